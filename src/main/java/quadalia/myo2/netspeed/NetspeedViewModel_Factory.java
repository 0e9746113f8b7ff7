/*
 * Dagger factory that builds NetspeedViewModel in two steps. It first calls the constructor with
 * the CMS helper, subscription selector and speedtest repository, then sets the netspeed result
 * repository field through NetspeedViewModel_MembersInjector. get and provideInstance draw every
 * dependency from its Provider on each call, so each call returns a new instance.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetspeedViewModel_Factory implements Factory<NetspeedViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<SpeedtestResultsRepository> speedtestResultsRepositoryProvider;

  private final Provider<NetspeedResultRepository> netspeedResultRepositoryProvider;

  public NetspeedViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SpeedtestResultsRepository> speedtestResultsRepositoryProvider,
      Provider<NetspeedResultRepository> netspeedResultRepositoryProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.speedtestResultsRepositoryProvider = speedtestResultsRepositoryProvider;
    this.netspeedResultRepositoryProvider = netspeedResultRepositoryProvider;
  }

  @Override
  public NetspeedViewModel get() {
    return provideInstance(
        cmsResourceHelperProvider,
        baseSubSelectorProvider,
        speedtestResultsRepositoryProvider,
        netspeedResultRepositoryProvider);
  }

  public static NetspeedViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SpeedtestResultsRepository> speedtestResultsRepositoryProvider,
      Provider<NetspeedResultRepository> netspeedResultRepositoryProvider) {
    return new NetspeedViewModel_Factory(
        cmsResourceHelperProvider,
        baseSubSelectorProvider,
        speedtestResultsRepositoryProvider,
        netspeedResultRepositoryProvider);
  }

  /**
   * Runs the constructor only. The returned model still has no netspeedResultRepository, so the
   * caller must inject it before getNetspeedResults or saveNetspeedResult are used.
   */
  public static NetspeedViewModel newNetspeedViewModel(
      CMSResourceHelper cmsResourceHelper,
      BaseSubSelector baseSubSelector,
      SpeedtestResultsRepository repository) {
    return new NetspeedViewModel(cmsResourceHelper, baseSubSelector, repository);
  }

  public static NetspeedViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SpeedtestResultsRepository> speedtestResultsRepositoryProvider,
      Provider<NetspeedResultRepository> netspeedResultRepositoryProvider) {
    // Construction must come before field injection, because the field can only be set on an
    // existing instance.
    NetspeedViewModel instance = new NetspeedViewModel(cmsResourceHelperProvider.get(), baseSubSelectorProvider.get(), speedtestResultsRepositoryProvider.get());
    NetspeedViewModel_MembersInjector.injectNetspeedResultRepository(instance, netspeedResultRepositoryProvider.get());
    return instance;
  }
}
