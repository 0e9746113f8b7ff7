/*
 * Writes the featureManager field of an existing PackViewModel from a provider, taking a fresh
 * value from the provider on each injectMembers call. Because the constructor also sets that
 * field, injection replaces the constructor's value.
 */
package quadalia.myo2.product;

import quadalia.myo2.app_globals.features.FeatureManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackViewModel_MembersInjector implements MembersInjector<PackViewModel> {
  private final Provider<FeatureManager> featureManagerProvider;

  public PackViewModel_MembersInjector(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<PackViewModel> create(Provider<FeatureManager> featureManagerProvider) {
    return new PackViewModel_MembersInjector(featureManagerProvider);
  }

  @Override
  public void injectMembers(PackViewModel instance) {
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * This works because the field is package-private and this class shares its package.
   */
  public static void injectFeatureManager(PackViewModel instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
