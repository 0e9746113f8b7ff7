/*
 * Fills the injected fields of PackDetailsActivity from sixteen providers. injectMembers first
 * passes resolved values to the static setters of the base-class injectors:
 * BaseNavDrawerActivityInjector for the drawer-level services and BaseNavActivity_MembersInjector
 * for the login utilities. It then sets the three fields declared on PackDetailsActivity itself
 * through the setters at the bottom. Providers are kept from construction and resolved again on
 * every injectMembers call.
 */
package quadalia.myo2.product.pack;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackDetailsActivity_MembersInjector
    implements MembersInjector<PackDetailsActivity> {
  /**
   * Each field is the source for one dependency. loginUtilsProvider and cmsResourceHelperProvider
   * each feed two injection points, so they are resolved twice per injection.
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

  private final Provider<LegalLinkHandler> legalLinkHandlerProvider;

  private final Provider<AlertService> alertServiceProvider;

  /**
   * Stores the providers only; no dependency is created until injectMembers runs.
   */
  public PackDetailsActivity_MembersInjector(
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
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<AlertService> alertServiceProvider) {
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
    this.legalLinkHandlerProvider = legalLinkHandlerProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  /**
   * Static creation point that returns the MembersInjector interface type. Its parameter order
   * matches the constructor, so it forwards the providers positionally without reordering.
   */
  public static MembersInjector<PackDetailsActivity> create(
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
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<AlertService> alertServiceProvider) {
    return new PackDetailsActivity_MembersInjector(
        refreshThresholdServiceProvider,
        dynamicFAQServiceProvider,
        navigationServiceProvider,
        featureManagerProvider,
        customerRepositoryProvider,
        backNavigationServiceProvider,
        currentCallProvider,
        tabBarItemListCreatorProvider,
        contextProvider,
        loginUtilsProvider,
        fcmManagementServiceProvider,
        cmsResourceHelperProvider,
        notificationPopupServiceProvider,
        fcmSetupServiceProvider,
        legalLinkHandlerProvider,
        alertServiceProvider);
  }

  @Override
  public void injectMembers(PackDetailsActivity instance) {
    // Base-class fields are written first and the activity's own fields last. Anything the
    // activity reads during injection must not rely on its own fields being set yet.
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(
        instance, refreshThresholdServiceProvider.get());
    BaseNavDrawerActivityInjector.injectDynamicFaqService(
        instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(
        instance, navigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFeatureManager(
        instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(
        instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(
        instance, backNavigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(
        instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(
        instance, tabBarItemListCreatorProvider.get());
    // The activity-context provider fills the field the drawer injector names contextProvider.
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    // The first of two loginUtils injections; this one goes to the drawer-level field.
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(
        instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(
        instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(
        instance, notificationPopupServiceProvider.get());
    // This is the last of the drawer-level setters; everything after it targets other classes in
    // the hierarchy or the activity itself.
    BaseNavDrawerActivityInjector.injectFcmSetupService(
        instance, fcmSetupServiceProvider.get());
    // The second loginUtils injection goes to the nav-activity field through a separate
    // provider.get call. Whether both fields hold the same instance depends on that provider's
    // scoping.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The activity-level fields go through the static setters below, so the same assignments can
    // also be done without an injector instance.
    injectLegalLinkHandler(instance, legalLinkHandlerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    // The CMS helper is resolved a second time for the activity's own field, separately from the
    // drawer-level one set earlier.
    injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
  }

  /**
   * Assigns the field directly, so alertService must be visible from this package. Whatever value
   * is passed, null included, is stored as given.
   */
  public static void injectAlertService(PackDetailsActivity instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  /**
   * Sets the cmsResourceHelper field on the activity itself. This is a different field from the
   * one BaseNavDrawerActivityInjector.injectCmsResourceHelper sets.
   */
  public static void injectCmsResourceHelper(
      PackDetailsActivity instance, CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }

  /**
   * Assigns the activity's legalLinkHandler field directly; like the other setters here, it
   * performs no checks and overwrites any earlier value.
   */
  public static void injectLegalLinkHandler(
      PackDetailsActivity instance, LegalLinkHandler legalLinkHandler) {
    instance.legalLinkHandler = legalLinkHandler;
  }
}
