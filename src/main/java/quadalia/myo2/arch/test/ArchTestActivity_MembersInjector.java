/*
 * Fills the injected fields of an ArchTestActivity from fifteen providers, one per dependency. The
 * constructor or create stores the providers, and they are read only when injectMembers runs, so
 * each injection asks every provider for its value at that moment. Injection follows the
 * activity's class hierarchy: first the navigation drawer fields through
 * BaseNavDrawerActivityInjector, then BaseNavActivity's login utilities, then ArchNavActivity's
 * behavior factory. ArchTestActivity declares no injected fields of its own, so only superclass
 * fields are set.
 */
package quadalia.myo2.arch.test;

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
import quadalia.myo2.arch.util.ArchNavActivity_MembersInjector;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchTestActivity_MembersInjector implements MembersInjector<ArchTestActivity> {
  /**
   * Each field holds a provider rather than a value, and each provider is read inside
   * injectMembers.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  /**
   * Provides the ActivityContextProvider, which is handed to the drawer base through
   * injectContextProvider.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Read twice per injection, once for the drawer base and once for BaseNavActivity, so an
   * unscoped provider would give the two fields different instances.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  /**
   * Supplies ArchActivityBehavior.Factory, the only dependency set on ArchNavActivity here.
   */
  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * The parameter order matches create and the field list; every provider is kept, and none is
   * read yet.
   */
  public ArchTestActivity_MembersInjector(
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
   * Static entry point returning the injector as a MembersInjector; it calls the constructor with
   * the same arguments in the same order.
   */
  public static MembersInjector<ArchTestActivity> create(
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
      Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
    return new ArchTestActivity_MembersInjector(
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

  @Override
  public void injectMembers(ArchTestActivity instance) {
    // Every get() happens here, so a provider that builds new objects yields fresh ones for each
    // activity instance injected.
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
    BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
    // The context provider goes to the drawer base, so drawer code can reach the current activity
    // context.
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    // loginUtilsProvider is queried a second time for BaseNavActivity's own field, separately from
    // the value set on the drawer base just above.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // Last step sets ArchNavActivity's behavior factory.
    ArchNavActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
  }
}
