/*
 * Builds EmailVerificationFeature objects for Dagger from three Providers, one per constructor
 * argument. get() goes through provideInstance, which calls get() on each provider at that moment
 * and passes the results to the constructor in the order base sub selector, feature manager, build
 * config accessor. create wraps the providers in a new factory, and newEmailVerificationFeature is
 * for callers that already hold the three dependencies. Nothing is cached, so each get()
 * constructs a fresh EmailVerificationFeature.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationFeature_Factory implements Factory<EmailVerificationFeature> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public EmailVerificationFeature_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public EmailVerificationFeature get() {
    // Delegates to the static provideInstance so that the instance and static paths build the
    // feature the same way.
    return provideInstance(baseSubSelectorProvider, featureManagerProvider, buildConfigAccessorProvider);
  }

  public static EmailVerificationFeature_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new EmailVerificationFeature_Factory(baseSubSelectorProvider, featureManagerProvider, buildConfigAccessorProvider);
  }

  public static EmailVerificationFeature newEmailVerificationFeature(
      BaseSubSelector baseSubSelector, FeatureManager featureManager,
      BuildConfigAccessor buildConfigAccessor) {
    return new EmailVerificationFeature(baseSubSelector, featureManager, buildConfigAccessor);
  }

  public static EmailVerificationFeature provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // The providers are resolved only here, when an instance is requested, not when the factory is
    // created or stored.
    return new EmailVerificationFeature(baseSubSelectorProvider.get(), featureManagerProvider.get(), buildConfigAccessorProvider.get());
  }
}
