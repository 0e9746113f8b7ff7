/*
 * Fills the injectable fields of a HelpContactActivity from twenty-four providers held since
 * construction. injectMembers has to run on an instance before that instance uses any of these
 * fields. It first sets the fields inherited from the navigation base classes through those
 * classes' own injector helpers, then the activity's own fields through the static helpers here.
 * Providers are queried at injection time, not at construction, so one injector can fill several
 * activities, each getting whatever the providers return at that moment.
 */
package quadalia.myo2.help;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.FAQRepository;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.help.zalvara.api.ContactReasonsRepository;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpContactActivity_MembersInjector implements MembersInjector<HelpContactActivity> {
  /**
   * The first fourteen providers feed fields set through BaseNavDrawerActivityInjector and the
   * last ten feed HelpContactActivity's own fields; loginUtilsProvider is also used for
   * BaseNavActivity's field.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * This is a Provider of the CurrentCallProvider service, so its get() yields that service
   * object.
   */
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<LegalLinkHandler> legalLinkHandlerProvider;

  private final Provider<FAQRepository> faqRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<HotlineCallService> hotlineServiceProvider;

  private final Provider<ContactReasonsRepository> contactReasonsRepositoryProvider;

  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  /**
   * Stores each provider without calling it. Every parameter has a distinct type, so passing
   * providers in the wrong order fails to compile rather than wiring a service into the wrong
   * field.
   */
  public HelpContactActivity_MembersInjector(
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
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<HotlineCallService> hotlineServiceProvider,
      Provider<ContactReasonsRepository> contactReasonsRepositoryProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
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
    this.legalLinkHandlerProvider = legalLinkHandlerProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.hotlineServiceProvider = hotlineServiceProvider;
    this.contactReasonsRepositoryProvider = contactReasonsRepositoryProvider;
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.comsMicroFrontendServiceProvider = comsMicroFrontendServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and exposes the result only
   * through the MembersInjector interface.
   */
  public static MembersInjector<HelpContactActivity> create(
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
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<HotlineCallService> hotlineServiceProvider,
      Provider<ContactReasonsRepository> contactReasonsRepositoryProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<ComsMicroFrontendService> comsMicroFrontendServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new HelpContactActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, legalLinkHandlerProvider, faqRepositoryProvider, baseSubSelectorProvider, gaTrackerProvider, hotlineServiceProvider, contactReasonsRepositoryProvider, hotlineRepositoryProvider, forbiddenUseCaseServiceProvider, comsMicroFrontendServiceProvider, buildConfigAccessorProvider);
  }

  /**
   * Every line resolves its provider with get() at the moment of injection and nothing is cached
   * in this injector, so calling injectMembers again on the same activity replaces each field with
   * a fresh lookup.
   */
  @Override
  public void injectMembers(HelpContactActivity instance) {
    // From here through the FcmSetupService line, the fields belong to the navigation-drawer base
    // and are assigned through BaseNavDrawerActivityInjector's static helpers.
    BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
    BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
    BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
    // get() on this provider yields the CurrentCallProvider service itself.
    BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
    BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
    BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    // loginUtilsProvider is resolved a second time, here for BaseNavActivity's own field; whether
    // both fields end up with one shared LoginUtils depends on the provider's scope.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // From here on, each line fills a field declared for HelpContactActivity, using the static
    // helpers of this class.
    injectLegalLinkHandler(instance, legalLinkHandlerProvider.get());
    injectFaqRepository(instance, faqRepositoryProvider.get());
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectHotlineService(instance, hotlineServiceProvider.get());
    injectContactReasonsRepository(instance, contactReasonsRepositoryProvider.get());
    injectHotlineRepository(instance, hotlineRepositoryProvider.get());
    injectForbiddenUseCaseService(instance, forbiddenUseCaseServiceProvider.get());
    injectComsMicroFrontendService(instance, comsMicroFrontendServiceProvider.get());
    // The BuildConfigAccessor is the last field assigned; any code in the activity that reads
    // these fields has to run after this call returns.
    injectBuildConfigAccessor(instance, buildConfigAccessorProvider.get());
  }

  /**
   * The static helpers below assign fields directly. The fields must therefore stay visible from
   * package quadalia.myo2.help, and making one private breaks this class. Being static, the helpers
   * can also be used without an instance of this injector.
   */
  public static void injectLegalLinkHandler(HelpContactActivity instance,
      LegalLinkHandler legalLinkHandler) {
    // Plain field assignment: the argument is stored as is, a null included, and any earlier value
    // is replaced.
    instance.legalLinkHandler = legalLinkHandler;
  }

  public static void injectFaqRepository(HelpContactActivity instance,
      FAQRepository faqRepository) {
    // Calling this helper again after injectMembers overwrites only this one field and leaves the
    // others untouched.
    instance.faqRepository = faqRepository;
  }

  public static void injectBaseSubSelector(HelpContactActivity instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  public static void injectGaTracker(HelpContactActivity instance, GATracker gaTracker) {
    // The tracker comes from gaTrackerProvider when called from injectMembers; a direct caller can
    // pass a different instance, for example a test double.
    instance.gaTracker = gaTracker;
  }

  public static void injectHotlineService(HelpContactActivity instance,
      HotlineCallService hotlineService) {
    // The field is named hotlineService and holds a HotlineCallService; both names have to match
    // the activity's declaration exactly.
    instance.hotlineService = hotlineService;
  }

  public static void injectContactReasonsRepository(HelpContactActivity instance,
      ContactReasonsRepository contactReasonsRepository) {
    // Receives the repository resolved from contactReasonsRepositoryProvider during injectMembers.
    instance.contactReasonsRepository = contactReasonsRepository;
  }

  public static void injectHotlineRepository(HelpContactActivity instance,
      HotlineRepository hotlineRepository) {
    // HotlineRepository is set separately from the HotlineCallService above; the two come from
    // different providers.
    instance.hotlineRepository = hotlineRepository;
  }

  public static void injectForbiddenUseCaseService(HelpContactActivity instance,
      ForbiddenUseCaseService forbiddenUseCaseService) {
    // Stored exactly as given, with no check or default.
    instance.forbiddenUseCaseService = forbiddenUseCaseService;
  }

  public static void injectComsMicroFrontendService(HelpContactActivity instance,
      ComsMicroFrontendService comsMicroFrontendService) {
    // Same direct assignment as the helpers above, for the ComsMicroFrontendService field.
    instance.comsMicroFrontendService = comsMicroFrontendService;
  }

  public static void injectBuildConfigAccessor(HelpContactActivity instance,
      BuildConfigAccessor buildConfigAccessor) {
    // Assigned last in injectMembers.
    instance.buildConfigAccessor = buildConfigAccessor;
  }
}
