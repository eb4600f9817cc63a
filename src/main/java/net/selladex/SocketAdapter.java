/*
 * isSupported answers for the whole runtime and isSupportedSocket for one socket, so an adapter
 * can be chosen before setProtocols offers names ahead of the handshake and getSelectedProtocol
 * reads the result after it.
 */
package net.selladex;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Configures TLS extensions such as ALPN on the sockets it supports. */
public interface SocketAdapter {
    boolean isSupported();

    boolean isSupportedSocket(SSLSocket socket);

    /** Offers the protocols over ALPN, e.g. [HTTP_2, HTTP_1_1] as "h2", "http/1.1". */
    void setProtocols(SSLSocket socket, String hostname, List<Protocol> protocols);

    /** The negotiated ALPN name, or null when none was negotiated. */
    String getSelectedProtocol(SSLSocket socket);
}
