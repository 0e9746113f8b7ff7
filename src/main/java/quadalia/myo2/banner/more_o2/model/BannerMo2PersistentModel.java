package quadalia.myo2.banner.more_o2.model;

/**
 * Useful for storing the basic banner information locally to check if a banner was already clicked/closed
 */
public class BannerMo2PersistentModel {

    private String id;
    private long closedUntil;

    public BannerMo2PersistentModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Any setClosed call makes this true, because it stores the current time, which is non-zero.
     */
    public boolean isClosed() {
        return closedUntil != 0;
    }

    /**
     * Returns this so the call can be chained.
     */
    public BannerMo2PersistentModel setClosed() {
        this.closedUntil = System.currentTimeMillis();
        return this;
    }
}
