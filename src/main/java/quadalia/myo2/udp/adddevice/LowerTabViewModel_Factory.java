/*
 * Dagger factory for LowerTabViewModel, which takes twelve collaborators: an
 * ActivityContextProvider, a TextAccessor, the order info and order model repositories, a
 * CustomerRepository, a BaseSubSelector, a GATracker, a JsonConverter, a NavigationService, a
 * CMSResourceHelper, an OrderConfirmationHelper and a FeatureManager. The constructor only stores
 * one Provider per collaborator and resolves nothing. get hands all providers to provideInstance,
 * which calls each provider once and passes the results to the view model constructor. So each get
 * yields a new LowerTabViewModel, while whether its dependencies are shared depends on their own
 * bindings.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.utils.order.OrderConfirmationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LowerTabViewModel_Factory implements Factory<LowerTabViewModel> {
  /**
   * Despite its name, this holds a Provider of ActivityContextProvider, and its get returns that
   * service rather than a Context.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<OrderModelRepository> orderModelRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * This is the tenth constructor argument; newLowerTabViewModel passes the same dependency as
   * cmsResourceHelper.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<OrderConfirmationHelper> orderConfirmationHelperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The parameter order must match create and provideInstance. All twelve providers are stored
   * unchanged and none is called here, so building the factory never triggers dependency creation.
   */
  public LowerTabViewModel_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.contextProvider = contextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.orderModelRepositoryProvider = orderModelRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsProvider = cmsProvider;
    this.orderConfirmationHelperProvider = orderConfirmationHelperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public LowerTabViewModel get() {
    // This goes through the static path so that get and provideInstance build the view model the
    // same way. A new LowerTabViewModel results on every call.
    return provideInstance(contextProvider, textAccessorProvider, orderInfoRepositoryProvider, orderModelRepositoryProvider, customerRepositoryProvider, baseSubSelectorProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider, cmsProvider, orderConfirmationHelperProvider, featureManagerProvider);
  }

  /**
   * Static entry point used to obtain a factory; it does nothing beyond the constructor.
   */
  public static LowerTabViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new LowerTabViewModel_Factory(contextProvider, textAccessorProvider, orderInfoRepositoryProvider, orderModelRepositoryProvider, customerRepositoryProvider, baseSubSelectorProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider, cmsProvider, orderConfirmationHelperProvider, featureManagerProvider);
  }

  /**
   * This builds directly from instances that are already resolved, without Providers. The
   * arguments pass straight through in the view model constructor's order.
   */
  public static LowerTabViewModel newLowerTabViewModel(ActivityContextProvider contextProvider,
      TextAccessor textAccessor, OrderInfoRepository orderInfoRepository,
      OrderModelRepository orderModelRepository, CustomerRepository customerRepository,
      BaseSubSelector baseSubSelector, GATracker tracker, JsonConverter jsonConverter,
      NavigationService navigationService, CMSResourceHelper cmsResourceHelper,
      OrderConfirmationHelper orderConfirmationHelper, FeatureManager featureManager) {
    return new LowerTabViewModel(contextProvider, textAccessor, orderInfoRepository, orderModelRepository, customerRepository, baseSubSelector, tracker, jsonConverter, navigationService, cmsResourceHelper, orderConfirmationHelper, featureManager);
  }

  /**
   * Java evaluates arguments left to right, so the context provider is resolved first and the
   * feature manager last. A provider that throws stops construction before the view model exists,
   * and providers called earlier have already run.
   */
  public static LowerTabViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // The twelve parameter types are all distinct, so a mismatched type fails to compile. The
    // positions must still stay aligned with the LowerTabViewModel constructor.
    return new LowerTabViewModel(contextProvider.get(), textAccessorProvider.get(), orderInfoRepositoryProvider.get(), orderModelRepositoryProvider.get(), customerRepositoryProvider.get(), baseSubSelectorProvider.get(), trackerProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), cmsProvider.get(), orderConfirmationHelperProvider.get(), featureManagerProvider.get());
  }
}
