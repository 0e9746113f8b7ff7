/*
 * Immutable snapshot of location state: a permission flag, an enabled flag and nullable
 * coordinates. Three factories build the states that the location LiveData posts.
 */
package quadalia.myo2.arch.api.util.location;

public class LocationModel {

    public final boolean hasPermission;
    public final boolean isEnabled;
    /**
     * Boxed so they can be null; only withLocation fills them, and the other two factories leave
     * both null.
     */
    public final Double longitude;
    public final Double latitude;

    public LocationModel(boolean hasPermission, boolean isEnabled, Double longitude, Double latitude) {
        this.hasPermission = hasPermission;
        this.isEnabled = isEnabled;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Takes longitude before latitude, the same order as the constructor.
     */
    public static LocationModel withLocation(Double longitude, Double latitude) {
        return new LocationModel(true, true, longitude, latitude);
    }

    public static LocationModel permittedWithoutLocation() {
        return new LocationModel(true, false, null, null);
    }

    public static LocationModel denied() {
        return new LocationModel(false, false, null, null);
    }

}
