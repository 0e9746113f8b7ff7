/*
 * Builds ArchActivityBehavior.Factory instances for dependency injection from nine providers, one
 * per constructor argument of that factory. get resolves every provider afresh and constructs a
 * new Factory on each call, so whether the services are shared depends on how the providers
 * themselves are scoped. The static create wraps providers into this class, newFactory builds from
 * already resolved instances, and provideInstance is the path that get uses.
 */
package quadalia.myo2.arch.util;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.ConnectionFailedController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ReAuthSelector;
import quadalia.myo2.arch.services.permissions.PermissionService;

import dagger.internal.Factory;

import velsalix.RefreshElementController;

import javax.inject.Provider;

public final class ArchActivityBehavior_Factory_Factory implements Factory<ArchActivityBehavior.Factory> {
  /**
   * Providers are held unresolved; nothing is fetched from them until get or provideInstance runs.
   */
  private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<ReAuthSelector> reAuthSelectorProvider;

  private final Provider<ConnectionFailedController> connectionFailedControllerProvider;

  private final Provider<RefreshElementController> refreshElementControllerProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * Only stores the providers; none is checked or called here, so a null one fails only when get
   * dereferences it.
   */
  public ArchActivityBehavior_Factory_Factory(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ReAuthSelector> reAuthSelectorProvider,
      Provider<ConnectionFailedController> connectionFailedControllerProvider,
      Provider<RefreshElementController> refreshElementControllerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<BackNavigationService> backNavigationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.reAuthSelectorProvider = reAuthSelectorProvider;
    this.connectionFailedControllerProvider = connectionFailedControllerProvider;
    this.refreshElementControllerProvider = refreshElementControllerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.backNavigationServiceProvider = backNavigationServiceProvider;
  }

  /**
   * Each call yields a new Factory, built through provideInstance from the same nine providers.
   */
  @Override
  public ArchActivityBehavior.Factory get() {
    return provideInstance(viewModelFactoryProvider, responseServiceProvider, reAuthSelectorProvider, connectionFailedControllerProvider, refreshElementControllerProvider, permissionServiceProvider, navigationServiceProvider, trackerProvider, backNavigationServiceProvider);
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static ArchActivityBehavior_Factory_Factory create(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ReAuthSelector> reAuthSelectorProvider,
      Provider<ConnectionFailedController> connectionFailedControllerProvider,
      Provider<RefreshElementController> refreshElementControllerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<BackNavigationService> backNavigationServiceProvider) {
    return new ArchActivityBehavior_Factory_Factory(viewModelFactoryProvider, responseServiceProvider, reAuthSelectorProvider, connectionFailedControllerProvider, refreshElementControllerProvider, permissionServiceProvider, navigationServiceProvider, trackerProvider, backNavigationServiceProvider);
  }

  /**
   * Skips providers entirely for callers that already hold every dependency; the argument order
   * must match the Factory constructor.
   */
  public static ArchActivityBehavior.Factory newFactory(ViewModelFactoryKotlin viewModelFactory,
      ResponseService responseService, ReAuthSelector reAuthSelector,
      ConnectionFailedController connectionFailedController,
      RefreshElementController refreshElementController, PermissionService permissionService,
      NavigationService navigationService, GATracker tracker,
      BackNavigationService backNavigationService) {
    return new ArchActivityBehavior.Factory(viewModelFactory, responseService, reAuthSelector, connectionFailedController, refreshElementController, permissionService, navigationService, tracker, backNavigationService);
  }

  /**
   * Calls get on each provider exactly once per call, left to right in parameter order, and hands
   * the results straight to the Factory constructor; a provider that throws stops construction
   * before any later provider is queried.
   */
  public static ArchActivityBehavior.Factory provideInstance(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ReAuthSelector> reAuthSelectorProvider,
      Provider<ConnectionFailedController> connectionFailedControllerProvider,
      Provider<RefreshElementController> refreshElementControllerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<BackNavigationService> backNavigationServiceProvider) {
    return new ArchActivityBehavior.Factory(viewModelFactoryProvider.get(), responseServiceProvider.get(), reAuthSelectorProvider.get(), connectionFailedControllerProvider.get(), refreshElementControllerProvider.get(), permissionServiceProvider.get(), navigationServiceProvider.get(), trackerProvider.get(), backNavigationServiceProvider.get());
  }
}
