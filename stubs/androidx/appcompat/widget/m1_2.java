// Stand-in for the platform TLS socket helpers: turns on session tickets where the socket allows it.
package androidx.appcompat.widget;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class m1_2 {
    /** Lets a platform (Conscrypt) socket resume sessions with tickets; other sockets are left as they are. */
    public static void s(SSLSocket socket) {
        if (SSLSockets.isSupportedSocket(socket)) {
            SSLSockets.setUseSessionTickets(socket, true);
        }
    }
}
