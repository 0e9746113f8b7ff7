/*
 * Builds ThirdPartyHistoryDetailViewModel instances for Dagger from the FeatureManager its single
 * provider supplies. get delegates to provideInstance, which builds a new view model on every
 * call. newThirdPartyHistoryDetailViewModel builds one from a FeatureManager the caller already
 * holds, without using a provider.
 */
package quadalia.myo2.contract.thirdParty;

import quadalia.myo2.app_globals.features.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyHistoryDetailViewModel_Factory implements Factory<ThirdPartyHistoryDetailViewModel> {
  private final Provider<FeatureManager> featureManagerProvider;

  public ThirdPartyHistoryDetailViewModel_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ThirdPartyHistoryDetailViewModel get() {
    return provideInstance(featureManagerProvider);
  }

  public static ThirdPartyHistoryDetailViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider) {
    // The provider is asked once per view model, so each view model receives whatever the
    // FeatureManager binding returns at that moment.
    return new ThirdPartyHistoryDetailViewModel(featureManagerProvider.get());
  }

  public static ThirdPartyHistoryDetailViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new ThirdPartyHistoryDetailViewModel_Factory(featureManagerProvider);
  }

  public static ThirdPartyHistoryDetailViewModel newThirdPartyHistoryDetailViewModel(
      FeatureManager featureManager) {
    return new ThirdPartyHistoryDetailViewModel(featureManager);
  }
}
