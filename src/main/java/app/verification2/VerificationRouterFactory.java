/*
 * Dependency-injection factory that builds a VerificationRouter from five providers. create wraps
 * the providers, newInstance calls the router constructor, and get pulls one value from each
 * provider and passes them in the order the constructor expects. Each get call constructs a new
 * router; whether its collaborators are shared depends on the providers.
 */
package app.verification2;

import di.factory.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class VerificationRouterFactory implements Factory<VerificationRouter> {
    public final Provider<ActivityTracker> activityTrackerProvider;
    /**
     * Supplies the hint controller that the router stores as its navigator.
     */
    public final Provider<EmailVerificationHintController> navigator;
    public final Provider<EmailVerificationPresenter> intentHandler;
    public final Provider<VerificationAlertPresenter> popupHandler;
    /**
     * Supplies the eligibility check the router consults before handling intents.
     */
    public final Provider<EmailVerificationEligibility> presenter;

    public VerificationRouterFactory(Provider<ActivityTracker> activityTrackerProvider, Provider<EmailVerificationHintController> flowPresenterProvider,
            Provider<EmailVerificationPresenter> verificationIntentHandlerProvider, Provider<VerificationAlertPresenter> popupHandlerProvider,
            Provider<EmailVerificationEligibility> verificationFlagsProvider) {
        this.activityTrackerProvider = activityTrackerProvider;
        this.navigator = flowPresenterProvider;
        this.intentHandler = verificationIntentHandlerProvider;
        this.popupHandler = popupHandlerProvider;
        this.presenter = verificationFlagsProvider;
    }

    public static VerificationRouterFactory create(Provider<ActivityTracker> activityTrackerProvider, Provider<EmailVerificationHintController> flowPresenterProvider,
            Provider<EmailVerificationPresenter> verificationIntentHandlerProvider, Provider<VerificationAlertPresenter> popupHandlerProvider,
            Provider<EmailVerificationEligibility> verificationFlagsProvider) {
        return new VerificationRouterFactory(activityTrackerProvider, flowPresenterProvider, verificationIntentHandlerProvider, popupHandlerProvider,
                verificationFlagsProvider);
    }

    /**
     * Argument order must match the VerificationRouter constructor, since several parameters have
     * different types but similar roles.
     */
    public static VerificationRouter newInstance(ActivityTracker activityTracker, EmailVerificationHintController flowPresenter, EmailVerificationPresenter verificationIntentHandler,
            VerificationAlertPresenter verificationPopupHandler, EmailVerificationEligibility emailVerificationFlags) {
        return new VerificationRouter(activityTracker, flowPresenter, verificationIntentHandler, verificationPopupHandler, emailVerificationFlags);
    }

    @Override
    public VerificationRouter get() {
        return newInstance((ActivityTracker) this.activityTrackerProvider.get(), (EmailVerificationHintController) this.navigator.get(),
                (EmailVerificationPresenter) this.intentHandler.get(), (VerificationAlertPresenter) this.popupHandler.get(),
                (EmailVerificationEligibility) this.presenter.get());
    }
}
