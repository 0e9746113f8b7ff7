/*
 * Wraps a single expiration time, named as Unix time, that only the constructor can set.
 */
package quadalia.myo2.esim.secondFactor.utils;

import model.Model;

public class SecureCodeExpiry extends Model {
    private long expirationDateUnixTime;

    public SecureCodeExpiry(long expirationDateUnixTime) {
        this.expirationDateUnixTime = expirationDateUnixTime;
    }

    public long getExpirationDateUnixTime() {
        return expirationDateUnixTime;
    }
}
