/*
 * Fills the dependency fields of an EmailLoginController from sixteen providers, as a Dagger
 * MembersInjector. The constructor, which create calls, only stores the providers. Nothing is
 * fetched until injectMembers runs: it calls get() on each provider at that moment and writes the
 * result into the instance. Fields that the base navigation classes declare are set through their
 * own static injectors, BaseNavDrawerActivityInjector and BaseNavActivity_MembersInjector. Only
 * the two fields that EmailLoginController adds are set by this class's own static methods.
 */
package quadalia.myo2.deeplink.email_login;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.authentication.registration.repositories.EmailValidationRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginController_MembersInjector implements MembersInjector<EmailLoginController> {
  /**
   * Each field holds a Provider rather than the dependency itself, so values are produced when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * Holds a Provider whose values are CurrentCallProvider objects. Unlike the other fields, its
   * name has no extra Provider suffix.
   */
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Read twice in each injectMembers call, once for each base injector that sets a LoginUtils
   * field.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<EmailValidationRepository> validationRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   * Arguments are not checked here; a null provider fails only when injectMembers calls get() on
   * it.
   */
  public EmailLoginController_MembersInjector(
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
      Provider<EmailValidationRepository> validationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider) {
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
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  /**
   * Static factory that takes the same sixteen providers in the same order as the constructor. It
   * adds no logic, so the two must change together when a dependency is added or removed.
   */
  public static MembersInjector<EmailLoginController> create(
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
      Provider<EmailValidationRepository> validationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new EmailLoginController_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, validationRepositoryProvider, jsonConverterProvider);
  }

  /**
   * Static and per-field so that an injector for a subclass of EmailLoginController can set this
   * field without its own copy of the logic, the way this class reuses
   * BaseNavDrawerActivityInjector. The field must stay visible from this package for the
   * assignment to compile.
   */
  public static void injectJsonConverter(EmailLoginController instance, JsonConverter jsonConverter) {
    instance.jsonConverter = jsonConverter;
  }

  /**
   * Follows the same per-field pattern as injectJsonConverter. It writes straight to the field, so
   * validationRepository must be visible from this package.
   */
  public static void injectValidationRepository(EmailLoginController instance,
      EmailValidationRepository validationRepository) {
    instance.validationRepository = validationRepository;
  }

  /**
   * Inherited fields are set first, the controller's own two fields last. Every get() happens
   * here, at injection time, so if one throws, the fields before it stay set and the rest stay
   * unset.
   */
  @Override
  public void injectMembers(EmailLoginController instance) {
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
    // Second LoginUtils write, this time through BaseNavActivity's injector rather than the drawer
    // one, with its own get() call on the same provider.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The controller's own fields go last, after every inherited field is in place.
    injectValidationRepository(instance, validationRepositoryProvider.get());
    injectJsonConverter(instance, jsonConverterProvider.get());
  }
}
