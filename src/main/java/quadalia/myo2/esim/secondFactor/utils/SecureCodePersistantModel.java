/*
 * Mutable pair of a token id and a Unix timestamp. Both values can be replaced after construction,
 * and nothing here validates either one.
 */
package quadalia.myo2.esim.secondFactor.utils;

public class SecureCodePersistantModel {

	private long timestampUnixTime;

	private String tokenId;

	public SecureCodePersistantModel(String tokenId, long timestampUnixTime) {
		this.tokenId = tokenId;
		this.timestampUnixTime = timestampUnixTime;
	}

	public long getTimestampUnixTime() {
		return this.timestampUnixTime;
	}

	public String getTokenId() {
		return this.tokenId;
	}

	public void setTimestampUnixTime(long timestampUnixTime) {
		this.timestampUnixTime = timestampUnixTime;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
}
