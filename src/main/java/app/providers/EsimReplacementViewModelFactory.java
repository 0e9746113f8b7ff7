/*
 * Creates EsimReplacementViewModel instances from seven injected providers. Each get() call asks
 * every provider for a value and passes the values, in constructor order, to newInstance. A fresh
 * view model is therefore built per call, while the providers decide whether dependencies are
 * shared. create is a static shortcut to the constructor, and newInstance builds a view model
 * directly from ready instances, without providers.
 */
package app.providers;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.order.OrderTextProvider;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimReplacementViewModelFactory implements Factory<EsimReplacementViewModel> {
  /**
   * Supplies the ActivityTracker that the view model uses as its flow host.
   */
  private final Provider<ActivityTracker> navigationHostProvider;

  private final Provider<StringResourceFormatter> resourceProvider;

  private final Provider<NavigationHelper> navigatorProvider;

  private final Provider<SubscriptionManager> subscriptionSourceProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<PostOrderRepository> orderPostRepositoryProvider;

  private final Provider<OrderTextProvider> orderTextProviderProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public EsimReplacementViewModelFactory(
      Provider<ActivityTracker> navigationHostProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<SubscriptionManager> subscriptionSourceProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> orderPostRepositoryProvider,
      Provider<OrderTextProvider> orderTextProviderProvider) {
    this.navigationHostProvider = navigationHostProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.subscriptionSourceProvider = subscriptionSourceProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.orderPostRepositoryProvider = orderPostRepositoryProvider;
    this.orderTextProviderProvider = orderTextProviderProvider;
  }

  @Override
  public EsimReplacementViewModel get() {
    return newInstance(
        navigationHostProvider.get(),
        resourceProvider.get(),
        navigatorProvider.get(),
        subscriptionSourceProvider.get(),
        orderInfoRepositoryProvider.get(),
        orderPostRepositoryProvider.get(),
        orderTextProviderProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The providers are stored, not queried, so nothing is
   * resolved until get().
   */
  public static EsimReplacementViewModelFactory create(
      Provider<ActivityTracker> navigationHostProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<SubscriptionManager> subscriptionSourceProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> orderPostRepositoryProvider,
      Provider<OrderTextProvider> orderTextProviderProvider) {
    return new EsimReplacementViewModelFactory(
        navigationHostProvider,
        resourceProvider,
        navigatorProvider,
        subscriptionSourceProvider,
        orderInfoRepositoryProvider,
        orderPostRepositoryProvider,
        orderTextProviderProvider);
  }

  /**
   * The navigation host becomes the view model's flow host, from which onLoad reads the current
   * EsimFlowHost.
   */
  public static EsimReplacementViewModel newInstance(
      ActivityTracker navigationHost, StringResourceFormatter resourceProvider,
      NavigationHelper navigator, SubscriptionManager subscriptionSource,
      OrderInfoRepository orderRepository, PostOrderRepository orderPostRepository,
      OrderTextProvider orderTextProvider) {
    return new EsimReplacementViewModel(
        navigationHost,
        resourceProvider,
        navigator,
        subscriptionSource,
        orderRepository,
        orderPostRepository,
        orderTextProvider);
  }
}
