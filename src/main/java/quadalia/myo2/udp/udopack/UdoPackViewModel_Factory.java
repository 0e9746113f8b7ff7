/*
 * Builds UdoPackViewModel instances for Dagger from five providers. The constructor or create()
 * stores the providers, and each get() call goes through provideInstance. That method pulls one
 * value from every provider and passes them to the view model constructor. newUdoPackViewModel
 * takes dependencies that are already resolved, so code that holds them directly can skip the
 * providers. The factory keeps no view model itself: each get() builds a new one, and whether the
 * dependencies are shared depends on how each provider's binding is scoped.
 */
package quadalia.myo2.udp.udopack;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.utils.CustomerCACSHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see UdoPackViewModel
 */
public final class UdoPackViewModel_Factory implements Factory<UdoPackViewModel> {
  /**
   * Providers are stored rather than their values, so dependencies are resolved at each get() and
   * not when the factory is built.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CustomerCACSHelper> customerCACSHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public UdoPackViewModel_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<GATracker> trackerProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerCACSHelper> customerCACSHelperProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.activityContextProvider = activityContextProvider;
    this.trackerProvider = trackerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.customerCACSHelperProvider = customerCACSHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public UdoPackViewModel get() {
    // Delegates to the static provideInstance, so a caller holding the providers without a factory
    // takes the same construction path.
    return provideInstance(activityContextProvider, trackerProvider, textAccessorProvider, customerCACSHelperProvider, navigationServiceProvider);
  }

  public static UdoPackViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<GATracker> trackerProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerCACSHelper> customerCACSHelperProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Same as calling the constructor, with no checks; a null provider fails only later, when
    // get() calls it.
    return new UdoPackViewModel_Factory(activityContextProvider, trackerProvider, textAccessorProvider, customerCACSHelperProvider, navigationServiceProvider);
  }

  public static UdoPackViewModel newUdoPackViewModel(ActivityContextProvider activityContextProvider,
      GATracker tracker, TextAccessor textAccessor, CustomerCACSHelper customerCACSHelper,
      NavigationService navigationService) {
    return new UdoPackViewModel(activityContextProvider, tracker, textAccessor, customerCACSHelper, navigationService);
  }

  public static UdoPackViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<GATracker> trackerProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerCACSHelper> customerCACSHelperProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // The argument order must match the UdoPackViewModel constructor. Java evaluates the get()
    // calls left to right, and each provider is asked once per view model.
    return new UdoPackViewModel(activityContextProvider.get(), trackerProvider.get(), textAccessorProvider.get(), customerCACSHelperProvider.get(), navigationServiceProvider.get());
  }
}
