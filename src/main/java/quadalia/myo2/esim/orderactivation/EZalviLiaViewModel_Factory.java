/*
 * Dagger factory that turns seven providers into EZalviLiaViewModel instances. create wraps the
 * providers in a factory. get delegates to provideInstance, which pulls each provider once per
 * view model. newEZalviLiaViewModel skips providers and builds from dependencies that are already
 * resolved. The providers are held for the factory's lifetime, and every method takes them in the
 * view model constructor's order.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeRepository;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EZalviLiaViewModel instances for injection. Each call to get() builds a new view
 * model; nothing is cached here.
 */
public final class EZalviLiaViewModel_Factory implements Factory<EZalviLiaViewModel> {
  /**
   * Kept unresolved. Each provider is queried only when a view model is built.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ActivationCodeRepository> activationCodeRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  public EZalviLiaViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<ActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.activationCodeRepositoryProvider = activationCodeRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  /**
   * Passes the stored providers to the static provideInstance, so get and external callers share
   * one construction path.
   */
  @Override
  public EZalviLiaViewModel get() {
    return provideInstance(alertServiceProvider, activationCodeRepositoryProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, textAccessorProvider, loginUtilsProvider);
  }

  /**
   * Static equivalent of the constructor. No provider is resolved at this point.
   */
  public static EZalviLiaViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<ActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider) {
    return new EZalviLiaViewModel_Factory(alertServiceProvider, activationCodeRepositoryProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, textAccessorProvider, loginUtilsProvider);
  }

  /**
   * Pulls one value from each provider, in the same order as the EZalviLiaViewModel
   * constructor parameters. Changing the constructor means changing this call to match.
   */
  public static EZalviLiaViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<ActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider) {
    return new EZalviLiaViewModel(alertServiceProvider.get(), activationCodeRepositoryProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), loginUtilsProvider.get());
  }

  /**
   * Takes already-resolved dependencies and passes them unchanged to the constructor, bypassing
   * providers altogether. It needs the same parameter order as provideInstance.
   */
  public static EZalviLiaViewModel newEZalviLiaViewModel(AlertService alertService,
      ActivationCodeRepository activationCodeRepository, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      TextAccessor textAccessor, LoginUtils loginUtils) {
    return new EZalviLiaViewModel(alertService, activationCodeRepository, baseSubSelector, cmsResourceHelper, navigationService, textAccessor, loginUtils);
  }
}
