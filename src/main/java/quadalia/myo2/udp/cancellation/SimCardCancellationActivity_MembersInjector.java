/*
 * Dagger MembersInjector that fills the inherited fields of a SimCardCancellationActivity. The
 * constructor only holds its fifteen providers, and they are resolved when injectMembers runs,
 * with one get() per assignment. Fourteen values go to the static inject methods of
 * BaseNavDrawerActivityInjector. The login utilities are also given to
 * BaseNavActivity_MembersInjector, and the behavior factory goes to
 * ArchBackActivity_MembersInjector. The create method is the usual entry point and returns the
 * injector typed as its interface.
 */
package quadalia.myo2.udp.cancellation;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.ArchActivityBehavior;
import quadalia.myo2.arch.util.ArchBackActivity_MembersInjector;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimCardCancellationActivity_MembersInjector implements MembersInjector<SimCardCancellationActivity> {
  /**
   * There is one provider field per dependency; none is read until injectMembers, so building the
   * injector resolves none of them.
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

  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * The arguments are stored exactly as given, with no null checks, and a null provider only fails
   * later when injectMembers calls get on it.
   */
  public SimCardCancellationActivity_MembersInjector(
      Provider<RefreshThresholdService> refreshThresholdServiceProvider,
      Provider<DynamicFAQService> dynamicFAQServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BackNavigationService> backNavigationServiceProvider,
      Provider<CurrentCallProvider> currentCallProvider,
      Provider<TabBarItemListCreator> tabBarItemListCreatorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<PushNotificationPopupService> notificationPopupServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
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
    this.behaviorFactoryProvider = behaviorFactoryProvider;
  }

  /**
   * The parameter list mirrors the constructor one to one, so adding a dependency means changing
   * both signatures and the argument list below in the same order.
   */
  public static MembersInjector<SimCardCancellationActivity> create(
      Provider<RefreshThresholdService> refreshThresholdServiceProvider,
      Provider<DynamicFAQService> dynamicFAQServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BackNavigationService> backNavigationServiceProvider,
      Provider<CurrentCallProvider> currentCallProvider,
      Provider<TabBarItemListCreator> tabBarItemListCreatorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<PushNotificationPopupService> notificationPopupServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
    return new SimCardCancellationActivity_MembersInjector(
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
      behaviorFactoryProvider);
  }

  /**
   * Resolves every provider at call time and assigns the results to the activity. It has to run
   * before the activity uses any of these fields. Running it again replaces each field with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(SimCardCancellationActivity instance) {
    // The first fourteen assignments go to fields of the navigation drawer base, in the same order
    // as the provider fields above.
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
    // loginUtilsProvider is read a second time here for the nav-activity field; the two fields
    // hold the same object only if the provider returns the same instance on both calls.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The behavior factory is injected last, into the back-navigation base class.
    ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
  }
}
