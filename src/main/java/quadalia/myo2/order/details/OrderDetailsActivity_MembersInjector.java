/*
 * Injects the dependencies of an OrderDetailsActivity by holding one Provider per dependency. When
 * injectMembers runs, it fetches each value and hands it to static setter helpers on the
 * activity's base-class injectors. The constructor and the create factory only store the
 * providers, so nothing is resolved until injectMembers. Fourteen values go through
 * BaseNavDrawerActivityInjector. The LoginUtils provider is also used for
 * BaseNavActivity_MembersInjector, and the behavior factory goes through
 * ArchBackActivity_MembersInjector. The activity's fields are only set once injectMembers has run.
 */
package quadalia.myo2.order.details;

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

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  /**
   * Each field holds a provider, not the service itself, so every injectMembers call requests the
   * value again. Whether the same object comes back depends on the binding's scope.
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

  /**
   * Used twice during injection: once for the drawer-level field and once for the BaseNavActivity
   * field.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * Stores the fifteen providers as given, without null checks; a null provider only fails when
   * injectMembers calls get on it.
   */
  public OrderDetailsActivity_MembersInjector(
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
   * Static factory that returns the injector typed as the MembersInjector interface, passing the
   * fifteen providers through unchanged and in the same order.
   */
  public static MembersInjector<OrderDetailsActivity> create(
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
    return new OrderDetailsActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
  }

  /**
   * Resolves each provider and writes the result into the instance; calling it again requests
   * every value again.
   */
  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Drawer-level fields are set first, in a fixed order; a provider that throws stops injection
    // part-way and leaves the later fields unset.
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
    // loginUtilsProvider.get() runs a second time here, so this field and the drawer-level one
    // share an object only if the binding returns the same instance for each request.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The behavior factory is set last, through the ArchBackActivity injector helper.
    ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
  }
}
