/*
 * LiveData that posts LocationModel states. On activation it builds a LocationProvider and runs
 * checkLocation, which looks at provider and permission state, then either starts locating or asks
 * for permission. Results from the provider are posted as coordinates, or as
 * permitted-without-location when no fix arrives. The permission flags live on the shared
 * LocationService, so every LiveData made by the same service sees them. The service field must be
 * set before activation, because onActive reads service.context.
 */
package quadalia.myo2.arch.api.util.location;

import app.netspeed.LocationProvider;

import app.permissions.PermissionRequester;

import android.location.Location;

import androidx.lifecycle.LiveData;

import java9.util.J8Arrays;

class LocationService$1 extends LiveData<LocationModel> {
    public LocationProvider locationListener;
    public LocationService service;

    /**
     * With no enabled provider it posts denied. With a permission granted it posts
     * permitted-without-location and starts locating with a 20000 ms timeout. Otherwise it posts
     * denied and asks for permission.
     */
    public final void checkLocation() {
        if (!LocationProvider.isAnyProviderEnabled(service.context)) {
            postValue(LocationModel.denied());
        } else {
            if (isPermissionMissing()) {
                postValue(LocationModel.permittedWithoutLocation());
                locationListener.startLocatingWithTimeout(20000L);
                return;
            }
            postValue(LocationModel.denied());
            requestLocationPermission();
        }
    }

    /**
     * Returns true when at least one entry of LOCATION_PERMISSIONS is granted, so either fine or
     * coarse access alone is enough.
     */
    public final boolean isPermissionMissing() {
        PermissionRequester permissionRequester = service.permissionRequester;
        return J8Arrays.stream(LocationService.LOCATION_PERMISSIONS)
                .anyMatch(permission -> permissionRequester.isPermissionGranted((String) permission));
    }

    public final void createListener() {
        locationListener = new LocationProvider(service.context) {
            @Override
            public void onAddressResolved(String address) {
            }

            @Override
            public void onLocationResolved(Location location) {
                // A null result still counts as permitted, so observers get
                // permitted-without-location rather than denied.
                if (location != null) {
                    postValue(LocationModel.withLocation(location.getLongitude(), location.getLatitude()));
                } else {
                    postValue(LocationModel.permittedWithoutLocation());
                }
            }
        };
    }

    /**
     * requestPending is set before asking, so repeated checkLocation calls while a request is open
     * do not ask again. Once requestCompleted is true, no new request is sent.
     */
    public final void requestLocationPermission() {
        if (!service.requestPending) {
            service.requestPending = true;
            if (!service.requestCompleted) {
                service.permissionRequester.requestPermissions(
                        LocationService.LOCATION_PERMISSIONS,
                        this::onPermissionResult
                );
            }
        }
    }

    /**
     * A granted result reruns checkLocation, which now starts locating. A refusal leaves the
     * denied state that was posted last.
     */
    public final void onPermissionResult(boolean wasGranted) {
        service.requestPending = false;
        service.requestCompleted = true;
        if (wasGranted) {
            checkLocation();
        }
    }

    @Override
    public void onActive() {
        super.onActive();
        // Must run before checkLocation, which calls locationListener to start locating.
        createListener();
        checkLocation();
        new LocationCallbackHolder(this);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Stops the provider that checkLocation may have started; onActive always creates it
        // before this can run.
        locationListener.stopLocating();
    }

}
