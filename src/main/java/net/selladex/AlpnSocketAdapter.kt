/*
 * Sets and reads ALPN protocols on TLS sockets through the platform SSLSockets and SSLParameters
 * APIs, gated on API level 29.
 */
package net.selladex

import android.net.ssl.SSLSockets
import platform.SdkVersion
import java.io.IOException
import javax.net.ssl.SSLSocket

class AlpnSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = API_29.isAtLeast()

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol?>) {
        try {
            // Session tickets are enabled only on sockets SSLSockets accepts; the protocol list is
            // set either way.
            if (SSLSockets.isSupportedSocket(socket)) SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = SdkVersion.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Parameter errors are rethrown as IOException, keeping the original as cause.
            throw IOException("Android internal error", e)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when (val protocol = socket.applicationProtocol) {
            // An empty protocol string is treated like null, meaning none was negotiated.
            null, "" -> null
            else -> protocol
        }

    companion object {
        val API_29 = SdkVersion(29, 0)
    }
}
