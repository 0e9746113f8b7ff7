/*
 * Builds ComsMicroFrontendService instances for Dagger from five providers, one per constructor
 * argument. get() passes to provideInstance, which resolves every provider and calls the
 * constructor, so each get() returns a new service. Nothing is cached here, so any single-instance
 * behaviour has to come from whatever wraps this factory. create is the static way to build the
 * factory. newComsMicroFrontendService builds a service from values that are already resolved,
 * with no providers.
 */
package quadalia.myo2.customer.coms.microfrontend;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComsMicroFrontendService_Factory implements Factory<ComsMicroFrontendService> {
  // The providers stay unresolved until get(), so building the factory builds none of its
  // dependencies.
  private final Provider<ConsentsConfigurationsRepository> consentsConfigurationsRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  // Stores the providers without null checks; a null one fails only when get() is called.
  public ComsMicroFrontendService_Factory(
      Provider<ConsentsConfigurationsRepository> consentsConfigurationsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.consentsConfigurationsRepositoryProvider = consentsConfigurationsRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.activityContextProvider = activityContextProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ComsMicroFrontendService get() {
    return provideInstance(consentsConfigurationsRepositoryProvider, navigationServiceProvider, cmsResourceHelperProvider, activityContextProvider, textAccessorProvider);
  }

  // Returns a new factory on every call, with the same parameter order as the constructor.
  public static ComsMicroFrontendService_Factory create(
      Provider<ConsentsConfigurationsRepository> consentsConfigurationsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ComsMicroFrontendService_Factory(consentsConfigurationsRepositoryProvider, navigationServiceProvider, cmsResourceHelperProvider, activityContextProvider, textAccessorProvider);
  }

  // Calls get() once on each provider, in constructor order. If one throws, the later providers
  // are not asked and no service is built.
  public static ComsMicroFrontendService provideInstance(
      Provider<ConsentsConfigurationsRepository> consentsConfigurationsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ComsMicroFrontendService(consentsConfigurationsRepositoryProvider.get(), navigationServiceProvider.get(), cmsResourceHelperProvider.get(), activityContextProvider.get(), textAccessorProvider.get());
  }

  // For callers that already hold the five dependencies. The values, null included, go straight to
  // the constructor, which does not check them.
  public static ComsMicroFrontendService newComsMicroFrontendService(
      ConsentsConfigurationsRepository consentsConfigurationsRepository,
      NavigationService navigationService, CMSResourceHelper cmsResourceHelper,
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor) {
    return new ComsMicroFrontendService(consentsConfigurationsRepository, navigationService, cmsResourceHelper, activityContextProvider, textAccessor);
  }
}
