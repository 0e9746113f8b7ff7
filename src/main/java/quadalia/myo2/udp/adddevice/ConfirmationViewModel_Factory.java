/*
 * Builds ConfirmationViewModel instances for Dagger through its Factory interface. It holds one
 * Provider per constructor dependency. On each get(), it asks every provider for a value and
 * passes the values to the view-model constructor in parameter order. The static helpers offer the
 * same construction in three forms: create wraps providers in a factory, provideInstance resolves
 * providers into a new instance, and newConfirmationViewModel takes ready-made dependencies.
 * Nothing is cached here, so each get() returns a new view model; whether dependencies are shared
 * depends only on the providers supplied.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.FunctionProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  /**
   * Every field holds a provider, not a value; the values are resolved only inside
   * provideInstance.
   */
  private final Provider<GATracker> trackerProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsHelperProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Despite the name, this holds a Provider<FunctionProvider>; calling get() on it yields the
   * FunctionProvider passed to the view model.
   */
  private final Provider<FunctionProvider> functionProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public ConfirmationViewModel_Factory(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider, Provider<DataStorage> dataStorageProvider,
      Provider<FunctionProvider> functionProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.functionProvider = functionProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.confirmationDetailsHelperProvider = confirmationDetailsHelperProvider;
  }

  /**
   * Delegates to the static provideInstance, so factory and static paths build the view model the
   * same way.
   */
  @Override
  public ConfirmationViewModel get() {
    return provideInstance(trackerProvider, contextProvider, baseSubSelectorProvider,
        cmsHelperProvider, dataStorageProvider, functionProvider, hapticFeedbackServiceProvider,
        navigationServiceProvider, loginUtilsProvider, subscriptionRepositoryProvider,
        usageMonitorRepositoryProvider, textAccessorProvider, confirmationDetailsHelperProvider);
  }

  /**
   * Equivalent to calling the constructor, with the same thirteen providers in the same order.
   */
  public static ConfirmationViewModel_Factory create(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider, Provider<DataStorage> dataStorageProvider,
      Provider<FunctionProvider> functionProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider) {
    return new ConfirmationViewModel_Factory(trackerProvider, contextProvider, baseSubSelectorProvider, cmsHelperProvider, dataStorageProvider, functionProvider, hapticFeedbackServiceProvider, navigationServiceProvider, loginUtilsProvider, subscriptionRepositoryProvider, usageMonitorRepositoryProvider, textAccessorProvider, confirmationDetailsHelperProvider);
  }

  /**
   * The arguments are forwarded positionally, so their order must match the ConfirmationViewModel
   * constructor exactly. Changing the constructor's parameters requires changing this list and the
   * provider lists together.
   */
  public static ConfirmationViewModel newConfirmationViewModel(GATracker tracker,
      ActivityContextProvider activityContextProvider, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, DataStorage dataStorage,
      FunctionProvider functionProvider, HapticFeedbackService hapticFeedbackService,
      NavigationService navigationService, LoginUtils loginUtils,
      SubscriptionRepository subscriptionRepository,
      UsageMonitorRepository usageMonitorRepository, TextAccessor textAccessor,
      ConfirmationDetailsHelper confirmationDetailsHelper) {
    return new ConfirmationViewModel(tracker, activityContextProvider, baseSubSelector, cmsResourceHelper, dataStorage, functionProvider, hapticFeedbackService, navigationService, loginUtils, subscriptionRepository, usageMonitorRepository, textAccessor, confirmationDetailsHelper);
  }

  /**
   * Calls get() on each provider exactly once per invocation, in the listed order. A provider that
   * creates a new object on each call therefore gives each view model its own dependency.
   */
  public static ConfirmationViewModel provideInstance(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider, Provider<DataStorage> dataStorageProvider,
      Provider<FunctionProvider> functionProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider) {
    return new ConfirmationViewModel(trackerProvider.get(), contextProvider.get(), baseSubSelectorProvider.get(), cmsHelperProvider.get(), dataStorageProvider.get(), functionProvider.get(), hapticFeedbackServiceProvider.get(), navigationServiceProvider.get(), loginUtilsProvider.get(), subscriptionRepositoryProvider.get(), usageMonitorRepositoryProvider.get(), textAccessorProvider.get(), confirmationDetailsHelperProvider.get());
  }
}
