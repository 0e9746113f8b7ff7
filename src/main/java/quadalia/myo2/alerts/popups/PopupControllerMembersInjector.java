/*
 * Static helpers that each write one dependency directly into an existing PopupController field,
 * which requires those fields to be accessible from this package. Every helper is a single plain
 * assignment with no null check, so a null dependency is stored as is, a null controller throws
 * NullPointerException, and calling the same helper twice keeps the last value. No helper reads
 * another field, so the order of calls does not matter. Most names describe a different role than
 * the field they fill.
 */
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
 * sets subscriptionState, injectSettings sets emailVerificationEligibility.
 */
public abstract class PopupControllerMembersInjector implements MembersInjector {

    public static void injectConfigStore(PopupController instance, NavigationHelper navigationHelper) {
        // Sets navigator, not any config store field.
        instance.navigator = navigationHelper;
    }

    public static void injectAccountRepository(PopupController instance, PopupsRepository popupsRepository) {
        // Sets configRepository to the popups repository, despite the account wording.
        instance.configRepository = popupsRepository;
    }

    /**
     * Stores the VerificationRouter in verificationRouter.
     */
    public static void injectStateRepository(PopupController controller, VerificationRouter verificationRouter) {
        controller.verificationRouter = verificationRouter;
    }

    public static void injectNavigator(PopupController instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionState = subscriptionManager;
    }

    public static void injectSettings(PopupController instance, EmailVerificationEligibility emailVerificationEligibility) {
        instance.emailVerificationEligibility = emailVerificationEligibility;
    }

    public static void injectSession(PopupController instance, FeatureManager featureManager) {
        // Sets remoteConfig to the feature manager.
        instance.remoteConfig = featureManager;
    }

    public static void injectLocalStore(PopupController instance, MySubscriptionRepository mySubscriptionRepository) {
        // Sets customerRepository to the subscription repository.
        instance.customerRepository = mySubscriptionRepository;
    }

    public static void injectLoginUtils(PopupController instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }

    /**
     * Stores the app store launcher in appStoreLauncher.
     */
    public static void injectAppStoreLauncher(PopupController instance, AppStoreLauncher appStoreLauncher) {
        instance.appStoreLauncher = appStoreLauncher;
    }

    public static void injectCmsHelper(PopupController instance, CMSResourceHelper cmsHelper) {
        // Sets cmsResourceHelper.
        instance.cmsResourceHelper = cmsHelper;
    }

    public static void injectConsentsRepository(PopupController instance, ConsentsConfigurationsRepository consentsRepository) {
        instance.consentsRepository = consentsRepository;
    }

    public static void injectTracker(PopupController instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

}
