/*
 * Dagger Factory for MobileDataOverviewTestViewModel. It keeps a Provider of
 * MobileDataOverviewViewModelBuilderFactory and constructs a new view model on every get(),
 * resolving the builder factory from the provider at that call. The static create and new methods
 * let callers build the factory, or the view model directly, without an existing factory instance.
 */
package quadalia.myo2.arch.test;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDataOverviewTestViewModel_Factory implements Factory<MobileDataOverviewTestViewModel> {
  private final Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewViewModelBuilderFactoryProvider;

  public MobileDataOverviewTestViewModel_Factory(
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewViewModelBuilderFactoryProvider) {
    this.mobileDataOverviewViewModelBuilderFactoryProvider = mobileDataOverviewViewModelBuilderFactoryProvider;
  }

  @Override
  public MobileDataOverviewTestViewModel get() {
    return provideInstance(mobileDataOverviewViewModelBuilderFactoryProvider);
  }

  public static MobileDataOverviewTestViewModel_Factory create(
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewViewModelBuilderFactoryProvider) {
    return new MobileDataOverviewTestViewModel_Factory(mobileDataOverviewViewModelBuilderFactoryProvider);
  }

  /**
   * The provider is queried once per view model, so whether two instances share a builder factory
   * depends on the provider's scoping, not on this class.
   */
  public static MobileDataOverviewTestViewModel provideInstance(
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewViewModelBuilderFactoryProvider) {
    return new MobileDataOverviewTestViewModel(mobileDataOverviewViewModelBuilderFactoryProvider.get());
  }

  /**
   * Skips the Provider and uses the given builder factory as is.
   */
  public static MobileDataOverviewTestViewModel newMobileDataOverviewTestViewModel(
      MobileDataOverviewViewModelBuilderFactory mobileDataOverviewViewModelBuilderFactory) {
    return new MobileDataOverviewTestViewModel(mobileDataOverviewViewModelBuilderFactory);
  }
}
