package quadalia.myo2.product.pack;

public enum PackButtonType {
    APP,
    /**
     * open up an external app activity
     */
    EXTERNAL,
    /**
     * open up an internal app activity
     */
    INTERNAL,

    /**
     * The only value tied to neither an internal nor an external activity.
     */
    UNKNOWN
}
