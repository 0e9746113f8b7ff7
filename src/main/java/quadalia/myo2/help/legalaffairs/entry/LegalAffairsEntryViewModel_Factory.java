/*
 * Builds LegalAffairsEntryViewModel instances for the dependency framework. It keeps one Provider
 * per constructor parameter. On each get(), it resolves every provider and passes the results to
 * the view model constructor in that constructor's parameter order. There are two static paths:
 * provideInstance resolves the providers itself, while newLegalAffairsEntryViewModel takes objects
 * that are already resolved. Nothing is cached, so every get() yields a new view model.
 */
package quadalia.myo2.help.legalaffairs.entry;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalAffairsEntryViewModel_Factory
    implements Factory<LegalAffairsEntryViewModel> {
  /**
   * Providers are held, not resolved, so constructing the factory creates no dependencies.
   */
  private final Provider<LoginData> loginDataProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<LegalLinkHandler> legalLinkHandlerProvider;

  private final Provider<UriParser> uriParserProvider;

  /**
   * Only stores the providers; no get() is called until an instance is requested.
   */
  public LegalAffairsEntryViewModel_Factory(
      Provider<LoginData> loginDataProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    this.loginDataProvider = loginDataProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.legalLinkHandlerProvider = legalLinkHandlerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, adding no logic.
   */
  public static LegalAffairsEntryViewModel_Factory create(
      Provider<LoginData> loginDataProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    return new LegalAffairsEntryViewModel_Factory(
        loginDataProvider,
        textAccessorProvider,
        gaTrackerProvider,
        navigationServiceProvider,
        cmsResourceHelperProvider,
        contextProvider,
        baseSubSelectorProvider,
        legalLinkHandlerProvider,
        uriParserProvider);
  }

  /**
   * Creates a view model from objects the caller has already resolved, bypassing the providers
   * entirely.
   */
  public static LegalAffairsEntryViewModel newLegalAffairsEntryViewModel(
      LoginData loginData,
      TextAccessor textAccessor,
      GATracker gaTracker,
      NavigationService navigationService,
      CMSResourceHelper cmsResourceHelper,
      ActivityContextProvider contextProvider,
      BaseSubSelector baseSubSelector,
      LegalLinkHandler legalLinkHandler,
      UriParser uriParser) {
    return new LegalAffairsEntryViewModel(
        loginData,
        textAccessor,
        gaTracker,
        navigationService,
        cmsResourceHelper,
        contextProvider,
        baseSubSelector,
        legalLinkHandler,
        uriParser);
  }

  /**
   * Resolves each provider once, left to right in parameter order, and hands the results straight
   * to the constructor. A provider whose get() throws stops creation before the view model exists.
   */
  public static LegalAffairsEntryViewModel provideInstance(
      Provider<LoginData> loginDataProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    return new LegalAffairsEntryViewModel(
        loginDataProvider.get(),
        textAccessorProvider.get(),
        gaTrackerProvider.get(),
        navigationServiceProvider.get(),
        cmsResourceHelperProvider.get(),
        contextProvider.get(),
        baseSubSelectorProvider.get(),
        legalLinkHandlerProvider.get(),
        uriParserProvider.get());
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a new view model
   * whose item list stays null until processInit runs.
   */
  @Override
  public LegalAffairsEntryViewModel get() {
    return provideInstance(
        loginDataProvider,
        textAccessorProvider,
        gaTrackerProvider,
        navigationServiceProvider,
        cmsResourceHelperProvider,
        contextProvider,
        baseSubSelectorProvider,
        legalLinkHandlerProvider,
        uriParserProvider);
  }
}
