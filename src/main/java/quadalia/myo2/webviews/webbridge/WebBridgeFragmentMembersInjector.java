/*
 * Sets dependencies on a WebBridgeFragment by assigning its fields directly, one static method per
 * field. The methods neither depend on each other nor validate their arguments, so they can be
 * called in any order, and a null argument is stored as is. A new fragment dependency needs both a
 * field on the fragment and a matching method here.
 */
package quadalia.myo2.webviews.webbridge;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

import app.deeplink.DeepLinkRouter;
import app.deeplink.ServiceItemDeepLinkHandler;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.HighBillFeedbackRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.webviews.webbridge.api.TargetingIdsNetwork;

import com.google.gson.Gson;

public abstract class WebBridgeFragmentMembersInjector implements MembersInjector<WebBridgeFragment> {
    public static void injectNavigation(WebBridgeFragment instance,
                                        SubscriptionManager navigation) {
        // The field names do not describe the types they receive; for example, navigation gets a
        // SubscriptionManager and tracker gets a DeepLinkRouter. Match each parameter by its type
        // when wiring.
        instance.navigation = navigation;
    }

    public static void injectCmsHelper(WebBridgeFragment instance, CMSResourceHelper cmsHelper) {
        instance.cmsHelper = cmsHelper;
    }

    public static void injectTracker(WebBridgeFragment instance, DeepLinkRouter tracker) {
        instance.tracker = tracker;
    }

    public static void injectFeatureHelper(WebBridgeFragment instance,
                                           AnalyticsTracker featureHelper) {
        instance.featureHelper = featureHelper;
    }

    public static void injectGson(WebBridgeFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectLoginUtils(WebBridgeFragment instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }

    public static void injectRepository(WebBridgeFragment instance,
                                        HighBillFeedbackRepository repository) {
        instance.repository = repository;
    }

    public static void injectConfigHelper(WebBridgeFragment instance,
                                          NavigationHelper configHelper) {
        instance.configHelper = configHelper;
    }

    public static void injectEventHelper(WebBridgeFragment instance,
                                         ServiceItemDeepLinkHandler eventHelper) {
        instance.eventHelper = eventHelper;
    }

    public static void injectSessionHelper(WebBridgeFragment instance,
                                           PermissionRequester sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    public static void injectTargetingIds(WebBridgeFragment instance, TargetingIdsNetwork targetingIds) {
        // The fragment receives the same TargetingIdsNetwork repository that
        // TargetingIdsNetworkFactory builds.
        instance.targetingIds = targetingIds;
    }

    public static void injectExternalBrowserService(WebBridgeFragment instance,
                                                    ToExternalBrowserService externalBrowserService) {
        instance.externalBrowserService = externalBrowserService;
    }
}
