/*
 * Dagger factory for DeepLinkMain: each get() reads one DeepLinkNavigator and one FeatureManager
 * from their providers and passes them, in that order, to a new DeepLinkMain. The static methods
 * give the same construction from providers or from ready instances.
 */
package quadalia.myo2.deeplink;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkMain_Factory implements Factory<DeepLinkMain> {
  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public DeepLinkMain_Factory(
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public DeepLinkMain get() {
    return provideInstance(deepLinkNavigatorProvider, featureManagerProvider);
  }

  public static DeepLinkMain_Factory create(
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new DeepLinkMain_Factory(deepLinkNavigatorProvider, featureManagerProvider);
  }

  public static DeepLinkMain newDeepLinkMain(DeepLinkNavigator deepLinkNavigator,
      FeatureManager featureManager) {
    return new DeepLinkMain(deepLinkNavigator, featureManager);
  }

  public static DeepLinkMain provideInstance(
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Both providers are read on every call, so whether two DeepLinkMain objects share a navigator
    // or a feature manager depends on how those bindings are scoped.
    return new DeepLinkMain(deepLinkNavigatorProvider.get(), featureManagerProvider.get());
  }
}
