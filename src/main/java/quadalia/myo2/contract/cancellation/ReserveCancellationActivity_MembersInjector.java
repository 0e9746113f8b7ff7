/*
 * Fills the dependency fields of a ReserveCancellationActivity from sixteen javax.inject
 * providers, following Dagger's MembersInjector contract. The constructor or the static create
 * factory keeps one provider per dependency. injectMembers then calls get() on each provider and
 * passes the result to a static setter. Fourteen values go through BaseNavDrawerActivityInjector
 * into the navigation-drawer base fields, LoginUtils also goes through
 * BaseNavActivity_MembersInjector, and the last two are the activity's own fields. No provider is
 * queried until injectMembers runs, so every lookup happens at injection time, not when the
 * injector is built.
 */
package quadalia.myo2.contract.cancellation;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.ReserveCancellationConfigRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveCancellationActivity_MembersInjector implements MembersInjector<ReserveCancellationActivity> {
  /**
   * Providers are held instead of resolved values, so each injectMembers call asks them again; an
   * unscoped provider can give every injected activity its own instances.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ReserveCancellationConfigRepository> reserveCancellationConfigRepositoryProvider;

  /**
   * Stores the providers exactly as given, without null checks; a null provider only fails later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public ReserveCancellationActivity_MembersInjector(
      Provider<RefreshThresholdService> refreshThresholdServiceProvider,
      Provider<DynamicFAQService> dynamicFAQServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BackNavigationService> backNavigationServiceProvider,
      Provider<CurrentCallProvider> currentCallProvider,
      Provider<TabBarItemListCreator> tabBarItemListCreatorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<PushNotificationPopupService> notificationPopupServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ReserveCancellationConfigRepository> reserveCancellationConfigRepositoryProvider) {
    this.refreshThresholdServiceProvider = refreshThresholdServiceProvider;
    this.dynamicFAQServiceProvider = dynamicFAQServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.backNavigationServiceProvider = backNavigationServiceProvider;
    this.currentCallProvider = currentCallProvider;
    this.tabBarItemListCreatorProvider = tabBarItemListCreatorProvider;
    this.contextProvider = contextProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.fcmManagementServiceProvider = fcmManagementServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.notificationPopupServiceProvider = notificationPopupServiceProvider;
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.reserveCancellationConfigRepositoryProvider = reserveCancellationConfigRepositoryProvider;
  }

  /**
   * Forwards to the constructor with the same sixteen arguments in the same order, but returns
   * only the MembersInjector interface type.
   */
  public static MembersInjector<ReserveCancellationActivity> create(
      Provider<RefreshThresholdService> refreshThresholdServiceProvider,
      Provider<DynamicFAQService> dynamicFAQServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BackNavigationService> backNavigationServiceProvider,
      Provider<CurrentCallProvider> currentCallProvider,
      Provider<TabBarItemListCreator> tabBarItemListCreatorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<PushNotificationPopupService> notificationPopupServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ReserveCancellationConfigRepository> reserveCancellationConfigRepositoryProvider) {
    return new ReserveCancellationActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, baseSubSelectorProvider, reserveCancellationConfigRepositoryProvider);
  }

  /**
   * Assigns the field directly, so ReserveCancellationActivity must declare baseSubSelector with
   * at least package visibility. Being static, it can be called with an already resolved value and
   * needs no injector instance.
   */
  public static void injectBaseSubSelector(ReserveCancellationActivity instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  /**
   * Same direct field assignment as above, for the repository that holds the reserve-cancellation
   * configuration.
   */
  public static void injectReserveCancellationConfigRepository(ReserveCancellationActivity instance,
      ReserveCancellationConfigRepository reserveCancellationConfigRepository) {
    instance.reserveCancellationConfigRepository = reserveCancellationConfigRepository;
  }

  /**
   * Sets the inherited base-class fields first and the activity's own two fields last. Each line
   * resolves its provider at that moment. If a provider throws, the earlier fields are already set
   * and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ReserveCancellationActivity instance) {
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
    BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    // LoginUtils is written a second time, into the field handled by
    // BaseNavActivity_MembersInjector, through a separate get() call. Both fields hold one object
    // only if that provider returns the same instance on every call.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The activity's own fields are assigned only after all inherited ones.
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
    injectReserveCancellationConfigRepository(instance, reserveCancellationConfigRepositoryProvider.get());
  }
}
