/*
 * Pairs a banner id with a closedUntil value, both fixed at construction and only read afterwards.
 */
package quadalia.myo2.banner.model;

public class BannerClosedPersistentModel {
	private String id;
	private long closedUntil;

	public BannerClosedPersistentModel(String id, long closedUntil) {
		this.id = id;
		this.closedUntil = closedUntil;
	}

	public long getClosedUntil() {
		return closedUntil;
	}

	public String getId() {
		return id;
	}
}
