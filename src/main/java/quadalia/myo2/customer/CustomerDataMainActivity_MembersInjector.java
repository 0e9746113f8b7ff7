/*
 * Injects nineteen dependencies into a CustomerDataMainActivity through Dagger's MembersInjector
 * interface. The constructor, or the static create method, stores one javax.inject.Provider per
 * dependency. Later, injectMembers asks each provider for a value and hands that value to a
 * setter. Fourteen values go through BaseNavDrawerActivityInjector and one through
 * BaseNavActivity_MembersInjector. The last six go through this class's own static setters, which
 * write the activity's fields directly. The injector's only state is its final provider fields, so
 * one injector can fill any number of activities.
 */
package quadalia.myo2.customer;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService;
import quadalia.myo2.emailverification.EmailVerificationFeature;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type argument fixes the target to CustomerDataMainActivity. A subclass instance can be
 * passed in, but only the fields named here get set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerDataMainActivity_MembersInjector implements MembersInjector<CustomerDataMainActivity> {
  // Each provider is read only inside injectMembers, never while the injector is built. A provider
  // that throws or returns null therefore shows up only when an activity is injected.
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

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<EmailVerificationFeature> emailVerificationFeatureProvider;

  private final Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  // Stores the providers as given, with no null checks. A null provider surfaces as a
  // NullPointerException only when injectMembers calls get() on it.
  public CustomerDataMainActivity_MembersInjector(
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
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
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
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.emailVerificationFeatureProvider = emailVerificationFeatureProvider;
    this.comsMicroFrontendServiceProvider = comsMicroFrontendServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  // Returns a new injector on every call and caches nothing. Two calls with the same providers
  // give two separate injectors that behave the same.
  public static MembersInjector<CustomerDataMainActivity> create(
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
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new CustomerDataMainActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, forbiddenUseCaseServiceProvider, emailVerificationFeatureProvider, comsMicroFrontendServiceProvider, buildConfigAccessorProvider, baseSubSelectorProvider);
  }

  // Every call runs all setters in a fixed order and calls get() once per setter, so each
  // injection asks the providers again. Whether that yields new objects or shared ones depends on
  // the providers.
  @Override
  public void injectMembers(CustomerDataMainActivity instance) {
    // The drawer base setters run first, before any of this activity's own fields are touched.
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
    BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
    // featureManagerProvider is read here and read again for this class's own injectFeatureManager
    // further down. The two fields hold the same object only if the provider returns the same one
    // twice.
    BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    // loginUtilsProvider is also read twice: here and for BaseNavActivity_MembersInjector just
    // after. Each read is a separate get() call.
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // This class's six setters run last. If any earlier get() or setter throws, these fields stay
    // unset, because the exception leaves injectMembers at once.
    injectForbiddenUseCaseService(instance, forbiddenUseCaseServiceProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectEmailVerificationFeature(instance, emailVerificationFeatureProvider.get());
    // ComsMicroFrontendService_Factory.get() builds a new service on every call. Any reuse of one
    // service across activities therefore depends on the provider passed in here.
    injectComsMicroFrontendService(instance, comsMicroFrontendServiceProvider.get());
    injectBuildConfigAccessor(instance, buildConfigAccessorProvider.get());
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
  }

  // The static setters assign the activity's fields directly. Those fields must therefore stay
  // visible to this class, which means non-private and in package quadalia.myo2.customer. Values
  // are stored as given, null included.
  public static void injectBaseSubSelector(CustomerDataMainActivity instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  public static void injectBuildConfigAccessor(CustomerDataMainActivity instance,
      BuildConfigAccessor buildConfigAccessor) {
    instance.buildConfigAccessor = buildConfigAccessor;
  }

  public static void injectComsMicroFrontendService(CustomerDataMainActivity instance,
      ComsMicroFrontendService comsMicroFrontendService) {
    instance.comsMicroFrontendService = comsMicroFrontendService;
  }

  public static void injectEmailVerificationFeature(CustomerDataMainActivity instance,
      EmailVerificationFeature emailVerificationFeature) {
    instance.emailVerificationFeature = emailVerificationFeature;
  }

  // Reached from injectMembers only after the drawer base has already received its FeatureManager
  // from a separate get() call.
  public static void injectFeatureManager(CustomerDataMainActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectForbiddenUseCaseService(CustomerDataMainActivity instance,
      ForbiddenUseCaseService forbiddenUseCaseService) {
    // Like the other setters, this writes whatever value the caller passes, with no check.
    instance.forbiddenUseCaseService = forbiddenUseCaseService;
  }
}
