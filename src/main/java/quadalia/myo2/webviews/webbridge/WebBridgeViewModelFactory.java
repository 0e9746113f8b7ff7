package quadalia.myo2.webviews.webbridge;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;

/**
 * Each get() builds a new view model, taking every dependency from its provider at that moment.
 */
public final class WebBridgeViewModelFactory implements Factory<WebBridgeViewModel> {
  public final Provider<StringResourceFormatter> serviceProvider;

  public final Provider<SubscriptionManager> navigatorProvider;

  public final Provider<MySubscriptionRepository> repositoryProvider;

  public WebBridgeViewModelFactory(Provider<StringResourceFormatter> serviceProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebBridgeViewModel get() {
    return newInstance(serviceProvider.get(), navigatorProvider.get(), repositoryProvider.get());
  }

  public static WebBridgeViewModelFactory create(Provider<StringResourceFormatter> serviceProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    return new WebBridgeViewModelFactory(serviceProvider, navigatorProvider, repositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold them.
   */
  public static WebBridgeViewModel newInstance(StringResourceFormatter serviceProvider,
      SubscriptionManager navigatorProvider, MySubscriptionRepository repositoryProvider) {
    return new WebBridgeViewModel(serviceProvider, navigatorProvider, repositoryProvider);
  }
}
