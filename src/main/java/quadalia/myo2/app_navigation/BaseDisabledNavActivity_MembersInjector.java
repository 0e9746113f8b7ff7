/*
 * Builds an injector that fills a BaseDisabledNavActivity from fourteen stored providers. create
 * and the constructor take the providers in one fixed order and keep each in a final field.
 * injectMembers asks each provider for a value with get and passes it straight to a setter, so
 * every injection reads the providers afresh. One injector can fill any number of activity
 * instances, and the providers are the only state it holds.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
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

/**
 * Fills the injected fields of a BaseDisabledNavActivity. The class declares none of its own, so
 * every value goes through BaseNavDrawerActivityInjector's setters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDisabledNavActivity_MembersInjector implements MembersInjector<BaseDisabledNavActivity> {
  // All fourteen provider fields are final and set only in the constructor, so what an injector
  // reads never changes after it is built.
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  // The name has no Provider suffix because the injected type is itself CurrentCallProvider, but
  // the field still holds a Provider of it.
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  // Holds a Provider of ActivityContextProvider, which is passed to the drawer's context setter.
  private final Provider<ActivityContextProvider> contextProvider;

  // This provider is read once per injection here, unlike BaseBackNavWebActivity_MembersInjector,
  // which calls get on it twice.
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  // Stores each argument without a null check, so a null provider only shows up later, as a
  // NullPointerException when injectMembers calls get on it.
  public BaseDisabledNavActivity_MembersInjector(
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
      Provider<FcmSetupService> fcmSetupServiceProvider) {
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
  }

  // Has the same parameter list and order as the constructor and returns the MembersInjector
  // interface. The Provider types all differ, so two swapped arguments are a compile error, not a
  // value sent to the wrong field.
  public static MembersInjector<BaseDisabledNavActivity> create(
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
      Provider<FcmSetupService> fcmSetupServiceProvider) {
    // Every call builds a new injector. Injectors share only the provider objects passed in.
    return new BaseDisabledNavActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider);
  }

  // A get call that throws stops injection at that point, so the setters before it stay applied
  // and the ones after it never run.
  @Override
  public void injectMembers(BaseDisabledNavActivity instance) {
    // These are the same fourteen setters, in the same order, as in
    // BaseNavActivity_MembersInjector. Unlike that injector, no BaseNavActivity setter follows, so
    // loginUtils is set only through BaseNavDrawerActivityInjector.
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
    // Each value is fetched right before it is set, so nothing is cached across setters or across
    // injections.
    BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    // The loginUtils value from this single get is the only one the activity receives.
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
    // If no provider has thrown, all fourteen drawer members are set once this setter returns.
    BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
  }
}
