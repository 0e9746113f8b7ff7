/*
 * Drives the registration error page. processInit reads the error kind and an optional token from
 * the Bundle, picks the tracking screen name and shows a non-dismissible danger alert for that
 * error. Two commands serve the page: goToLogin records a click and returns to login, while
 * resendLink posts the stored token to the resend repository and then either navigates to login on
 * success or shows a generic error alert. Both commands read isInvalidError and token, which only
 * processInit sets, so their behaviour depends on it having run first.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;
import quadalia.myo2.authentication.registration.repositories.ResendEmailInvitationRepository;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;

public class EmailRegistrationDslErrorScreenViewModel extends ViewModelBase {
    private final String RESEND_LINK_GA_TAG = "register_otp_request_new_registration_link";
    /**
     * True for every error other than EXPIRED_TOKEN, including the DEFAULT fallback; set in
     * processInit.
     */
    private boolean isInvalidError = false;
    /**
     * Stays empty until processInit finds a "token" entry; while it is empty, resendLink records
     * the click and sends nothing.
     */
    private String token = "";
    private final GATracker gaTracker;
    private final NavigationService navigationService;
    private final AlertService alertService;
    private final ResendEmailInvitationRepository resendEmailInvitationRepository;

    private final Command<String> goToLogin = new Command<String>() {
        @Override
        public void execute(String suffix) {
            // The suffix is only used for non-expired errors: with screen name
            // "register_dsl_link_expired" and suffix "_x" the tracked label is
            // "register_dsl_link_expired_x"; otherwise the fixed back-to-login label is tracked.
            if(StringUtils.isNotEmpty(suffix) && isInvalidError){
                gaTracker.trackButtonClick(getTrackScreenName(), getTrackScreenName() + suffix);
            } else {
                gaTracker.trackButtonClick(getTrackScreenName(), "register_otp_back_to_login");
            }
            navigationService.navigate(NavigationTargets.toLogin());
        }
    };




    private final Command resendLink = new Command() {

        private ApiParameter createParameter(String token){
            return ApiParameter.create().setValue(ApiParameterKeys.TOKEN_ID, token);
        }

        // Shows the generic non-dismissible danger alert used when the resend request comes back
        // as an error.
        private void generateMessage(){
            final ViewAlertBuilder alert = (ViewAlertBuilder) alertService.create().asViewAlert()
                    .asLayoutChild()
                    .setState(AlertLevel.DANGER)
                    .asDismissible(false)
                    .setTitle(R.string.generic_error_title)
                    .addText(R.string.Generic_error_text);
            alert.show();
        }

        @Override
        public void execute(Object o) {
            gaTracker.trackButtonClick(getTrackScreenName(), RESEND_LINK_GA_TAG);
            if(StringUtils.isNotEmpty(token)){
                // The response is handled through bindOnce; a response that is neither a complete
                // success nor an error leaves the screen as it is.
                bindOnce(resendEmailInvitationRepository.postData(createParameter(token)), (ApiResponse response) -> {
                    if(isCompleteSuccessResponse(response)){
                        gaTracker.trackEvent(getTrackScreenName(), RESEND_LINK_GA_TAG + "_success");
                        navigationService.navigate(NavigationTargets.toLogin());
                    }else if(isErrorResponse(response)){
                        // The failure event carries the status code as text, so 500 is tracked as
                        // "500".
                        gaTracker.trackEventExtraInfo(getTrackScreenName(), RESEND_LINK_GA_TAG + "_failed",
                                Integer.toString(response.getStatusCode()));
                        generateMessage();
                    }
                });
            }
        }
    };

    @Inject
    public EmailRegistrationDslErrorScreenViewModel(final AlertService alertService,
                                                    final GATracker gaTracker,
                                                    final NavigationService navigationService,
                                                    final ResendEmailInvitationRepository resendEmailInvitationRepository) {
        this.alertService = alertService;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.resendEmailInvitationRepository = resendEmailInvitationRepository;

    }

    public Command<String> getGoToLogin() {
        return goToLogin;
    }

    public Command getResendLink() { return resendLink; }

    public boolean isInvalidError() {
        return isInvalidError;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        final EmailRegistrationDslError dslError = getErrorFromBundle(bundle);
        // The token is read from the same Bundle as the error, but under the literal key "token"
        // rather than a shared constant.
        if(bundle != null && bundle.containsKey("token")){
            token = bundle.getString("token");
        }

        // A missing or unrecognised error has already become DEFAULT here, so it counts as
        // invalid.
        isInvalidError = !EmailRegistrationDslError.EXPIRED_TOKEN.equals(dslError);

        final String trackName = isInvalidError ? "register_dsl_link_expired" : "register_otp_token_expired";
        setTrackScreenName(trackName);

        generateAndShowAlert(dslError);
    }


    private void generateAndShowAlert(@NonNull final EmailRegistrationDslError error) {

        // Only EXPIRED_TOKEN gets its own title; every other error, DEFAULT included, shares the
        // error-page title, while the body text always comes from the error itself.
        final int title = EmailRegistrationDslError.EXPIRED_TOKEN.equals(error) ? R.string.dsl_registration_flow_token_expired_error_title :
                R.string.dsl_registration_flow_token_error_page_alert_title ;
        final ViewAlertBuilder alert = (ViewAlertBuilder) alertService
                .create().asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(title)
                .addText(error.getErrorText());
        alert.show();
    }

    /**
     * Returns the error stored under REGISTRATION_DSL_ERROR_KEY when the Bundle holds an
     * EmailRegistrationDslError there; a null Bundle, a missing key or a value of another type
     * yields DEFAULT, so the result is never null.
     */
    private EmailRegistrationDslError getErrorFromBundle(@Nullable final Bundle bundle){

        return (bundle != null) &&
                (bundle.getSerializable(EmailRegistrationDslErrorScreenFragment.REGISTRATION_DSL_ERROR_KEY)
                        instanceof EmailRegistrationDslError)?
                (EmailRegistrationDslError) bundle.getSerializable(EmailRegistrationDslErrorScreenFragment.REGISTRATION_DSL_ERROR_KEY) :
                EmailRegistrationDslError.DEFAULT;
    }
}
