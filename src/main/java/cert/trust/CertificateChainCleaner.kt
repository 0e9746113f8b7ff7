package cert.trust

import platform.CertificateChainCleanerFactory
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/** Cleans a certificate chain received from a server. */
abstract class CertificateChainCleaner {

	/**
	 * Returns the cleaned certificate chain for the given hostname.
	 */
	abstract fun cleanChain(
		chain: List<Certificate>,
		hostname: String
	): List<Certificate>

	/**
	 * The cleaner comes from whatever CertificateChainCleanerFactory.get() currently returns, so
	 * its type depends on that factory and the given trust manager.
	 */
	companion object {

		/**
		 * Returns a certificate chain cleaner for the specified trust manager.
		 */
		fun newCertificateChainCleaner(
			trustManager: X509TrustManager
		): CertificateChainCleaner = CertificateChainCleanerFactory.get().buildCertificateChainCleaner(trustManager)
	}
}
