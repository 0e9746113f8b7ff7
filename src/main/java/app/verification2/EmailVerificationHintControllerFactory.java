/*
 * Dependency-graph factory for EmailVerificationHintController. get() resolves the subscription
 * manager, alert presenter and tracker providers in that order and passes them to newInstance, so
 * each call yields a fresh controller.
 */
package app.verification2;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;

import javax.inject.Provider;

public final class EmailVerificationHintControllerFactory implements Factory<EmailVerificationHintController> {
    
    public final Provider subscriptionManagerProvider;

    /**
     * Whether controllers share one presenter, and so one record of dismissed hints, depends on
     * what this provider returns.
     */
    public final Provider alertsProvider;

    public final Provider trackerProvider;

    public EmailVerificationHintControllerFactory(Provider subscriptionManagerProvider, Provider alertsProvider, Provider trackerProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.alertsProvider = alertsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EmailVerificationHintControllerFactory create(Provider subscriptionManagerProvider, Provider alertsProvider, Provider trackerProvider) {
        return new EmailVerificationHintControllerFactory(subscriptionManagerProvider, alertsProvider, trackerProvider);
    }

    public static EmailVerificationHintController newInstance(SubscriptionManager subscriptionManager, 
    		VerificationAlertPresenter alerts, 
    		AnalyticsTracker tracker) {
        return new EmailVerificationHintController(subscriptionManager, alerts, tracker);
    }

    @Override
    public EmailVerificationHintController get() {
        // The casts must match the wiring; a provider of the wrong type fails here with
        // ClassCastException because the Provider fields are raw.
        return newInstance((SubscriptionManager) this.subscriptionManagerProvider.get(), 
        		(VerificationAlertPresenter) this.alertsProvider.get(), 
        		(AnalyticsTracker) this.trackerProvider.get());
    }

}
