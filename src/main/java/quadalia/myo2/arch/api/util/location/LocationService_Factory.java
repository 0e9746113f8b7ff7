package quadalia.myo2.arch.api.util.location;

import di.factory.Factory;

import android.content.Context;

import app.permissions.PermissionRequester;

import quadalia.myo2.arch.services.BaseService;

import java.util.Objects;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {

    public Provider<Context> contextProvider;
    public Provider<BaseService> checkerProvider;
    public Provider<PermissionRequester> settingsProvider;

    public static LocationService newInstance(Context context, BaseService baseService, PermissionRequester permissionRequester) {
        return new LocationService(context, baseService, permissionRequester);
    }

    /**
     * Context and requester come from their providers. The BaseService slot receives null, and the
     * constructor does not keep that argument anyway. checkerProvider is still resolved for
     * Objects.requireNonNull.
     */
    @Override
    public LocationService get() {
        Context context = (Context) contextProvider.get();
        Objects.requireNonNull(checkerProvider.get());
        return newInstance(context, null, (PermissionRequester) settingsProvider.get());
    }

}
