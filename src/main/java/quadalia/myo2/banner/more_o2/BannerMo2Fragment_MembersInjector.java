/*
 * Performs field injection on BannerMo2Fragment for Dagger, writing a BuildConfigAccessor taken
 * from its provider into the fragment's buildConfigAccessor field. injectMembers must run before
 * the fragment reads that field.
 */
package quadalia.myo2.banner.more_o2;

import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerMo2Fragment_MembersInjector implements MembersInjector<BannerMo2Fragment> {
  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public BannerMo2Fragment_MembersInjector(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  public static MembersInjector<BannerMo2Fragment> create(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new BannerMo2Fragment_MembersInjector(buildConfigAccessorProvider);
  }

  @Override
  public void injectMembers(BannerMo2Fragment instance) {
    injectBuildConfigAccessor(instance, buildConfigAccessorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package; the static form injects a
   * ready value without a provider.
   */
  public static void injectBuildConfigAccessor(BannerMo2Fragment instance,
      BuildConfigAccessor buildConfigAccessor) {
    instance.buildConfigAccessor = buildConfigAccessor;
  }
}
