/*
 * Fills a PrepaidHomeActivity with its sixteen dependencies. The constructor and create only store
 * javax.inject Provider objects and resolve nothing. When injectMembers runs, it calls get() on
 * each provider and hands the result to a static setter helper for the field's owning class:
 * BaseNavDrawerActivityInjector, BaseNavActivity_MembersInjector, ArchNavActivity_MembersInjector
 * or BaseHomeActivity_MembersInjector. The providers stay unchanged for the injector's lifetime,
 * so one injector can fill any number of activity instances.
 */
package quadalia.myo2.home;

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
import quadalia.myo2.emailverification.EmailVerificationHomeService;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidHomeActivity_MembersInjector
        implements MembersInjector<PrepaidHomeActivity> {
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * This field keeps the name currentCallProvider without a Provider suffix. It still holds a
   * Provider of CurrentCallProvider, not the object itself.
   */
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * This provider is read twice in injectMembers, once for the drawer base field and once for the
   * BaseNavActivity field.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * This provider has no counterpart in PrivacyLoginActivity_MembersInjector. It feeds the only
   * field set through BaseHomeActivity_MembersInjector.
   */
  private final Provider<EmailVerificationHomeService> emailVerificationHomeServiceProvider;

  /**
   * Stores each provider as given, with no null check. A null provider does not fail here; it
   * fails later with a NullPointerException when injectMembers calls get() on it.
   */
  public PrepaidHomeActivity_MembersInjector(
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
      Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider,
      Provider<EmailVerificationHomeService> emailVerificationHomeServiceProvider) {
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
    this.emailVerificationHomeServiceProvider = emailVerificationHomeServiceProvider;
  }

  /**
   * Returns a new injector over the same sixteen providers, passed positionally in constructor
   * order. All sixteen parameter types differ, so two swapped arguments fail to compile instead of
   * landing in the wrong field.
   */
  public static MembersInjector<PrepaidHomeActivity> create(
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
      Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider,
      Provider<EmailVerificationHomeService> emailVerificationHomeServiceProvider) {
    return new PrepaidHomeActivity_MembersInjector(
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
        behaviorFactoryProvider,
        emailVerificationHomeServiceProvider);
  }

  /**
   * Resolves every provider at call time, so each injection receives whatever the binding returns
   * at that moment: a new object for an unscoped binding, a shared one for a scoped binding. Each
   * get() is followed at once by its setter, so if a provider throws, the fields set before it
   * stay set and the later ones stay empty.
   */
  @Override
  public void injectMembers(PrepaidHomeActivity instance) {
    // The fourteen drawer base fields are set first, in field declaration order. After them come
    // the three fields owned by the more specific classes.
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
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    // Sets the drawer base class's LoginUtils field. The same provider is read again below for the
    // BaseNavActivity field.
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(
        instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(
        instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(
        instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(
        instance, fcmSetupServiceProvider.get());
    // This is a second get() on loginUtilsProvider. Whether the two LoginUtils fields end up
    // holding one object or two depends on how the binding is scoped.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The behavior factory is set through ArchNavActivity_MembersInjector, which places this
    // activity's factory field in ArchNavActivity.
    ArchNavActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
    // BaseHomeActivity_MembersInjector sits in this same package, so it needs no import. It
    // receives the email verification service, the only dependency this activity adds beyond the
    // shared navigation set.
    BaseHomeActivity_MembersInjector.injectEmailVerificationHomeService(
        instance, emailVerificationHomeServiceProvider.get());
  }
}
