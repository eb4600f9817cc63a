/*
 * Builds a reusable connection around a socket, keeping the TLS handshake result for TLS sockets
 * and null for plain ones.
 */
package connection;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/** A connection kept for reuse. A TLS socket is handshaken at once and its handshake kept; a plain socket has none. */
public final class PooledConnection {
    public final Handshake handshake;

    public PooledConnection(Socket socket) throws IOException {
        if (socket instanceof SSLSocket) {
            SSLSocket tlsSocket = (SSLSocket) socket;
            // startHandshake runs before the session is read, so getSession describes a finished
            // handshake; an IOException from it fails the constructor.
            tlsSocket.startHandshake();
            handshake = new Handshake(tlsSocket.getSession());
        } else {
            handshake = null;
        }
    }
}
