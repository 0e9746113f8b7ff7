/*
 * Mutable model pairing a token id with a timestamp. SecureCodeStorageHelper stores it as JSON and
 * compares the timestamp, in seconds, with the current time to decide expiry.
 */
package quadalia.myo2.esim.secondFactor.utils;

import model.Model;

public class SecureCodeToken extends Model {
    private long timestampUnixTime;
    private String tokenId;

    public SecureCodeToken(String token, long timestampUnixTime) {
        this.tokenId = token;
        this.timestampUnixTime = timestampUnixTime;
    }

    public long getTimestampUnixTime() {
        return timestampUnixTime;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTimestampUnixTime(long timestampUnixTime) {
        this.timestampUnixTime = timestampUnixTime;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
