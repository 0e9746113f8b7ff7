/*
 * Dagger factory that builds a DynamicFAQDetailViewModel from seven injected dependencies. The
 * graph creates the factory through create() with one Provider per dependency, and get() hands
 * those providers to provideInstance. provideInstance resolves each provider at that moment and
 * passes the results positionally to the view model constructor. newDynamicFAQDetailViewModel is
 * the same construction for callers that already hold plain instances instead of providers.
 */
package quadalia.myo2.faq;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.faq.api.FaqAdditionalInfoRepository;
import quadalia.myo2.help.zalvara.modules.ContactModuleFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFAQDetailViewModel_Factory implements Factory<DynamicFAQDetailViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is created or looked up until get() runs.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FaqAdditionalInfoRepository> faqAdditionalInfoRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ContactModuleFactory> contactModuleFactoryProvider;

  /**
   * Only stores the providers. Resolving them is deferred to provideInstance so that each get()
   * sees whatever the providers return at that time.
   */
  public DynamicFAQDetailViewModel_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<FaqAdditionalInfoRepository> faqAdditionalInfoRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.faqAdditionalInfoRepositoryProvider = faqAdditionalInfoRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contactModuleFactoryProvider = contactModuleFactoryProvider;
  }

  @Override
  public DynamicFAQDetailViewModel get() {
    return provideInstance(featureManagerProvider, faqAdditionalInfoRepositoryProvider, navigationServiceProvider, trackerProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, contactModuleFactoryProvider);
  }

  /**
   * Static entry point used to wire the factory into the graph. It is equivalent to calling the
   * constructor with the same seven providers in the same order.
   */
  public static DynamicFAQDetailViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<FaqAdditionalInfoRepository> faqAdditionalInfoRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider) {
    return new DynamicFAQDetailViewModel_Factory(featureManagerProvider, faqAdditionalInfoRepositoryProvider, navigationServiceProvider, trackerProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, contactModuleFactoryProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments must follow the view model constructor's
   * parameter order, which is the same order used by the provider-based path.
   */
  public static DynamicFAQDetailViewModel newDynamicFAQDetailViewModel(
      FeatureManager featureManager, FaqAdditionalInfoRepository faqAdditionalInfoRepository,
      NavigationService navigationService, GATracker tracker,
      SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector,
      ContactModuleFactory contactModuleFactory) {
    return new DynamicFAQDetailViewModel(featureManager, faqAdditionalInfoRepository, navigationService, tracker, subscriptionRepository, baseSubSelector, contactModuleFactory);
  }

  /**
   * Static so it can be shared by get() and by other generated code that holds the same providers
   * without a factory instance.
   */
  public static DynamicFAQDetailViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<FaqAdditionalInfoRepository> faqAdditionalInfoRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider) {
    // Each provider's get() is called once per construction, in argument order. A provider that
    // throws aborts the construction before the view model exists.
    return new DynamicFAQDetailViewModel(featureManagerProvider.get(), faqAdditionalInfoRepositoryProvider.get(), navigationServiceProvider.get(), trackerProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), contactModuleFactoryProvider.get());
  }
}
