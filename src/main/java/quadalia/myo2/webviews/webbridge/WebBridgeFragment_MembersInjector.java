/*
 * Fills ten fields of a WebBridgeFragment from Dagger providers. The providers are stored in final
 * fields by the constructor or by create. injectMembers calls get() on each one and passes the
 * result to a matching public static setter in this class, which assigns it straight to the
 * fragment's field. Because the setters are public and static, other code can call them with an
 * already built value without an injector instance. The fragment's fields must be reachable from
 * this package, since the setters write them directly.
 */
package quadalia.myo2.webviews.webbridge;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.permissions.PermissionService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.webviews.webbridge.api.TargetingIdsRepository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per fragment field and no other state, so the same injector can fill many
 * fragments.
 */
public final class WebBridgeFragment_MembersInjector implements MembersInjector<WebBridgeFragment> {
  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * Supplies a Gson instance from the Gson JSON library.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TargetingIdsRepository> targetingIdsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<ToExternalBrowserService> toExternalBrowserServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Assigns each provider without checking it; a null provider fails with a NullPointerException
   * only when injectMembers reaches its get() call.
   */
  public WebBridgeFragment_MembersInjector(Provider<LoginUtils> loginUtilsProvider,
      Provider<Gson> gsonProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TargetingIdsRepository> targetingIdsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.loginUtilsProvider = loginUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.targetingIdsRepositoryProvider = targetingIdsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.toExternalBrowserServiceProvider = toExternalBrowserServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Static factory returning the interface type. Its parameter order matches the constructor, and
   * the distinct generic types make a swapped argument a compile error.
   */
  public static MembersInjector<WebBridgeFragment> create(Provider<LoginUtils> loginUtilsProvider,
      Provider<Gson> gsonProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TargetingIdsRepository> targetingIdsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new WebBridgeFragment_MembersInjector(loginUtilsProvider, gsonProvider, gaTrackerProvider, navigationServiceProvider, targetingIdsRepositoryProvider, baseSubSelectorProvider, packDeeplinkServiceProvider, permissionServiceProvider, toExternalBrowserServiceProvider, cmsResourceHelperProvider);
  }

  /**
   * Resolves and assigns the ten dependencies in field declaration order. An exception from any
   * get() stops the sequence, so the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(WebBridgeFragment instance) {
    injectLoginUtils(instance, loginUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectTargetingIdsRepository(instance, targetingIdsRepositoryProvider.get());
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
    injectPackDeeplinkService(instance, packDeeplinkServiceProvider.get());
    injectPermissionService(instance, permissionServiceProvider.get());
    injectToExternalBrowserService(instance, toExternalBrowserServiceProvider.get());
    injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
  }

  /**
   * Plain field assignment: a null argument is stored as null, and a second call overwrites the
   * first value.
   */
  public static void injectLoginUtils(WebBridgeFragment instance, LoginUtils loginUtils) {
    instance.loginUtils = loginUtils;
  }

  /**
   * Sets the JSON mapper the fragment will use; the same overwrite and null rules apply here as
   * for the other setters.
   */
  public static void injectGson(WebBridgeFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectGaTracker(WebBridgeFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectNavigationService(WebBridgeFragment instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectTargetingIdsRepository(WebBridgeFragment instance,
      TargetingIdsRepository targetingIdsRepository) {
    instance.targetingIdsRepository = targetingIdsRepository;
  }

  /**
   * Assigns the BaseSubSelector used by the fragment; no check ties it to any other injected
   * field.
   */
  public static void injectBaseSubSelector(WebBridgeFragment instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  public static void injectPackDeeplinkService(WebBridgeFragment instance,
      PackDeeplinkService packDeeplinkService) {
    instance.packDeeplinkService = packDeeplinkService;
  }

  public static void injectPermissionService(WebBridgeFragment instance,
      PermissionService permissionService) {
    instance.permissionService = permissionService;
  }

  public static void injectToExternalBrowserService(WebBridgeFragment instance,
      ToExternalBrowserService toExternalBrowserService) {
    instance.toExternalBrowserService = toExternalBrowserService;
  }

  /**
   * Last of the ten setters that injectMembers calls, so the CMS helper is the final field filled.
   */
  public static void injectCmsResourceHelper(WebBridgeFragment instance,
      CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }
}
