/*
 * Dagger factory that assembles ImageChooserService from a PermissionService, a NavigationService
 * and a Context. Providers are captured by the constructor or create and resolved on each get
 * through provideInstance, while newImageChooserService takes the three objects directly. No built
 * service is kept, so each get yields a new ImageChooserService, and because that service holds
 * its own request-code counter, separate instances count separately.
 */
package quadalia.myo2.arch.services.images;

import android.content.Context;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.permissions.PermissionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageChooserService_Factory implements Factory<ImageChooserService> {
  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<Context> contextProvider;

  public ImageChooserService_Factory(Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<Context> contextProvider) {
    this.permissionServiceProvider = permissionServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageChooserService get() {
    return provideInstance(permissionServiceProvider, navigationServiceProvider, contextProvider);
  }

  public static ImageChooserService_Factory create(
      Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<Context> contextProvider) {
    return new ImageChooserService_Factory(permissionServiceProvider, navigationServiceProvider, contextProvider);
  }

  public static ImageChooserService newImageChooserService(PermissionService permissionService,
      NavigationService navigationService, Context context) {
    return new ImageChooserService(permissionService, navigationService, context);
  }

  public static ImageChooserService provideInstance(
      Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<Context> contextProvider) {
    // Providers are resolved in constructor order: permission service, navigation service, then
    // the context the service uses for image file paths and FileProvider URIs.
    return new ImageChooserService(permissionServiceProvider.get(), navigationServiceProvider.get(), contextProvider.get());
  }
}
