/*
 * Builds `ShoppingCartViewModel` instances for dependency injection through Dagger's `Factory`
 * interface, fed by nine `Provider` objects. The constructor and `create` only store the
 * providers. `get` delegates to `provideInstance`, which resolves every provider and passes the
 * results to a new view model, so each call yields a fresh instance. `newShoppingCartViewModel`
 * builds the same object from dependencies the caller already holds and skips the providers. All
 * four methods list the dependencies in the same order as the `ShoppingCartViewModel` constructor,
 * and any added or removed dependency has to be changed in every one of them.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<PackService> packServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created when the factory
   * is built, only when `get` runs.
   */
  public ShoppingCartViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.packServiceProvider = packServiceProvider;
  }

  /**
   * Each call resolves all nine providers again. Whether two view models share a dependency
   * therefore depends on how each provider is scoped, not on this factory.
   */
  @Override
  public ShoppingCartViewModel get() {
    return provideInstance(
        cmsResourceHelperProvider,
        orderInfoRepositoryProvider,
        customerRepositoryProvider,
        baseSubSelectorProvider,
        textAccessorProvider,
        contextProvider,
        jsonConverterProvider,
        dataVolumeFormatterProvider,
        packServiceProvider);
  }

  /**
   * Static entry point equal to the constructor, letting callers obtain the factory without naming
   * the constructor.
   */
  public static ShoppingCartViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    return new ShoppingCartViewModel_Factory(
        cmsResourceHelperProvider,
        orderInfoRepositoryProvider,
        customerRepositoryProvider,
        baseSubSelectorProvider,
        textAccessorProvider,
        contextProvider,
        jsonConverterProvider,
        dataVolumeFormatterProvider,
        packServiceProvider);
  }

  /**
   * Direct construction for callers that already have the resolved dependencies. No provider is
   * involved, so the caller owns the instances passed in.
   */
  public static ShoppingCartViewModel newShoppingCartViewModel(
      CMSResourceHelper cmsResourceHelper,
      OrderInfoRepository orderInfoRepository,
      CustomerRepository customerRepository,
      BaseSubSelector baseSubSelector,
      TextAccessor textAccessor,
      ActivityContextProvider contextProvider,
      JsonConverter jsonConverter,
      DataVolumeFormatter dataVolumeFormatter,
      PackService packService) {
    return new ShoppingCartViewModel(
        cmsResourceHelper,
        orderInfoRepository,
        customerRepository,
        baseSubSelector,
        textAccessor,
        contextProvider,
        jsonConverter,
        dataVolumeFormatter,
        packService);
  }

  /**
   * Java evaluates arguments left to right, so the providers' `get` methods run in parameter
   * order, each exactly once per view model.
   */
  public static ShoppingCartViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    return new ShoppingCartViewModel(
        cmsResourceHelperProvider.get(),
        orderInfoRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        baseSubSelectorProvider.get(),
        textAccessorProvider.get(),
        contextProvider.get(),
        jsonConverterProvider.get(),
        dataVolumeFormatterProvider.get(),
        packServiceProvider.get());
  }
}
