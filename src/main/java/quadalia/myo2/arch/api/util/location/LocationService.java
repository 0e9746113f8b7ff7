/*
 * Holds what the location LiveData needs: a context, a permission requester and two flags that
 * track one permission request. provideLocationLiveData makes a new LiveData bound to this
 * service, so every LiveData from one service shares the same request state.
 */
package quadalia.myo2.arch.api.util.location;

import androidx.lifecycle.LiveData;

import app.permissions.PermissionRequester;

import android.content.Context;

import quadalia.myo2.arch.services.BaseService;

public class LocationService {

    /**
     * Passed as a whole to the permission request, while the check accepts either entry alone.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    public final Context context;
    public final PermissionRequester permissionRequester;
    public boolean requestPending;
    /**
     * Set by the LiveData once a permission answer arrives; while true, no further request is
     * sent.
     */
    public boolean requestCompleted = false;

    /**
     * The BaseService argument is not stored.
     */
    public LocationService(Context context, BaseService unusedOnOriginalBuild, PermissionRequester permissionRequester) {
        this.context = context;
        this.permissionRequester = permissionRequester;
    }

    /**
     * A new LiveData of this service's location state; it starts locating when it becomes active.
     */
    public LiveData<LocationModel> provideLocationLiveData() {
        LocationService$1 locationLiveData = new LocationService$1();
        // Must be set before the LiveData becomes active, since onActive reads service.context.
        locationLiveData.service = this;
        return locationLiveData;
    }

}
