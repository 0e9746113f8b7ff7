/*
 * Dagger factory for DataOptionService. get() delegates to provideInstance, which resolves each of
 * the five providers at call time and constructs a new service, so each get() yields a separate
 * instance. create builds the factory from providers, and newDataOptionService builds the service
 * from concrete dependencies.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The five provider fields mirror the service constructor's parameters in the same order.
 */
public final class DataOptionService_Factory implements Factory<DataOptionService> {
  private final Provider<CurrentDataOptionViewModelBuilderFactory> factoryProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public DataOptionService_Factory(Provider<CurrentDataOptionViewModelBuilderFactory> factoryProvider,
      Provider<PackService> packServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.packServiceProvider = packServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataOptionService get() {
    // No caching here; scoping, if any, is applied by whatever wraps this factory.
    return provideInstance(factoryProvider, packServiceProvider, textAccessorProvider, cmsResourceHelperProvider, contextProvider);
  }

  public static DataOptionService_Factory create(
      Provider<CurrentDataOptionViewModelBuilderFactory> factoryProvider,
      Provider<PackService> packServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new DataOptionService_Factory(factoryProvider, packServiceProvider, textAccessorProvider, cmsResourceHelperProvider, contextProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, without providers.
   */
  public static DataOptionService newDataOptionService(
      CurrentDataOptionViewModelBuilderFactory factory, PackService packService,
      TextAccessor textAccessor, CMSResourceHelper cmsResourceHelper,
      ActivityContextProvider contextProvider) {
    return new DataOptionService(factory, packService, textAccessor, cmsResourceHelper, contextProvider);
  }

  /**
   * Provider order must match the DataOptionService constructor, since values are passed
   * positionally.
   */
  public static DataOptionService provideInstance(
      Provider<CurrentDataOptionViewModelBuilderFactory> factoryProvider,
      Provider<PackService> packServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new DataOptionService(factoryProvider.get(), packServiceProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get(), contextProvider.get());
  }
}
