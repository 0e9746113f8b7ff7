/*
 * Fills the injectable fields of an existing PrefsActivity from seventeen javax.inject.Provider
 * references fixed at construction. injectMembers resolves the providers in a fixed order and
 * hands each value to a static helper. It starts with BaseNavDrawerActivityInjector, then calls
 * BaseNavActivity_MembersInjector and ArchNavActivity_MembersInjector, and finishes with the three
 * static methods of this class, which assign fields on PrefsActivity directly. Those static
 * methods can also be called alone to set a single field. Injection writes fields rather than
 * constructing the activity, so the instance must already exist.
 */
package quadalia.myo2.preferences;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.UsercentricsService;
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

/**
 * Implements Dagger's MembersInjector, whose single injectMembers call populates an existing
 * PrefsActivity instead of creating one.
 */
public final class PrefsActivity_MembersInjector implements MembersInjector<PrefsActivity> {
  /**
   * Each provider field is read only in injectMembers, so nothing is resolved until injection
   * happens.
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

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<UsercentricsService> usercentricsServiceProvider;

  /**
   * Stores the seventeen providers as given, with no validation; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public PrefsActivity_MembersInjector(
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
      Provider<GATracker> gaTrackerProvider,
      Provider<UsercentricsService> usercentricsServiceProvider) {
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
    this.gaTrackerProvider = gaTrackerProvider;
    this.usercentricsServiceProvider = usercentricsServiceProvider;
  }

  /**
   * Every call resolves the providers afresh, so injecting the same activity twice requests new
   * values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(PrefsActivity instance) {
    // Drawer-level members go first, with one helper call per service and fourteen in all; a
    // provider that throws stops injection partway and leaves the later fields unset.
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
    // loginUtilsProvider was already queried for the drawer helper above; this second get()
    // supplies the base navigation layer, and both receive the same object only if the provider
    // returns a shared one.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The behavior factory is the only member handed to the ArchNavActivity layer here.
    ArchNavActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
    // Fields set through this class's own static methods come last, after all the helper calls
    // above.
    injectGaTracker(instance, gaTrackerProvider.get());
    // fcmSetupServiceProvider is resolved a second time for this class's own fcmSetupService
    // field, separately from the value passed to the drawer helper earlier.
    injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    injectUsercentricsService(instance, usercentricsServiceProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface and is otherwise equivalent to
   * calling the constructor with the same arguments.
   */
  public static MembersInjector<PrefsActivity> create(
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
      Provider<GATracker> gaTrackerProvider,
      Provider<UsercentricsService> usercentricsServiceProvider) {
    return new PrefsActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider, gaTrackerProvider, usercentricsServiceProvider);
  }

  /**
   * Assigns the field directly, so fcmSetupService must be visible from this package; a null
   * instance throws NullPointerException, while a null service is simply stored.
   */
  public static void injectFcmSetupService(PrefsActivity instance,
      FcmSetupService fcmSetupService) {
    instance.fcmSetupService = fcmSetupService;
  }

  /**
   * Uses the same direct assignment as the other static injectors and can be called on its own to
   * set only gaTracker.
   */
  public static void injectGaTracker(PrefsActivity instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  /**
   * Sets usercentricsService without resolving any provider; injectMembers calls it last, so its
   * value is the final one written during injection.
   */
  public static void injectUsercentricsService(PrefsActivity instance,
      UsercentricsService usercentricsService) {
    instance.usercentricsService = usercentricsService;
  }
}
