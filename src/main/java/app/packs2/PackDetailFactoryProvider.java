/*
 * Wires PackDetailFactory into dependency injection by storing six providers, one for each
 * constructor argument. Each get call resolves all six in the constructor's parameter order before
 * calling newInstance. create and newInstance are static entry points that only forward to the
 * matching constructor.
 */
package app.packs2;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class PackDetailFactoryProvider implements Factory<PackDetailFactory> {
  /**
   * Providers are kept instead of resolved values, so resolution is put off until get is called.
   */
  public final Provider<ProductDetailFactory> productDetailFactoryProvider;

  public final Provider<DisplayGroupSource> displayGroupSourceProvider;

  public final Provider<NavigationHelper> publisherProvider;

  public final Provider<MySubscriptionRepository> repositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<StringResourceFormatter> stringResolverProvider;

  /**
   * All six providers are stored unchanged; none of them is called during construction.
   */
  public PackDetailFactoryProvider(final Provider<ProductDetailFactory> productDetailFactoryProvider,
      final Provider<DisplayGroupSource> displayGroupSourceProvider,
      final Provider<NavigationHelper> publisherProvider,
      final Provider<MySubscriptionRepository> repositoryProvider,
      final Provider<SubscriptionManager> subscriptionManagerProvider,
      final Provider<StringResourceFormatter> stringResolverProvider) {
    this.productDetailFactoryProvider = productDetailFactoryProvider;
    this.displayGroupSourceProvider = displayGroupSourceProvider;
    this.publisherProvider = publisherProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * The argument order must match the constructor's: the repository provider comes fourth, after
   * the navigation provider.
   */
  public static PackDetailFactoryProvider create(
      final Provider<ProductDetailFactory> productDetailFactoryProvider,
      final Provider<DisplayGroupSource> displayGroupSourceProvider,
      final Provider<NavigationHelper> publisherProvider, Provider<MySubscriptionRepository> repositoryProvider,
      final Provider<SubscriptionManager> subscriptionManagerProvider,
      final Provider<StringResourceFormatter> stringResolverProvider) {
    return new PackDetailFactoryProvider(productDetailFactoryProvider, displayGroupSourceProvider, publisherProvider, repositoryProvider, subscriptionManagerProvider, stringResolverProvider);
  }

  public static PackDetailFactory newInstance(final ProductDetailFactory productDetailFactory,
      final DisplayGroupSource displayGroupSource, final NavigationHelper navigationHelper,
      final MySubscriptionRepository mySubscriptionRepository, final SubscriptionManager subscriptionManager, final StringResourceFormatter stringResourceFormatter) {
    // Each argument goes to the PackDetailFactory constructor position that has the same type.
    return new PackDetailFactory(productDetailFactory, displayGroupSource, navigationHelper, mySubscriptionRepository, subscriptionManager, stringResourceFormatter);
  }

  @Override public PackDetailFactory get(
  ) {
    // Resolves all six providers on every call, so each get yields a new PackDetailFactory;
    // whether the dependencies are shared depends on each provider.
    return newInstance(this.productDetailFactoryProvider.get(), this.displayGroupSourceProvider.get(), this.publisherProvider.get(), this.repositoryProvider.get(), this.subscriptionManagerProvider.get(), this.stringResolverProvider.get());
  }
}
