/*
 * Holder for one expiration time, kept as a long Unix timestamp that is set only in the
 * constructor.
 */
package quadalia.myo2.esim.secondFactor.utils;

public class RedirectResultBody {

	private long expirationDateUnixTime;

	public RedirectResultBody(long expirationDateUnixTime) {
		this.expirationDateUnixTime = expirationDateUnixTime;
	}

	public long getExpirationDateUnixTime() {
		return this.expirationDateUnixTime;
	}
}
