/*
 * Builds WebBridgeViewModel instances for the dependency-injection graph from three javax.inject
 * Providers. get() calls every provider each time it runs, so each call creates a new view model
 * with whatever instances the providers return at that moment. create wraps the providers in a
 * factory, and newInstance builds a view model directly from ready-made dependencies.
 */
package quadalia.myo2.webviews.webbridge;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;

public final class WebBridgeViewModelFactory implements Factory<WebBridgeViewModel> {
  public final Provider<StringResourceFormatter> stringResourceFormatterProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<MySubscriptionRepository> repositoryProvider;

  public WebBridgeViewModelFactory(Provider<StringResourceFormatter> stringResourceFormatterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    this.stringResourceFormatterProvider = stringResourceFormatterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebBridgeViewModel get() {
    // The arguments must stay in the order of the WebBridgeViewModel constructor: formatter,
    // subscription manager, then repository.
    return newInstance(stringResourceFormatterProvider.get(), subscriptionManagerProvider.get(), repositoryProvider.get());
  }

  public static WebBridgeViewModelFactory create(Provider<StringResourceFormatter> stringResourceFormatterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    return new WebBridgeViewModelFactory(stringResourceFormatterProvider, subscriptionManagerProvider, repositoryProvider);
  }

  public static WebBridgeViewModel newInstance(StringResourceFormatter resourceProvider,
      SubscriptionManager subscriptionManager, MySubscriptionRepository repository) {
    return new WebBridgeViewModel(resourceProvider, subscriptionManager, repository);
  }
}
