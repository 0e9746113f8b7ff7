package cert.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/** A trust root index backed by the given CA certificates, grouped by subject. */
internal class TrustedIssuerCertificates(vararg caCerts: X509Certificate) : TrustRootIndex {

	private val certsByIssuer: Map<X500Principal, Set<X509Certificate>>

	init {
		// Keyed by subject, because a CA's subject is what the certificates it signed name as
		// their issuer.
		val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
		for (caCert in caCerts) {
			map.getOrPut(caCert.subjectX500Principal) { mutableSetOf() }.add(caCert)
		}
		certsByIssuer = map
	}

	override fun findIssuerCertificate(cert: X509Certificate): X509Certificate? {
		val issuer = cert.issuerX500Principal

		val issuedCerts = certsByIssuer[issuer] ?: return null

		// Several CAs can share a subject. The first one whose public key verifies the signature
		// is returned, and a failed check moves on to the next.
		for (c in issuedCerts) {
			try {
				cert.verify(c.publicKey)
				return c
			} catch (e: Exception) {
				// Not signed by this certificate
			}
		}

		// No match found, return null
		return null
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		return other is TrustedIssuerCertificates && other.certsByIssuer == certsByIssuer
	}

	override fun hashCode(): Int = certsByIssuer.hashCode()
}
