/*
 * Supplies PrePaidReplacementReasonViewModel instances to Dagger from six providers matching the
 * view model's injected constructor. The constructor and create only store the providers. get()
 * delegates to provideInstance, which resolves each provider in parameter order and builds a new
 * view model. newPrePaidReplacementReasonViewModel builds one from dependencies that are already
 * resolved.
 */
package quadalia.myo2.order.prepaid.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaidReplacementReasonViewModel_Factory implements Factory<PrePaidReplacementReasonViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  /**
   * The view model reads the current subscription from this selector once, at construction, to
   * build its order infos request.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PrePaidOrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public PrePaidReplacementReasonViewModel_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PrePaidOrderInfoRepository> orderInfoRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Each call resolves the providers again and constructs a new view model, whose constructor
   * immediately starts the order infos request.
   */
  @Override
  public PrePaidReplacementReasonViewModel get() {
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderInfoRepositoryProvider, textAccessorProvider);
  }

  /**
   * Same as calling the constructor with these six providers.
   */
  public static PrePaidReplacementReasonViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PrePaidOrderInfoRepository> orderInfoRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new PrePaidReplacementReasonViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderInfoRepositoryProvider, textAccessorProvider);
  }

  /**
   * Bypasses the providers; the arguments must already be the live dependencies.
   */
  public static PrePaidReplacementReasonViewModel newPrePaidReplacementReasonViewModel(
      AlertService alertService, BaseSubSelector baseSubSelectorProvider, GATracker gaTracker,
      NavigationService navigationService, PrePaidOrderInfoRepository orderInfoRepository,
      TextAccessor textAccessor) {
    return new PrePaidReplacementReasonViewModel(alertService, baseSubSelectorProvider, gaTracker, navigationService, orderInfoRepository, textAccessor);
  }

  public static PrePaidReplacementReasonViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PrePaidOrderInfoRepository> orderInfoRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // The argument order follows the view model constructor. The providers are resolved left to
    // right, so a failure in one leaves the ones after it unresolved.
    return new PrePaidReplacementReasonViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), orderInfoRepositoryProvider.get(), textAccessorProvider.get());
  }
}
