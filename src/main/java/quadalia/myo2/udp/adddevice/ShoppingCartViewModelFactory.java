package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.mibevo.VolumeFormatter;

import javax.inject.Provider;

import app.subscription.packs.SubscriptionPackRepository;

/**
 * Factory for ShoppingCartViewModel with nine dependencies. Field names do not describe their
 * contents, so check the type of each provider when changing the wiring. The constructor and
 * newInstance take the same order.
 */
public final class ShoppingCartViewModelFactory implements Factory {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<OrderInfoRepository> repositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<StringResourceFormatter> sessionProvider;

  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<JsonParser> featureProvider;

  public final Provider<VolumeFormatter> usageProvider;

  public final Provider<SubscriptionPackRepository> analyticsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so creating the factory does not
   * create any dependency.
   */
  public ShoppingCartViewModelFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<OrderInfoRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<StringResourceFormatter> sessionProvider, Provider<ActivityTracker> servicesProvider,
      Provider<JsonParser> featureProvider, Provider<VolumeFormatter> usageProvider,
      Provider<SubscriptionPackRepository> analyticsProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.sessionProvider = sessionProvider;
    this.servicesProvider = servicesProvider;
    this.featureProvider = featureProvider;
    this.usageProvider = usageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same nine providers in the same positions.
   */
  public static ShoppingCartViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<OrderInfoRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<StringResourceFormatter> sessionProvider, Provider<ActivityTracker> servicesProvider,
      Provider<JsonParser> featureProvider, Provider<VolumeFormatter> usageProvider,
      Provider<SubscriptionPackRepository> analyticsProvider) {
    return new ShoppingCartViewModelFactory(helperProvider, repositoryProvider, customerRepositoryProvider, navigationProvider, sessionProvider, servicesProvider, featureProvider, usageProvider, analyticsProvider);
  }

  /**
   * Hands the instances to the view model by position. All nine parameter types differ, so a
   * reorder fails to compile instead of silently swapping dependencies.
   */
  public static ShoppingCartViewModel newInstance(CMSResourceHelper helper,
      OrderInfoRepository repository, CustomerRepository customerRepository,
      SubscriptionManager navigation, StringResourceFormatter session,
      ActivityTracker services, JsonParser feature, VolumeFormatter usage,
      SubscriptionPackRepository analytics) {
    return new ShoppingCartViewModel(helper, repository, customerRepository, navigation, session, services, feature, usage, analytics);
  }

  @Override
  public ShoppingCartViewModel get() {
    // Resolves every provider and builds a new ShoppingCartViewModel on each call. Nothing is
    // reused between calls.
    return newInstance(helperProvider.get(), repositoryProvider.get(), customerRepositoryProvider.get(), navigationProvider.get(), sessionProvider.get(), servicesProvider.get(), featureProvider.get(), usageProvider.get(), analyticsProvider.get());
  }
}
