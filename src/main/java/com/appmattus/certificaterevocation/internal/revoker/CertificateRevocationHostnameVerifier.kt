/*
 * Wraps another hostname verifier so that a TLS session passes only if the delegate accepts the
 * host. It then runs the revocation check that CertificateRevocationBase builds from the CRL set,
 * the chain cleaner factory and the trust manager on the peer certificates, and logs the result.
 */
package com.appmattus.certificaterevocation.internal.revoker

import com.appmattus.certificaterevocation.CRLogger
import com.appmattus.certificaterevocation.RevocationResult
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

internal class CertificateRevocationHostnameVerifier(
    private val delegate: HostnameVerifier,
    crlSet: Set<CrlItem>,
    certificateChainCleanerFactory: CertificateChainCleanerFactory? = null,
    trustManager: X509TrustManager?,
    private val failOnError: Boolean = true,
    private val logger: CRLogger? = null
) : CertificateRevocationBase(crlSet, certificateChainCleanerFactory, trustManager), HostnameVerifier {

    override fun verify(host: String, sslSession: SSLSession): Boolean {
        // The delegate runs first, so a hostname mismatch is rejected before any revocation work
        // or logging.
        if (!delegate.verify(host, sslSession)) return false
        val result = verifyCertificateRevocation(host, sslSession.peerCertificates.toList())
        logger?.log(host, result)
        // When failOnError is false, a Failure is only logged and the session is still accepted.
        return if (result is RevocationResult.Failure && failOnError) false else true
    }
}
