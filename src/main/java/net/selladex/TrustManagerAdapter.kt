/*
 * Validates a server certificate chain for a hostname through Android's
 * X509TrustManagerExtensions, returning the chain the platform verified instead of the given one.
 */
package net.selladex

import android.net.http.X509TrustManagerExtensions
import app.sdk.SdkHelper
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerAdapter(
        private val trustManager: X509TrustManager,
        private val extensions: X509TrustManagerExtensions
): SdkHelper() {
    /**
     * Identity of the wrapped trust manager decides equality and hashing, so adapters over the
     * same instance compare equal.
     */
    override fun hashCode(): Int = System.identityHashCode(trustManager)

    override fun equals(other: Any?): Boolean = other is TrustManagerAdapter && other.trustManager === trustManager

    @Suppress("UNCHECKED_CAST")
    override fun cleanCertificateChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // Trust failures keep the original exception as cause.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }
}
