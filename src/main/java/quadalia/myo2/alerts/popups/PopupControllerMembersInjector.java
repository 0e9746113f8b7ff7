package quadalia.myo2.alerts.popups;

import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PopupsRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.login.LoginUtils;

import app.feature.FeatureManager;

import app.navigation.NavigationHelper;

import app.verification2.EmailVerificationEligibility;
import app.verification2.VerificationRouter;
import dagger.MembersInjector;

/**
 * Static setters that write dependencies straight into PopupController fields. Method and
 * parameter names often differ from the field they set, so go by the assignment: injectNavigator
 * sets subscriptionState, injectSettings sets featureToggles.
 */
public abstract class PopupControllerMembersInjector implements MembersInjector {

    /**
     * Sets the navigator field, not a config store.
     */
    public static void injectConfigStore(PopupController instance, NavigationHelper presenter) {
        instance.navigator = presenter;
    }

    /**
     * Stores the PopupsRepository in configRepository.
     */
    public static void injectAccountRepository(PopupController instance, PopupsRepository presenter) {
        instance.configRepository = presenter;
    }

    /**
     * Stores the VerificationRouter in alertHandler.
     */
    public static void injectStateRepository(PopupController controller, VerificationRouter repository) {
        controller.alertHandler = repository;
    }

    public static void injectNavigator(PopupController instance, SubscriptionManager session) {
        instance.subscriptionState = session;
    }

    public static void injectSettings(PopupController instance, EmailVerificationEligibility config) {
        instance.featureToggles = config;
    }

    public static void injectSession(PopupController instance, FeatureManager sessionModel) {
        instance.remoteConfig = sessionModel;
    }

    public static void injectLocalStore(PopupController instance, MySubscriptionRepository repository) {
        instance.customerRepository = repository;
    }

    public static void injectLoginUtils(PopupController instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }

    /**
     * Stores the app store launcher in appStoreLauncher.
     */
    public static void injectEventLogger(PopupController instance, AppStoreLauncher eventLogger) {
        instance.appStoreLauncher = eventLogger;
    }

    public static void injectCmsHelper(PopupController instance, CMSResourceHelper cmsHelper) {
        instance.cmsResourceHelper = cmsHelper;
    }

    public static void injectConsentsRepository(PopupController instance, ConsentsConfigurationsRepository consentsRepository) {
        instance.consentsRepository = consentsRepository;
    }

    public static void injectTracker(PopupController instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

}
