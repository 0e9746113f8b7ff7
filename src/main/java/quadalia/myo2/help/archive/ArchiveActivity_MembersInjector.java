/*
 * Fills the injected fields of an ArchiveActivity from fifteen javax.inject providers. Fourteen
 * are the same navigation-drawer dependencies used by the help-contact injector above; the
 * fifteenth supplies an ArchActivityBehavior.Factory. The constructor or the static create factory
 * captures the providers. injectMembers then resolves each one with get() and passes it to a
 * static setter on BaseNavDrawerActivityInjector, BaseNavActivity_MembersInjector or
 * ArchBackActivity_MembersInjector. The activity instance must exist before injectMembers runs,
 * and nothing is injected into it earlier.
 */
package quadalia.myo2.help.archive;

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

/**
 * Keeps only final provider references, so one instance can inject any number of ArchiveActivity
 * objects. Each activity receives whatever the providers return during its own injectMembers call.
 */
public final class ArchiveActivity_MembersInjector implements MembersInjector<ArchiveActivity> {
  /**
   * The first fourteen fields mirror the dependencies passed to BaseNavDrawerActivityInjector.
   * They are held as providers so that resolution waits until injectMembers.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * Despite its name, this field is a provider whose get() yields a CurrentCallProvider for the
   * activity.
   */
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Used by two setters in injectMembers, and each of those uses calls get() separately.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  /**
   * The only dependency beyond the navigation-drawer set. It is the last parameter of both the
   * constructor and create, and the last value injected.
   */
  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * All fifteen parameters are positional and share the Provider shape, so two arguments of the
   * same type could be swapped without a compile error. create depends on this order. The
   * arguments are stored without null checks, so a missing provider fails only when injectMembers
   * calls get() on it.
   */
  public ArchiveActivity_MembersInjector(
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
   * Static factory equivalent to the constructor. It passes all fifteen providers through in
   * declaration order and exposes the result only through the MembersInjector interface.
   */
  public static MembersInjector<ArchiveActivity> create(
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
    return new ArchiveActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
  }

  @Override
  public void injectMembers(ArchiveActivity instance) {
    // The fourteen BaseNavDrawerActivityInjector calls follow the field declaration order, one per
    // navigation-drawer dependency.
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
    // The second LoginUtils injection uses its own get() call. Whether it receives the same object
    // as the earlier setter depends on how the LoginUtils binding is scoped.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // Runs last, after every navigation-drawer and LoginUtils setter. A failing get() on any
    // earlier provider therefore leaves the behavior factory unset.
    ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
  }
}
