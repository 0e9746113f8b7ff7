/*
 * Dependency-injection factory that builds FilePicker objects from three providers. get reads each
 * provider anew on every call and returns a new FilePicker, so pickers share no requestCounter.
 * create and newInstance are static shortcuts for building the factory and the picker directly.
 */
package filepicker;

import app.navigation.NavigationHelper;

import app.permissions.PermissionRequester;

import android.content.Context;

import di.factory.Factory;

import javax.inject.Provider;

public final class FilePickerFactory implements Factory<FilePicker> {
    public final Provider<PermissionRequester> permissionsProvider;

    public final Provider<NavigationHelper> launcherProvider;

    public final Provider<Context> contextProvider;

    public FilePickerFactory(Provider<PermissionRequester> permissionsProvider, Provider<NavigationHelper> launcherProvider, Provider<Context> contextProvider) {
        this.permissionsProvider = permissionsProvider;
        this.launcherProvider = launcherProvider;
        this.contextProvider = contextProvider;
    }

    public static FilePickerFactory create(Provider<PermissionRequester> permissionsProvider, Provider<NavigationHelper> launcherProvider, Provider<Context> contextProvider) {
        return new FilePickerFactory(permissionsProvider, launcherProvider, contextProvider);
    }

    public static FilePicker newInstance(PermissionRequester permissions, NavigationHelper launcher, Context context) {
        return new FilePicker(permissions, launcher, context);
    }

    @Override
    public FilePicker get() {
        // Provider order must match the FilePicker constructor: permissions, launcher, then
        // context.
        return newInstance(permissionsProvider.get(), launcherProvider.get(), contextProvider.get());
    }
}
