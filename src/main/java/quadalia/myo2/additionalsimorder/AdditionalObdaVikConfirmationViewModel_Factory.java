/*
 * Dagger factory that builds AdditionalObdaVikConfirmationViewModel from nine providers. Providers
 * are stored by create or the constructor. get delegates to provideInstance, which reads each
 * provider once and passes the results to the constructor, so every get builds a new view model
 * and nothing is cached here. newAdditionalObdaVikConfirmationViewModel takes objects that are
 * already resolved and skips the providers entirely.
 */
package quadalia.myo2.additionalsimorder;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import app.haptics.VibrationPlayer;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalObdaVikConfirmationViewModel_Factory implements Factory<AdditionalObdaVikConfirmationViewModel> {
  /**
   * Named contextProvider but typed Provider<ActivityTracker>; it supplies the view model's first
   * constructor argument.
   */
  private final Provider<ActivityTracker> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider;

  private final Provider<VibrationPlayer> hapticFeedbackServiceProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Only stores the providers. None is read until get or provideInstance is called, and a null
   * provider surfaces then as a NullPointerException.
   */
  public AdditionalObdaVikConfirmationViewModel_Factory(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.confirmationDetailsHelperProvider = confirmationDetailsHelperProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Passes the stored providers to provideInstance, so the instance path and the static path share
   * one construction routine; each call returns a separate view model.
   */
  @Override
  public AdditionalObdaVikConfirmationViewModel get() {
    return provideInstance(contextProvider, baseSubSelectorProvider, trackerProvider, textAccessorProvider, navigationServiceProvider, confirmationDetailsHelperProvider, hapticFeedbackServiceProvider, loginUtilsProvider, cmsResourceHelperProvider);
  }

  /**
   * The argument order must match the AdditionalObdaVikConfirmationViewModel constructor exactly.
   * A mismatch fails to compile only where the adjacent types differ.
   */
  public static AdditionalObdaVikConfirmationViewModel provideInstance(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Java evaluates arguments left to right, so the providers are read in parameter order. If one
    // throws, the later ones are never read and no view model is built.
    return new AdditionalObdaVikConfirmationViewModel(contextProvider.get(), baseSubSelectorProvider.get(), trackerProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), confirmationDetailsHelperProvider.get(), hapticFeedbackServiceProvider.get(), loginUtilsProvider.get(), cmsResourceHelperProvider.get());
  }

  /**
   * Static entry point that forwards its nine providers unchanged to the constructor.
   */
  public static AdditionalObdaVikConfirmationViewModel_Factory create(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new AdditionalObdaVikConfirmationViewModel_Factory(contextProvider, baseSubSelectorProvider, trackerProvider, textAccessorProvider, navigationServiceProvider, confirmationDetailsHelperProvider, hapticFeedbackServiceProvider, loginUtilsProvider, cmsResourceHelperProvider);
  }

  /**
   * For callers that already hold the nine dependencies. It calls the same constructor as
   * provideInstance with the values passed straight through, so the arguments keep the
   * constructor's order.
   */
  public static AdditionalObdaVikConfirmationViewModel newAdditionalObdaVikConfirmationViewModel(
      ActivityTracker contextProvider, BaseSubSelector baseSubSelector, AnalyticsTracker tracker,
      StringResourceFormatter textAccessor, NavigationHelper navigationService,
      ConfirmationDetailsHelper confirmationDetailsHelper,
      VibrationPlayer hapticFeedbackService, LoginUtils loginUtils,
      CMSResourceHelper cmsResourceHelper) {
    return new AdditionalObdaVikConfirmationViewModel(contextProvider, baseSubSelector, tracker, textAccessor, navigationService, confirmationDetailsHelper, hapticFeedbackService, loginUtils, cmsResourceHelper);
  }
}
