/*
 * Holds one location LiveData instance, passed in at construction, in a public final field.
 */
package quadalia.myo2.arch.api.util.location;

public final class LocationCallbackHolder {

    public final LocationService$1 listener;

    public LocationCallbackHolder(LocationService$1 locationListener) {
        listener = locationListener;
    }

}
