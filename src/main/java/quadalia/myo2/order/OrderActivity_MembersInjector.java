/*
 * Fills the injectable members of an OrderActivity from fifteen javax.inject providers,
 * implementing Dagger's MembersInjector. Providers are captured when the injector is built through
 * create and are only queried when injectMembers runs, so dependencies are resolved for each
 * injected activity rather than at construction. injectMembers hands each resolved object to
 * static helpers in the order BaseNavDrawerActivityInjector, then BaseNavActivity_MembersInjector,
 * then ArchNavActivity_MembersInjector. The injector keeps no state beyond its final provider
 * fields, so one instance can serve many activities.
 */
package quadalia.myo2.order;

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

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  /**
   * Each field is final and set once in the constructor. A provider may return a new or a shared
   * instance on each get(), depending on how its binding is scoped.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * Unlike its neighbours, this field name lacks a Provider suffix, but it still holds a Provider
   * whose get() returns a CurrentCallProvider.
   */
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
   * Only stores the providers and calls none of them here. This keeps construction cheap and
   * defers any failure in building a dependency until injection.
   */
  public OrderActivity_MembersInjector(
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
   * Static factory that forwards its arguments to the constructor in the same order. The
   * parameters are positional, so a caller must pass providers in exactly this sequence; since
   * every provider type differs, a swap fails to compile.
   */
  public static MembersInjector<OrderActivity> create(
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
    return new OrderActivity_MembersInjector(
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
   * Calls get() on the providers each time it is invoked, so every injection asks the object graph
   * afresh. With fifteen providers it makes sixteen get() calls, because loginUtilsProvider is
   * queried twice.
   */
  @Override
  public void injectMembers(OrderActivity instance) {
    // The first fourteen calls set members through BaseNavDrawerActivityInjector, one provider
    // each, in the same order as the constructor parameters.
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
    BaseNavDrawerActivityInjector.injectContextProvider(
        instance, contextProvider.get());
    // This is the first of two reads of loginUtilsProvider; the second is passed to
    // BaseNavActivity_MembersInjector below.
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(
        instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(
        instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(
        instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(
        instance, fcmSetupServiceProvider.get());
    // Gets LoginUtils again rather than reusing the earlier object. With an unscoped binding the
    // two injected members may therefore hold different instances; with a scoped binding they hold
    // the same one.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The last step sets the behavior factory through ArchNavActivity_MembersInjector. Any
    // provider that throws stops injection at that call and leaves the later members unset.
    ArchNavActivity_MembersInjector.injectBehaviorFactory(
        instance, behaviorFactoryProvider.get());
  }
}
