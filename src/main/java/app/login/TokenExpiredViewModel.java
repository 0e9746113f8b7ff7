/*
 * Runs the registration link error screen from the error and token passed in its arguments. onLoad
 * reads both and derives linkExpired and the screen title. It must run before the commands,
 * because backCommand reads linkExpired and RequestNewLinkCommand reads token through the static
 * accessors. Each visibility change shows the error alert chosen by the stored error, and both
 * commands can end by opening the login screen.
 */
package app.login;

import app.resources.StringResourceIds;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;

import app.requests.account.ResendInvitationRequest;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import dialogs.AlertLevel;
import dialogs.DialogService;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.StringUtils;

/**
 * View model of the registration token error screen.
 */
public class TokenExpiredViewModel extends ViewModelBase {

    public final ObservableTrigger backCommand = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            // The parameter is cast to String, so null is accepted and treated like an empty
            // email.
            handleBack((String) param);
        }

        public void handleBack(String email) {

            if (StringUtils.isNotEmpty(email) && linkExpired) {
                // With an email and linkExpired true, the click label is the screen title with the
                // email appended directly; every other case uses the fixed back-to-login label.
                String clickState = getScreenTitle() + email;
                tracker.trackStandardClick(getScreenTitle(), clickState);

            } else {
                String clickState = "register_otp_back_to_login";
                tracker.trackStandardClick(getScreenTitle(), clickState);
            }

            // navigate back to login
            navigator.open(IntentFactory.openLogin());
        }
    };

    /**
     * Created during field initialisation with this, before the constructor assigns the
     * collaborators; the command only reads them when it runs.
     */
    public final ObservableTrigger newLinkCommand = new RequestNewLinkCommand(this);

    public final DialogService alerts;
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;
    public final ResendInvitationRequest requests;
    /**
     * Base analytics label: the click uses it as is, and RequestNewLinkCommand appends "_success"
     * or "_failed" for the result.
     */
    public final String requestKey = "register_otp_request_new_registration_link";
    public boolean linkExpired = false;
    public String token = "";
    /**
     * Stays DEFAULT until onLoad, and also when the arguments carry no EmailRegistrationDslError.
     */
    public EmailRegistrationDslError error = EmailRegistrationDslError.DEFAULT;

    /**
     * Constructs new view model.
     *
     * @param alerts          {@link DialogService}
     * @param tracker         {@link AnalyticsTracker}
     * @param navigator       {@link NavigationHelper}
     * @param requests        {@link ResendInvitationRequest}
     */
    public TokenExpiredViewModel(DialogService alerts, AnalyticsTracker tracker, NavigationHelper navigator, ResendInvitationRequest requests) {
        this.alerts = alerts;
        this.tracker = tracker;
        this.navigator = navigator;
        this.requests = requests;
    }

    // static accessors used by RequestNewLinkCommand
    public static AnalyticsTracker readTracker(TokenExpiredViewModel model) {
        return model.tracker;
    }

    public static NavigationHelper readNavigator(TokenExpiredViewModel model) {
        return model.navigator;
    }

    public static String readToken(TokenExpiredViewModel model) {
        return model.token;
    }

    public static ResendInvitationRequest readRequests(TokenExpiredViewModel model) {
        return model.requests;
    }

    public static void observeResult(TokenExpiredViewModel model, LiveData data, ResponseCallback callback) {
        model.observeOnce(data, callback);
    }

    public static DialogService readAlerts(TokenExpiredViewModel model) {
        return model.alerts;
    }

    public static boolean isLinkSuccess(TokenExpiredViewModel model, ApiResponse response) {
        return model.isResponseValid(response);
    }

    public static boolean isLinkFailure(TokenExpiredViewModel model, ApiResponse response) {
        return model.isResponseError(response);
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);

        error = readError(bundle);

        if (bundle != null && bundle.containsKey("token")) {
            // Without the key, the token keeps its previous value, which is empty on a fresh
            // instance; RequestNewLinkCommand then sends nothing.
            this.token = bundle.getString("token");
        }

        // linkExpired is false only for EXPIRED_TOKEN. INVALID_TOKEN or DEFAULT give true and the
        // title "register_dsl_link_expired", while EXPIRED_TOKEN gives false and
        // "register_otp_token_expired".
        linkExpired = !EmailRegistrationDslError.EXPIRED_TOKEN.equals(error);

        String state = linkExpired ? "register_dsl_link_expired" : "register_otp_token_expired";

        setTitle(state);
    }

    /**
     * The alert shows once the page is shown: the page that this one replaces closes the screen's
     * alerts when it is destroyed, which is after this page's onLoad.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The dialog is shown for both true and false values of visible, using the error read in
        // onLoad.
        showErrorDialog(error);
    }

    public final void showErrorDialog(EmailRegistrationDslError error) {

        // EXPIRED_TOKEN gets the token expired title and every other error the token error page
        // title; the body text always comes from the error itself.
        alerts.create()
                .asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(EmailRegistrationDslError.EXPIRED_TOKEN.equals(error)
                        ? StringResourceIds.dsl_registration_flow_token_expired_error_title
                        : StringResourceIds.dsl_registration_flow_token_error_page_alert_title)
                .addText(error.getErrorText())
                .show();
    }

    // returns error enum from the arguments
    public final EmailRegistrationDslError readError(Bundle bundle) {

        // cast to enum
        return (bundle != null &&
                (bundle.getSerializable("registration_dsl_error") instanceof EmailRegistrationDslError)
        )
                ? (EmailRegistrationDslError) bundle.getSerializable("registration_dsl_error")
                : EmailRegistrationDslError.DEFAULT;
    }

    /**
     * Getter for {@code backCommand}.
     *
     * @return Back command.
     */
    public ObservableTrigger getBackCommand() {
        return backCommand;
    }

    /**
     * Getter for {@code newLinkCommand}.
     *
     * @return Request new link command.
     */
    public ObservableTrigger getNewLinkCommand() {
        return newLinkCommand;
    }

    /**
     * Getter for {@code linkExpired}.
     *
     * @return Is link expired.
     */
    public boolean isLinkExpired() {
        return linkExpired;
    }

}
