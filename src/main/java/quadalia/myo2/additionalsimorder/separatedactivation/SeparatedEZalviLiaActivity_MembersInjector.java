/*
 * Fills the dependency fields of a SeparatedEZalviLiaActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create method, only stores fifteen providers. Nothing
 * is resolved until injectMembers runs. That method calls get() on each provider and passes each
 * result, together with the activity, to static setters on three other injector classes. The
 * activity must already exist when injectMembers is called, because the method receives the object
 * rather than building it.
 */
package quadalia.myo2.additionalsimorder.separatedactivation;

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

public final class SeparatedEZalviLiaActivity_MembersInjector
        implements MembersInjector<SeparatedEZalviLiaActivity> {
  /**
   * Providers are kept instead of instances, so each dependency is looked up only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

  private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BackNavigationService> backNavigationServiceProvider;

  /**
   * Despite its name, this field is a Provider whose values are CurrentCallProvider objects, not a
   * CurrentCallProvider itself.
   */
  private final Provider<CurrentCallProvider> currentCallProvider;

  private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

  /**
   * Supplies the ActivityContextProvider dependency; the field name drops the type's prefix.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * This provider is read twice in injectMembers, once for each of two different setters.
   */
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  /**
   * Used by one setter only, ArchBackActivity_MembersInjector.injectBehaviorFactory.
   */
  private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

  /**
   * Only assigns fields and calls no get(), so constructing the injector instantiates none of the
   * dependencies.
   */
  public SeparatedEZalviLiaActivity_MembersInjector(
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
   * Static equivalent of the constructor. Its arguments must be in the same positions, and the
   * distinct Provider type arguments make a wrong position fail to compile.
   */
  public static MembersInjector<SeparatedEZalviLiaActivity> create(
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
    return new SeparatedEZalviLiaActivity_MembersInjector(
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
   * Each call resolves every provider again, making sixteen get() calls in total, and hands the
   * results to the given activity. Calling it a second time repeats all sixteen lookups.
   */
  @Override
  public void injectMembers(SeparatedEZalviLiaActivity instance) {
    // The first fourteen dependencies all go through BaseNavDrawerActivityInjector, one static
    // call each, with the activity as the target.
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
    BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    BaseNavDrawerActivityInjector.injectFcmManagementService(
        instance, fcmManagementServiceProvider.get());
    BaseNavDrawerActivityInjector.injectCmsResourceHelper(
        instance, cmsResourceHelperProvider.get());
    BaseNavDrawerActivityInjector.injectNotificationPopupService(
        instance, notificationPopupServiceProvider.get());
    BaseNavDrawerActivityInjector.injectFcmSetupService(
        instance, fcmSetupServiceProvider.get());
    // LoginUtils is passed a second time, to a different injector, through its own get() call.
    // Whether both setters receive the same object depends on how that binding is scoped.
    BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    // The behavior factory is the only dependency routed through ArchBackActivity_MembersInjector.
    ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
  }
}
