/*
 * Dependency-injection factory for ShoppingCartViewModel, the view model that ShoppingCartFragment
 * binds. It keeps nine providers covering CMS text, the order and customer repositories,
 * subscription data, string and volume formatting, JSON parsing and subscription packs. get()
 * resolves them in argument order and passes them to newInstance, which calls the view-model
 * constructor. Nothing is cached, so each get() yields a new view model.
 */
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

public final class ShoppingCartViewModelFactory implements Factory {
  /**
   * Providers stay unresolved until get(), so creating the factory does not create any of the nine
   * dependencies.
   */
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<OrderInfoRepository> repositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<StringResourceFormatter> textFormatterProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<VolumeFormatter> volumeFormatterProvider;

  public final Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider;

  /**
   * Assignment only; nulls are accepted here and surface as a NullPointerException at the first
   * get().
   */
  public ShoppingCartViewModelFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<OrderInfoRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringResourceFormatter> textFormatterProvider, Provider<ActivityTracker> activityTrackerProvider,
      Provider<JsonParser> jsonParserProvider, Provider<VolumeFormatter> volumeFormatterProvider,
      Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.volumeFormatterProvider = volumeFormatterProvider;
    this.subscriptionPackRepositoryProvider = subscriptionPackRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ShoppingCartViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<OrderInfoRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringResourceFormatter> textFormatterProvider, Provider<ActivityTracker> activityTrackerProvider,
      Provider<JsonParser> jsonParserProvider, Provider<VolumeFormatter> volumeFormatterProvider,
      Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider) {
    return new ShoppingCartViewModelFactory(helperProvider, repositoryProvider, customerRepositoryProvider, subscriptionManagerProvider, textFormatterProvider, activityTrackerProvider, jsonParserProvider, volumeFormatterProvider, subscriptionPackRepositoryProvider);
  }

  /**
   * Takes resolved instances in the same order as the constructor's providers. Adding a dependency
   * to ShoppingCartViewModel means extending this signature, the fields, the constructor, create
   * and get together.
   */
  public static ShoppingCartViewModel newInstance(CMSResourceHelper helper,
      OrderInfoRepository repository, CustomerRepository customerRepository,
      SubscriptionManager subscriptionManager, StringResourceFormatter textFormatter,
      ActivityTracker activityTracker, JsonParser jsonParser, VolumeFormatter volumeFormatter,
      SubscriptionPackRepository subscriptionPackRepository) {
    return new ShoppingCartViewModel(helper, repository, customerRepository, subscriptionManager, textFormatter, activityTracker, jsonParser, volumeFormatter, subscriptionPackRepository);
  }

  /**
   * The nine provider calls run left to right. If one throws, the providers after it are never
   * called and no view model is built.
   */
  @Override
  public ShoppingCartViewModel get() {
    return newInstance(helperProvider.get(), repositoryProvider.get(), customerRepositoryProvider.get(), subscriptionManagerProvider.get(), textFormatterProvider.get(), activityTrackerProvider.get(), jsonParserProvider.get(), volumeFormatterProvider.get(), subscriptionPackRepositoryProvider.get());
  }
}
