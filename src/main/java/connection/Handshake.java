/*
 * Captures the peer chain once, in the constructor, so later reads do not touch the session; the
 * list is a fixed-size view of the returned array.
 */
package connection;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/** What a TLS handshake settled, e.g. the certificate chain the server sent. */
public final class Handshake {
    private final List<Certificate> peerCertificates;

    /** Reads the session's peer chain; a peer that sent none throws SSLPeerUnverifiedException. */
    public Handshake(SSLSession session) throws SSLPeerUnverifiedException {
        peerCertificates = Arrays.asList(session.getPeerCertificates());
    }

    public final List<Certificate> peerCertificates() {
        return peerCertificates;
    }
}
