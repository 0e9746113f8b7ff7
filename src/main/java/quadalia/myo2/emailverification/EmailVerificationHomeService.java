/*
 * Decides what to show when the user returns to the home screen: it either processes an
 * email-verification deeplink or shows the entry alert. It also offers a reset of the alert state.
 * execute() acts only when the feature is enabled and the current context from
 * ActivityContextProvider is a BaseHomeActivity. It reads that activity's launching intent and
 * asks the deeplink alert service whether the intent allows verification. If so it calls verify,
 * otherwise it shows the entry alert. As a @Singleton, one instance and its injected services are
 * shared by all callers.
 */
package quadalia.myo2.emailverification;

import android.content.Intent;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.home.BaseHomeActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailVerificationHomeService {

    private final ActivityContextProvider activityContextProvider;
    private final EmailVerificationFeature emailVerificationFeature;
    private final EmailVerificationEntryAlertService emailVerificationEntryAlertService;
    private final EmailVerificationDeeplinkAlertService emailVerificationDeeplinkAlertService;
    private final EmailVerificationAlertService emailVerificationAlertService;

    @Inject
    public EmailVerificationHomeService(final ActivityContextProvider activityContextProvider,
                                        final EmailVerificationEntryAlertService emailVerificationEntryAlertService,
                                        final EmailVerificationDeeplinkAlertService emailVerificationDeeplinkAlertService,
                                        final EmailVerificationAlertService emailVerificationAlertService,
                                        final EmailVerificationFeature emailVerificationFeature){
        this.activityContextProvider = activityContextProvider;
        this.emailVerificationEntryAlertService = emailVerificationEntryAlertService;
        this.emailVerificationDeeplinkAlertService = emailVerificationDeeplinkAlertService;
        this.emailVerificationAlertService = emailVerificationAlertService;
        this.emailVerificationFeature = emailVerificationFeature;
    }

    /**
     * Should be called when returning to home screen.
     * If called during email verification deeplink, an alert needs to show!
     */
    public void execute(){
        // With the feature disabled, neither the deeplink nor the entry alert is considered.
        if(emailVerificationFeature.isEnabled()) {
            // A null context or any other activity fails the instanceof test, so execute()
            // silently does nothing.
            if (activityContextProvider.getContext() instanceof BaseHomeActivity) {
                Intent intent = ((BaseHomeActivity) activityContextProvider.getContext()).getIntent();
                // The two branches exclude each other: one call either verifies from the intent or
                // shows the entry alert, never both.
                if (emailVerificationDeeplinkAlertService.checkIfVerificationPossible(intent)) {
                    emailVerificationDeeplinkAlertService.verify(intent);
                } else {
                    emailVerificationEntryAlertService.show();
                }
            }
        }
    }

    /**
     * Resets the state of the email verification alerts.
     */
    public void reset(){
        // Only the shared alert service is reset; the entry and deeplink services are not touched
        // here.
        emailVerificationAlertService.reset();
    }
}
