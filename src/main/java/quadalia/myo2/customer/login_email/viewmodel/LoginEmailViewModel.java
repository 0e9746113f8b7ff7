/*
 * Runs the screen flow for changing the login email. On load, bundle arguments pick one of two
 * paths: an email-link token is verified through `emailLinkService`, which may lead to a
 * password-check step or a direct completion call. Otherwise, the current login email and owner
 * flag start the change through a combined start-request and customer-data response that opens the
 * edit screen. `loadModels` also registers an account-settings model, and every delivered result
 * re-reads the login name and starts that same fetch. Errors become either token-expired/invalid
 * dialogs, whose Continue reloads the models, or generic error dialogs.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import validation.ErrorMessageMapper;
import validation.FieldError;
import validation.FormField;
import validation.ValidationError;

import account.AccountSettingsModel;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

import app.loginemail.ChangeLoginEmailCompleteRequest;
import app.loginemail.ChangeLoginEmailStartRequest;
import app.loginemail.VerifyLoginEmailRequest;
import app.resources.StringResourceIds;
import app.navigation.NavigationHelper;
import app.emailchange.EmailChangeNavigation;
import app.params.ParamKey;
import app.params.ParamSet;
import app.alerts.ErrorAlertPresenter;
import account2.TokenRequest;
import account2.ContactEmailRequest;
import account2.EmailTokenRequest;
import account2.EmailSyncRequest;
import account.model.EmailPasswordCheck;
import dialogs.DialogService;
import model.RequestModel;
import app.errors.ErrorResponse;

public class LoginEmailViewModel extends ViewModelBase {

	public final VerifyLoginEmailRequest      emailLinkService;
	public final ChangeLoginEmailStartRequest changeLoginEmailStartRequest;
	public final ChangeLoginEmailCompleteRequest   changeLoginEmailCompleteRequest;
	public final ErrorMessageMapper               errorMapper;
	public final JsonParser                       objectMapper;
	public final SubscriptionManager              sessionProvider;
	public final CustomerRepository               customerRepository;
	public final StringResourceFormatter          stringResolver;
	public final DialogService                    alertBuilder;
	public final ActivityTracker                  contextProvider;
	public final NavigationHelper                 navigator;
	public final ErrorAlertPresenter               messageDialog;
	public final LoginUtils                       loginUtils;
	public final ResponseService                 errorHandler;

	/**
	 * Stays null until `loadModels` runs, so `reloadModels` needs `loadModels` to have been called
	 * first.
	 */
	public RDMProvider rdmProvider;

	/**
	 * Filled from the arguments, from `LoginData` in `refreshLoginEmail`, or from restored state,
	 * and read at call time by `buildLoginNameParams`.
	 */
	public String loginName;
	/**
	 * Set only by `onRestoreState` and passed on to `continueLogin`.
	 */
	public String password;

	/**
	 * Last account settings delivered by the RDM provider; while it is null, `refreshLoginEmail`
	 * treats the user as not the customer-id owner and uses an empty email.
	 */
	public AccountSettingsModel cachedCustomerData;

	public LoginEmailViewModel(ActivityTracker contextProvider, DialogService alertBuilder,
							   NavigationHelper navigator,
							   VerifyLoginEmailRequest emailLinkService, JsonParser objectMapper,
							   ChangeLoginEmailCompleteRequest changeLoginEmailCompleteRequest,
							   ChangeLoginEmailStartRequest changeLoginEmailStartRequest,
							   ErrorMessageMapper errorMapper, StringResourceFormatter stringResolver,
							   ErrorAlertPresenter messageDialog,
							   ResponseService errorHandler, SubscriptionManager sessionProvider,
							   CustomerRepository customerRepository, LoginUtils loginUtils) {
		this.contextProvider = contextProvider;
		this.alertBuilder = alertBuilder;
		this.navigator = navigator;

		this.emailLinkService = emailLinkService;
		this.objectMapper = objectMapper;
		this.changeLoginEmailCompleteRequest = changeLoginEmailCompleteRequest;
		this.changeLoginEmailStartRequest = changeLoginEmailStartRequest;
		this.errorMapper = errorMapper;
		this.stringResolver = stringResolver;
		this.messageDialog = messageDialog;
		this.errorHandler = errorHandler;
		this.sessionProvider = sessionProvider;
		this.customerRepository = customerRepository;
		this.loginUtils = loginUtils;
	}

	@Override
	public void onLoad(Bundle savedInstance) {
		super.onLoad(savedInstance);

		// Arguments are read only when a bundle is present, but `loadModels` runs either way, so
		// both paths can each trigger `fetchLoginData`.
		if (savedInstance != null) {
			readArguments(savedInstance);
		}
		loadModels();
	}

	public void onRestoreState(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}
		// Missing keys become "" rather than null before they reach `continueLogin` or the
		// navigation.
		loginName = StringUtils.nullToEmpty(savedInstanceState.getString("loginName"));
		password = StringUtils.nullToEmpty(savedInstanceState.getString("password"));
		// The old login email passed to the verification screen is read from the "resendMailToken"
		// key.
		final String oldLoginEmail = StringUtils.nullToEmpty(savedInstanceState.getString("resendMailToken"));

		// `instanceof` is false for a missing value, so a bundle without "verification_object"
		// falls through to `continueLogin`.
		if (savedInstanceState.getSerializable("verification_object") instanceof EmailSyncRequest) {
			final EmailSyncRequest emailChange = (EmailSyncRequest) savedInstanceState
					.getSerializable("verification_object");
			navigator.navigate(EmailChangeNavigation.createVerification(oldLoginEmail, emailChange));
		} else {
			continueLogin();
		}
	}

	/**
	 * The branches are checked in order: an email-link login wins over the current-email
	 * arguments, and if neither set is present the activity is finished.
	 */
	private void readArguments(@NonNull final Bundle args) {
		// A missing key counts as false, so the link path needs the flag to be both present and
		// true.
		final boolean bFromEmailLink = args.containsKey("email_link_clicked") && args.getBoolean("email_link_clicked");
		loginName = args.containsKey("login_name_object") ? args.getString("login_name_object") : "";
		String emailToken = args.containsKey("token_object") ? args.getString("token_object") : "";

		// All three must hold; for example, a clicked link with an empty token skips to the
		// current-email check.
		if (bFromEmailLink && StringUtils.isNotEmpty(loginName) && StringUtils.isNotEmpty(emailToken)) {
			requestEmailLinkLogin(emailToken);
		} else if (args.containsKey("current_login_email_object") && args.containsKey("customer_id_owner_object")) {
			final String currentBusinessLoginEmail = args.getString("current_login_email_object");
			final boolean isCustomerIdOwner = args.getBoolean("customer_id_owner_object");
			fetchLoginData(currentBusinessLoginEmail, isCustomerIdOwner);
		} else {
			navigator.finishActivity();
		}
	}

	/**
	 * Sends the token wrapped as a `TokenRequest` to the completion request; its response goes to
	 * `handleEmailLinkResponse`.
	 */
	public void requestPasswordCheck(final String token) {
		final boolean withVerifiedToken = true;
		final ParamSet params = buildRequest(token, withVerifiedToken);

		LiveData<ApiResponse> request = changeLoginEmailCompleteRequest.postData(params);
		observeOnce(request, apiResponse->handleEmailLinkResponse((ApiResponse) apiResponse));
	}

	/**
	 * Sends the token as an `EmailTokenRequest` to the verify request; `handleResendResponse` may
	 * then chain into `requestPasswordCheck` with the returned token.
	 */
	public final void requestEmailLinkLogin(final String token) {
		final boolean withVerifiedToken = false;
		final ParamSet params = buildRequest(token, withVerifiedToken);

		LiveData<ApiResponse> request = emailLinkService.postData(params);
		observeOnce(request, apiResponse->handleResendResponse((ApiResponse) apiResponse));
	}

	public void continueLogin() {
		loginUtils.continueWithLogin(loginName, password);
	}

	// A verified token is sent as token request, otherwise as email token request
	public final ParamSet buildRequest(final String token, final boolean withVerifiedToken) {
		return ParamSet.builder()
				.setDataModel(withVerifiedToken ? buildEmailTokenRequest(token) : buildLoginRequest(token));
	}

	public final TokenRequest buildEmailTokenRequest(@NonNull final String token) {
		final TokenRequest result = new TokenRequest.TokenRequestBuilder().withToken(token).build();
		return result;
	}
	public final EmailTokenRequest buildLoginRequest(@NonNull final String token) {
		final EmailTokenRequest result = new EmailTokenRequest.EmailTokenRequestBuilder(token).build();
		return result;
	}

	/**
	 * Carries the current `loginName` twice, once as a string parameter and once inside a
	 * `ContactEmailRequest` body.
	 */
	public final ParamSet buildLoginNameParams() {
		return ParamSet.builder()
				.putString(ParamKey.LOGIN_NAME, loginName)
				.setDataModel(buildLoginNameRequest());
	}

	public final ContactEmailRequest buildLoginNameRequest() {
		final ContactEmailRequest result = new ContactEmailRequest.ContactEmailRequestBuilder(loginName).build();
		return result;
	}

	/**
	 * Registers a single account-settings model marked as only manually refreshable; results
	 * arrive through the `onData` callback below.
	 */
	public final void loadModels() {

		final List<RequestModel> dataModels = new ArrayList<>();
		dataModels.add(new AccountSettingsModel().setOnlyManualRefreshable(true));
		rdmProvider = new RDMProvider(contextProvider.getCurrentContext()) {
			@Override
			public void onData(RDMResult rdmResult) {
				// Only a non-null account-settings result updates the cache and restarts the email
				// fetch; a failed result is handed to the current activity, which is cast to
				// `BaseNavDrawerActivity`.
				if (rdmResult.isFor(AccountSettingsModel.class) && rdmResult.getDataModel() != null) {
					cachedCustomerData = (AccountSettingsModel) rdmResult.getDataModel();
					refreshLoginEmail();
				} else if (rdmResult.isFailed()) {
					((BaseNavDrawerActivity) contextProvider.getCurrentContext())
							.genericRequestFailedHandling(rdmResult.getRequestResult());
				}
			}
		}.registerModels(dataModels);
	}

	/**
	 * Re-requests the registered models; used by the token-error dialog's Continue button.
	 */
	public final void reloadModels() {
		rdmProvider.requestModels();
	}

	public final void refreshLoginEmail() {
		final boolean isCustomerIdOwner =
				cachedCustomerData != null && cachedCustomerData.isCustomerIdOwner();
		// Overwrites any login name taken from the arguments with the one stored in `LoginData`.
		this.loginName = LoginData.getInstance(contextProvider.getCurrentContext()).getLoginName();
		String contractSpecificLoginEmail = "";
		if(cachedCustomerData != null && cachedCustomerData.getCurrentLoginEmail() != null) {
			contractSpecificLoginEmail = cachedCustomerData.getCurrentLoginEmail();
		}
		fetchLoginData(contractSpecificLoginEmail, isCustomerIdOwner);
	}

	/**
	 * Starts the start-request and the customer read together and hands each pair of latest values
	 * to `handleCombinedResponse`; a FALSE result keeps `observeUntilTrue` waiting for the next
	 * emission.
	 */
	public final void fetchLoginData(final String currentEmail, final boolean isCustomerIdOwner) {
		LiveData<ApiResponse> emailDataResponse = changeLoginEmailStartRequest.postData(buildLoginNameParams());
		LiveData<ApiResponse> userDataResponse = customerRepository.readData(sessionProvider.getTrackingParams(), true);

		observeUntilTrue(
				emailDataResponse,
				userDataResponse,
				(emailDataResponseValue, userDataResponseValue)-> {
					return handleCombinedResponse(currentEmail, isCustomerIdOwner,
							(ApiResponse) emailDataResponseValue, (ApiResponse) userDataResponseValue);
				});
	}

	// Returns true once both responses are present and have been handled
	public final Boolean handleCombinedResponse(final String currentEmail,
	                                       final boolean isCustomerIdOwner,
	                                       final ApiResponse emailDataResponse, final ApiResponse userDataResponse) {

		// If either response is missing or unusable, or the customer data is null, FALSE is
		// returned so the combined observer keeps waiting.
		boolean isInvalid = emailDataResponse == null || !emailDataResponse.isUsable() ||
				userDataResponse == null || !userDataResponse.isUsable() || userDataResponse.getData() == null;
		if (isInvalid) {
			return Boolean.FALSE;
		}

		if (emailDataResponse.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
			final ContactEmailRequest dataModel = objectMapper.fromJsonClassOrNull((String) emailDataResponse.getData(), ContactEmailRequest.class);
			// An unparsable 200 body shows a generic error but still returns TRUE, which ends the
			// wait.
			if (dataModel == null) {
				errorHandler.showError(emailDataResponse);
				return Boolean.TRUE;
			}
			// For example, a blank contact email in the response is replaced by the customer's
			// email before the edit screen opens.
			if (StringUtils.isBlank(dataModel.getContactEmail())) {
				dataModel.setContactEmail(((Customer) userDataResponse.getData()).getEmail());
			}
			navigator.navigate(EmailChangeNavigation.createEditEmail(currentEmail, isCustomerIdOwner, dataModel));
		} else {
			// `mapData` turns a null body into "", so `showError` then shows the no-service
			// message.
			showError(emailDataResponse.mapData(given0 -> nullToEmpty((String) given0)));
		}
		return Boolean.TRUE;
	}

	public static String nullToEmpty(String aData) {
		return aData == null ? "" : aData;
	}

	/**
	 * Final step after the completion request: 200 opens the success screen, a usable non-200 or a
	 * failed response shows an error, and any other state is ignored.
	 */
	public final void handleEmailLinkResponse(final ApiResponse loginEmailResponse) {
		if (loginEmailResponse.isUsable()) {
			if (loginEmailResponse.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
				navigator.navigate(EmailChangeNavigation.createSuccess());
			} else {
				showError(loginEmailResponse);
			}
		} else if (loginEmailResponse.isFailure()) {
			showError(loginEmailResponse);
		}
	}

	/**
	 * Picks the dialog from the response body. An empty body gives a no-service message. An
	 * email-token field error gives a token dialog whose title depends on whether the reported
	 * error equals `INVALID_EXPIRED`. Any other field error shows the mapper's message.
	 */
	private void showError(final ApiResponse response) {
		if (StringUtils.isNotEmpty((CharSequence) response.getData())) {
			String title;
			String message;

			final FieldError fieldError = errorMapper.fromResponse(response);

			if (fieldError.getField() == FormField.EMAIL_TOKEN) {
				final ErrorResponse errorResponse = ErrorResponse.fromJson((String) response.getData());
				// Reads the error value stored under the email-token key in the parsed error map
				// and compares it with the expired marker.
				final boolean isValidationExpired = ((String) errorResponse.getErrors().get(FormField.EMAIL_TOKEN.getKey()))
						.equals(ValidationError.INVALID_EXPIRED.getValue());
				if (isValidationExpired) {
					title = stringResolver.formatString(StringResourceIds.Change_Email_Email_Token_Expired_Title);
				} else {
					title = stringResolver.formatString(StringResourceIds.Change_Email_Email_Token_Invalid_Title);
				}
				message = stringResolver.formatString(StringResourceIds.Change_Email_Email_Token_Error_Msg);

				// Continue routes to `onAlertContinue`, which restarts the flow by reloading the
				// account settings.
				final Button positive = alertBuilder.create().asTextButton().addText(stringResolver.formatString(StringResourceIds.Generic_MsgButtonContinue))
						.setButtonListener((alert, item)->onAlertContinue(alert, item)).build();
				// Built as non-dismissible, so the Continue button is the only way to close it.
				alertBuilder.create().asDialogAlert()
						.setTitle(title)
						.addText(message)
						.addButton(positive)
						.asDismissible(false)
						.show();
			} else {
				messageDialog.showErrorDialog(null, fieldError.getMessage(), true);
			}
		} else {
			messageDialog.showErrorDialog(
					null,
					stringResolver.formatString(StringResourceIds.DataProvider_MsgNoService),
					true);
		}
	}

	/**
	 * The alert and item arguments are unused; only the reload matters.
	 */
	public final void onAlertContinue(Alert alert, Object item) {
		reloadModels();
	}

	/**
	 * Failed responses show an error; other responses that are not usable are ignored here.
	 */
	public final void handleResendResponse(final ApiResponse loginEmailResponse) {
		// A 200 response goes on to token parsing, which decides between the password-validation
		// screen and a direct completion.
		if (loginEmailResponse.isUsable()) {
			if (loginEmailResponse.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
				handleTokenResponse(loginEmailResponse);
			} else {
				showError(loginEmailResponse);
			}
		} else if (loginEmailResponse.isFailure()) {
			showError(loginEmailResponse);
		}
	}

	/**
	 * Parses the body as `EmailPasswordCheck`; a null result shows a generic error and stops.
	 */
	private void handleTokenResponse(final ApiResponse loginEmailResponse) {
		final EmailPasswordCheck emailPasswordCheck = objectMapper
				.fromJsonClassOrNull((String) loginEmailResponse.getData(), EmailPasswordCheck.class);

		if (emailPasswordCheck == null) {
			errorHandler.showError(loginEmailResponse);
			return;
		}

		// When a password check is required, the token goes to the validation screen; otherwise it
		// is sent straight to the completion request as a verified token.
		if (emailPasswordCheck.isPasswordCheckRequired()) {
			navigator.navigate(EmailChangeNavigation.createValidation(emailPasswordCheck.getToken()));
		} else {
			requestPasswordCheck(emailPasswordCheck.getToken());
		}
	}
}
