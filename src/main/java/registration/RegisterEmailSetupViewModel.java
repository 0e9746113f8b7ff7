/*
 * Drives the optional set-email step after registration. The user can skip and log in with the
 * stored credentials, or enter an email that goes through a chain of server calls before the
 * set-email screen opens. Credentials and the entered email are restored from saved state in
 * onLoad, and CMS text supplies the list of registration conditions. The continue path runs login,
 * then re-authentication, then a login-name post, then a verification email post; only a parsed
 * sync response leads to navigation. Validation state is shared through the error LiveData, which
 * the email validator writes and the continue command's enabled check reads.
 */
package registration;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import app.resources.StringResourceIds;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import app.loginemail.ChangeLoginEmailStartRequest;
import app.loginemail.SendVerificationLoginEmailRequest;

import account2.ContactEmailRequest;
import account2.EmailSyncRequest;

import app.params.ParamKey;
import app.params.ParamSet;

import app.support.EmailValidator;

import registration.presenter.RegistrationView;

import app.viewmodel.ViewModelBase;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;
import validation.FieldError;
import validation.FormField;

public class RegisterEmailSetupViewModel extends ViewModelBase {

    private final ActivityTracker activityTracker;
    private final CMSResourceHelper cmsHelper;
    private final ErrorMessageMapper errorMapper;
    private final AnalyticsTracker tracker;
    private final JsonParser jsonParser;
    private final LoginUtils loginUtils;
    private final NavigationHelper navigator;
    private final ResponseService responseService;
    private final ChangeLoginEmailStartRequest emailService;
    private final SendVerificationLoginEmailRequest verificationEmailRequest;
    private final StringResourceFormatter resources;

    /**
     * Filled by loadRegisterConditions with the string form of each CMS array element.
     */
    protected final List registerConditions = new ArrayList<>();
    private final MutableLiveData emailRequired = new MutableLiveData<>();
    /**
     * Holds the last ValidationState written by emailValidator. It stays null until the validator
     * first runs, and while it is null continueCommand is disabled.
     */
    private final MutableLiveData error = new MutableLiveData<>();
    private final MutableLiveData email = new MutableLiveData<>();

    /**
     * Both the skip path and the continue path use these credentials. They start as empty strings
     * and are restored from the saved bundle in onLoad.
     */
    private String loginName = "";
    private String password = "";

    public RegisterEmailSetupViewModel(ActivityTracker activityTracker, CMSResourceHelper cmsHelper, ErrorMessageMapper errorMapper, AnalyticsTracker tracker,
                                       JsonParser jsonParser, LoginUtils loginUtils, NavigationHelper navigator, ResponseService responseService,
                                       ChangeLoginEmailStartRequest emailService, SendVerificationLoginEmailRequest verificationEmailRequest, StringResourceFormatter resources) {
        this.activityTracker = activityTracker;
        this.cmsHelper = cmsHelper;
        this.errorMapper = errorMapper;
        this.tracker = tracker;
        this.jsonParser = jsonParser;
        this.loginUtils = loginUtils;
        this.navigator = navigator;
        this.responseService = responseService;
        this.emailService = emailService;
        this.verificationEmailRequest = verificationEmailRequest;
        this.resources = resources;
    }

    @Override
    public void onLoad(final Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        //load cms text
        loadRegisterConditions();
        // getString yields null for a missing key, so nullToEmpty is applied before storing.
        // isEmailRequired falls back to false.
        if (savedInstanceState != null) {
            loginName = StringUtils.nullToEmpty(savedInstanceState.getString("loginName"));
            password = StringUtils.nullToEmpty(savedInstanceState.getString("password"));
            emailRequired.setValue(savedInstanceState.getBoolean("isEmailRequired", false));
            email.setValue(StringUtils.nullToEmpty(savedInstanceState.getString("email")));
        }
    }

    public List getRegisterConditions() {
        return registerConditions;
    }

    public final void loadRegisterConditions() {
        // Each element's toString is appended to the existing list without clearing it, so every
        // call adds the whole CMS array again. An element whose get throws JSONException is logged
        // at debug level and skipped.
        final JSONArray regConditions = cmsHelper.getJsonArray("registerEmailConditions");
        for (int i = 0; i < regConditions.length(); i++) {
            try {
                registerConditions.add(regConditions.get(i).toString());
            } catch (JSONException e) {
                AppLogger.logDebug(e.getMessage());
            }
        }
    }

    public ObservableTrigger getSkipCommand() {
        return skipCommand;
    }

    /**
     * Skipping sets no email. After the not-now click is tracked, login continues directly with
     * the restored loginName and password.
     */
    private final ObservableTrigger skipCommand = new ObservableTrigger() {
        @Override
        public void execute(final Object source) {
            tracker.trackStandardClick("register_step3_setemail", "register_step3_setemail_notnow_clicked");
            loginUtils.continueWithLogin(loginName, password);
        }
    };

    public ObservableTrigger getContinueCommand() {
        return continueCommand;
    }

    final ObservableTrigger continueCommand = new SetEmailCommand().bindLiveData(email, error);

    public MutableLiveData getEmailLiveData() {
        return email;
    }

    public FloatLabelInput.ExternalValidator getEmailValidator() {
        return emailValidator;
    }

    public MutableLiveData getEmailRequiredLiveData() {
        return emailRequired;
    }

    /**
     * Classifies text only as EMPTY or FILLED and copies every state it sees into error.
     * computeMessage returns null, so no message comes from here. update lets execute and
     * handleError push ERROR with a message, which also disables continue.
     */
    final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence text) {
            return StringUtils.isEmpty(text) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            error.setValue(state);
            return null;
        }

        @Override
        public void update(ValidationState state, String message) {
            super.update(state, message);
            error.setValue(state);
        }

    };

    public class SetEmailCommand extends ObservableTrigger {

        @Override
        public boolean isEnabled(Object object) {
            return StringUtils.isNotEmpty((CharSequence) email.getValue())
                    && error.getValue() != null
                    && error.getValue() != ValidationState.ERROR;

        }

        @Override
        public void execute(Object source) {
            tracker.trackStandardClick("register_step3_setemail", "register_step3_setemail_continue_clicked");

            // The email format is checked only on click. A bad address shows the wrong-email
            // message and, through update, sets error to ERROR, so continue stays disabled until
            // the validator computes a new state.
            if (!EmailValidator.isValid((String) email.getValue())) {
                emailValidator.update(ValidationState.ERROR, resources.formatString(StringResourceIds.CDEdit_MsgEmailWrong));
                return;
            }

            loginWithEmail();
        }

        /**
         * First link of the chain: log in with the stored credentials. onLoginStatus then moves on
         * to reauthenticate.
         */
        public void loginWithEmail() {
            observeAndTrack(
                    loginUtils.doLogin(loginName, password, false),
                    this::onLoginStatus);
        }

        public void reauthenticate() {
            observeAndTrack(
                    loginUtils.doReAuthentication(password, false),
                    this::onReauthStatus);
        }

        /**
         * Sends the login name as a parameter and the entered email as the ContactEmailRequest
         * body posted through emailService.
         */
        public ParamSet buildLoginNameRequest() {
            return ParamSet.builder().putString(ParamKey.LOGIN_NAME, loginName)
                    .setDataModel(new ContactEmailRequest.ContactEmailRequestBuilder((String) email.getValue())
                            .build());
        }

        /**
         * Builds the sync request from the server-returned contact request: its contact email
         * (already replaced by the entered one in onContactResponse), synchronisation switched on,
         * and its token.
         */
        public ParamSet buildContactRequest(final ContactEmailRequest contactRequest) {
            return ParamSet.builder().setDataModel(new EmailSyncRequest.EmailSyncRequestBuilder(contactRequest.getContactEmail())
                    .withSynchroniseEmail(true)
                    .withToken(contactRequest.getToken())
                    .build());
        }

        /**
         * The parameters shadow the fields, and the one caller passes the fields. Opens the
         * set-email screen with the credentials, the parsed sync request and the token, then
         * finishes the current activity.
         */
        public void saveAndNavigate(final String loginName, final String password, final EmailSyncRequest request, final String token) {
            navigator.open(IntentFactory.openSetEmail(loginName, password, request, token));
            navigator.finishActivity();
        }

        /**
         * Only SUCCESS and FAILED are acted on; any other status is ignored.
         */
        void onLoginStatus(ApiResponseStatus status) {
            if (ApiResponseStatus.SUCCESS.equals(status)) {
                reauthenticate();
            }
            if (ApiResponseStatus.FAILED.equals(status)) {
                showGenericError();
            }
        }

        /**
         * Follows the same pattern as onLoginStatus, but success moves on to posting the login
         * name.
         */
        void onReauthStatus(ApiResponseStatus status) {
            if (ApiResponseStatus.SUCCESS.equals(status)) {
                postLoginName();
            }
            if (ApiResponseStatus.FAILED.equals(status)) {
                showGenericError();
            }
        }

        /**
         * A valid 200 response whose body parses as EmailSyncRequest leads to navigation, using
         * the token from the contact request that was sent. A valid non-200 response, an
         * unparsable body, or an error response goes to handleError. The valid check and the error
         * check run separately, so a response matching neither is ignored.
         */
        void onReauthResponse(final ContactEmailRequest contactRequest, ApiResponse response) {

            if (isResponseValid(response)) {
                if (response.getHttpStatusCode() == 200) {

                    final EmailSyncRequest request = jsonParser.fromJsonClassOrNull((String) response.getData(), EmailSyncRequest.class);
                    if (request != null) {
                        saveAndNavigate(loginName, password, request, contactRequest.getToken());
                    } else {
                        handleError(response);
                    }

                } else {
                    handleError(response);
                }
            }

            if (isResponseError(response)) {
                handleError(response);
            }
        }

        void onContactResponse(ApiResponse response) {
            if (isResponseValid(response)) {
                if (response.getHttpStatusCode() == 200) {
                    // The server's ContactEmailRequest is reused: its contact email is overwritten
                    // with the entered one before the request is posted onward.
                    final ContactEmailRequest request = jsonParser.fromJsonClassOrNull((String) response.getData(), ContactEmailRequest.class);
                    if (request == null) {
                        handleError(response);
                        return;
                    }
                    request.setContactEmail((String) email.getValue());
                    postContactEmail(request);
                } else {
                    handleError(response);

                }
            }

            if (isResponseError(response)) {
                handleError(response);
            }
        }

        /**
         * The lambda captures request so that onReauthResponse can reuse its token once the call
         * returns.
         */
        public void postContactEmail(final ContactEmailRequest request) {
            observeOnce(
                    verificationEmailRequest.postData(buildContactRequest(request)),
                    (ApiResponse response) -> {
                        onReauthResponse(request, response);
            });
        }

        public void postLoginName() {
            observeOnce(
                    emailService.postData(buildLoginNameRequest()),
                    (ApiResponse response) -> {
                        onContactResponse(response);
            });
        }

        /**
         * Errors mapped to the email field appear inline on the input and set error to ERROR. All
         * other errors go to responseService.
         */
        private void handleError(final ApiResponse response) {
            final FieldError errorField = errorMapper.fromResponse(response);

            if (errorField.getField() == FormField.EMAIL) {
                emailValidator.update(ValidationState.ERROR, errorField.getMessage());
            } else {
                responseService.showError(response);
            }
        }

        /**
         * The generic error appears only when the current context is a non-null RegistrationView.
         * Any other context type throws ClassCastException, which is caught, so nothing is shown.
         */
        public void showGenericError() {
            try {
                final RegistrationView currentContext = (RegistrationView) activityTracker.getCurrentContext();
                if (currentContext != null) {
                    currentContext.showMessage(null, resources.formatString(StringResourceIds.Generic_error_text), true);
                }
            } catch (ClassCastException cce) {
                return;
            }
        }
    }

}
