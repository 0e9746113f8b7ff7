/*
 * Drives the screens for changing a customer's login email: it starts a change, verifies an
 * emailed token, completes the change, and hands registration users on to confirmation or login.
 * processInit reads the entry bundle, then either verifies a token from a clicked link or starts a
 * new change request, and after that always sets up an AccountStatus provider. Results from the
 * verify and complete calls are routed through shared success and error handlers that navigate on
 * to the next fragment or show alerts. An invalid or expired token can restart the flow by
 * reloading the account status, which calls startFlow again. The fields loginName and passWord are
 * shared state that several entry paths overwrite.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import model.RequestModel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.account.AccountStatus;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.api.EmailValidationResponseModel;
import quadalia.myo2.customer.login_email.model.SetEmailBaseModel;
import quadalia.myo2.customer.login_email.model.SetEmailContactModel;
import quadalia.myo2.customer.login_email.model.SetEmailTokenModel;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;
import quadalia.myo2.customer.login_email.nav.SetEmailFragmentNavigationTargets;
import quadalia.myo2.customer.login_email.repository.SetEmailCompletionRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailStartRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailVerifyRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorKey;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

/**
 * Each step binds to a single repository response and then either navigates or shows an alert, so
 * the view model holds no step counter; the current step is the fragment it navigated to.
 */
public class SetEmailViewModel extends ViewModelBase {
	private final ActivityContextProvider contextProvider;
	private final AlertService alertService;
	private final NavigationService navigationService;
	private final SetEmailVerifyRepository verifyRepository;
	private final JsonConverter jsonConverter;
	private final SetEmailCompletionRepository completionRepository;
	private final SetEmailStartRepository setEmailStartRepository;
	private final ErrorMessageAccessor errorMessageAccessor;
	private final TextAccessor textAccessor;
	private final SetEmailAlertService setEmailAlertService;
	private final ResponseService responseService;
	private final BaseSubSelector baseSubSelector;
	private final CustomerRepository customerRepository;
	private final LoginUtils loginUtils;

	/**
	 * Filled only by the RDM callback, and it supplies the current login email and ownership flag
	 * when the flow restarts.
	 */
	private AccountStatus accountStatus;
	/**
	 * Created in initRDM; restartFlowAfterInvalidToken dereferences it, so initRDM must have run
	 * before that path is reachable.
	 */
	private RDMProvider rdmProvider;

	/**
	 * Overwritten by processEntry, performRestartFlow and goToConfirmationInRegistrationFlow, and
	 * read by the start request and doLogin, so the value from the most recent of these is the one
	 * that gets sent.
	 */
	private String loginName;
	/**
	 * Set only in goToConfirmationInRegistrationFlow, which is the only place doLogin gets a
	 * password from.
	 */
	private String passWord;

	@Inject
	public SetEmailViewModel(ActivityContextProvider contextProvider, AlertService alertService, NavigationService navigationService, SetEmailVerifyRepository verifyRepository,
							 JsonConverter jsonConverter, SetEmailCompletionRepository completionRepository, SetEmailStartRepository setEmailStartRepository,
							 ErrorMessageAccessor errorMessageAccessor, TextAccessor textAccessor, SetEmailAlertService setEmailAlertService,
							 ResponseService responseService, BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
							 LoginUtils loginUtils) {
		this.contextProvider = contextProvider;
		this.alertService = alertService;
		this.navigationService = navigationService;
		this.verifyRepository = verifyRepository;
		this.jsonConverter = jsonConverter;
		this.completionRepository = completionRepository;
		this.setEmailStartRepository = setEmailStartRepository;
		this.errorMessageAccessor = errorMessageAccessor;
		this.textAccessor = textAccessor;
		this.setEmailAlertService = setEmailAlertService;
		this.responseService = responseService;
		this.baseSubSelector = baseSubSelector;
		this.customerRepository = customerRepository;
		this.loginUtils = loginUtils;
	}

	@NonNull
	private SetEmailBaseModel buildCompletionObject(@NonNull String token) {
		return new SetEmailBaseModel.Builder<>().token(token).build();
	}

	@NonNull
	private SetEmailTokenModel buildEmailTokenObject(@NonNull String token) {
		return new SetEmailTokenModel.EmailTokenBuilder(token).build();
	}

	@NonNull
	private SetEmailContactModel buildSetEmailContactModel() {
		return new SetEmailContactModel.EmailBuilder(loginName).build();
	}

	/**
	 * Verifies the token from an email link; a 200 reply goes to handleSuccessfulResponse, and a
	 * reply that is neither successful nor an error is ignored.
	 */
	private void continueCompletionFlow(@NonNull String token) {
		// Only status 200 counts as success; other successful codes go to error handling, and
		// error responses go to error handling as well.
		bindOnce(verifyRepository.postData(getParameter(token, false)), (ApiResponse<String> response) -> {
			if (response.isSuccessful()) {
				if (response.getStatusCode() == 200) {
					handleSuccessfulResponse(response);
				} else {
					handleErrorMessage(response);
				}
			} else if (response.isError()) {
				handleErrorMessage(response);
			}
		});
	}

	@NonNull
	private ApiParameter getLoginNameParameter() {
		return ApiParameter.create()
			.setValue(ApiParameterKeys.LOGIN_NAME, loginName)
			.setDataModel(buildSetEmailContactModel());
	}

	@NonNull
	private ApiParameter getParameter(@NonNull String token, boolean completion) {
		// The flag picks the body shape: true builds a SetEmailBaseModel for completion, false a
		// SetEmailTokenModel for verification; both carry only the token.
		return ApiParameter.create().setDataModel(completion ? buildCompletionObject(token) : buildEmailTokenObject(token));
	}

	/**
	 * Empty body leads to the generic no-service text; an EMAIL_TOKEN error opens a blocking
	 * dialog whose button restarts the flow; any other error shows the server's message.
	 */
	private void handleErrorMessage(@NonNull ApiResponse<String> response) {
		if (StringUtils.isNotEmpty(response.getBody())) {
			final ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
			if (errorMessage.getErrorCase() == ErrorCase.EMAIL_TOKEN) {
				String title;
				final ErrorModel errorModel = ErrorModel.fromJson(response.getBody());
				// The error map is keyed by the error case's key, so for EMAIL_TOKEN the value is
				// the specific reason string compared below.
				final String errorKey = (String) errorModel.getErrors().get(ErrorCase.EMAIL_TOKEN.getKey());

				// Only the INVALID_EXPIRED reason gives the expired title; any other reason under
				// this case counts as an invalid token.
				if (errorKey.equals(ErrorKey.INVALID_EXPIRED.getValue())) {
					title = textAccessor.getText(R.string.Change_Email_Email_Token_Expired_Title);
				} else {
					title = textAccessor.getText(R.string.Change_Email_Email_Token_Invalid_Title);
				}
				final String text = textAccessor.getText(R.string.Change_Email_Email_Token_Error_Msg);

				final Button button = alertService.create().asTextButton()
					.addText(textAccessor.getText(R.string.Generic_MsgButtonContinue))
					.setButtonListener((alert, byUser) -> {
						restartFlowAfterInvalidToken();
					})
					.build();

				alertService.create()
					.asDialogAlert()
					.setTitle(title)
					.addText(text)
					.addButton(button)
					.asDismissible(false)
					.show();
			} else {
				setEmailAlertService.showAlert(null, errorMessage.getMessage(), true);
			}
		} else {
			setEmailAlertService.showAlert(null, textAccessor.getText(R.string.DataProvider_MsgNoService), true);
		}
	}

	/**
	 * The body must parse as EmailValidationResponseModel; on null the generic error is shown. If
	 * a password check is required, the new token goes to the validation fragment, otherwise it is
	 * completed here straight away.
	 */
	private void handleSuccessfulResponse(@NonNull ApiResponse<String> response) {
		final EmailValidationResponseModel responseModel = jsonConverter.convertJsonToObject(response.getBody(), EmailValidationResponseModel.class);

		if (responseModel == null) {
			responseService.showError(response);
		} else {
			if (responseModel.isPasswordCheckRequired()) {
				navigationService.navigate(SetEmailFragmentNavigationTargets.toSetEmailValidationFragment(responseModel.getToken()));
			} else {
				complete(responseModel.getToken());
			}
		}
	}

	private void initRDM() {
		final List<RequestModel> requestableDataModels = new ArrayList<>();
		// Flagged only-manually-refreshable; within this class the only requestModels call is
		// restartFlowAfterInvalidToken.
		requestableDataModels.add(new AccountStatus().setOnlyManualRefreshable(true));

		rdmProvider = new RDMProvider(contextProvider.getContext()) {
			@Override
			protected void onData(@NonNull RDMResult result) {
				// The data model must be non-null to count as loaded; a failed result is passed to
				// the activity's generic handling instead, and other results are ignored.
				if (result.isFor(AccountStatus.class) && result.getDataModel() != null) {
					accountStatus = (AccountStatus) result.getDataModel();
					performRestartFlow();
				} else if (result.isFailed()) {
					((BaseNavDrawerActivity) contextProvider.getContext()).genericRequestFailedHandling(result.getRequestResult());
				}
			}
		}.registerModels(requestableDataModels);
	}

	/**
	 * Rebuilds the start inputs from the reloaded status: a missing status or email becomes "" and
	 * ownership false, and loginName is taken from stored LoginData rather than the original
	 * bundle.
	 */
	private void performRestartFlow() {
		final boolean isCustomerIdOwner = accountStatus != null && accountStatus.isCustomerIdOwner();
		loginName = LoginData.getInstance(contextProvider.getContext()).getLoginName();

		startFlow(accountStatus != null && accountStatus.getCurrentLoginEmail() != null ? accountStatus.getCurrentLoginEmail() : "", isCustomerIdOwner);
	}

	/**
	 * Three entry modes. With email_link_clicked true, login name "a@b" and token "t", the token
	 * is verified. If either string is empty it falls through to the start-flow check, which needs
	 * both current-email and owner keys; otherwise the screen is closed.
	 */
	private void processEntry(@NonNull Bundle arguments) {
		final boolean isEmailTokenClicked = arguments.containsKey("email_link_clicked") && arguments.getBoolean("email_link_clicked");

		loginName = arguments.containsKey("login_name_object") ?
			arguments.getString("login_name_object") : "";

		final String token = arguments.containsKey("token_object") ?
			arguments.getString("token_object") : "";

		if (isEmailTokenClicked && StringUtils.isNotEmpty(loginName) && StringUtils.isNotEmpty(token)) {
			continueCompletionFlow(token);
		} else if (arguments.containsKey("current_login_email_object") && arguments.containsKey("customer_id_owner_object")) {
			startFlow(arguments.getString("current_login_email_object"), arguments.getBoolean("customer_id_owner_object"));
		} else {
			// invalid case
			navigationService.finish();
		}
	}

	private void restartFlowAfterInvalidToken() {
		rdmProvider.requestModels();
	}

	/**
	 * Fires the start request and the customer read together and handles them in one callback.
	 */
	private void startFlow(final String currentLoginEmail, final boolean isRequestorCustomerIdOwner) {
		multiBindOnce(setEmailStartRepository.postData(getLoginNameParameter()),
			customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
			(final ApiResponse<String> response, final ApiResponse<Customer> customerResponse) -> {
				// Both responses must be successful and the customer body non-null; otherwise the
				// callback returns false and nothing is shown.
				if (response != null && response.isSuccessful() && customerResponse != null && customerResponse.isSuccessful() && customerResponse.getBody() != null) {
					if (response.getStatusCode() == 200) {
						final SetEmailContactModel contactModel = jsonConverter.convertJsonToObject(response.getBody(), SetEmailContactModel.class);
						if (contactModel == null) {
							responseService.showError(response); // error case
						} else {
							// A blank contact email from the start reply is replaced with the
							// customer record's email before the edit fragment opens.
							if (StringUtils.isBlank(contactModel.getContactEmail())) {
								// fall back to the customer's email
								contactModel.setContactEmail(customerResponse.getBody().getEmail());
							}
							navigationService.navigate(SetEmailFragmentNavigationTargets.toSetEmailEditFragment(currentLoginEmail, isRequestorCustomerIdOwner, contactModel));
						}
					} else {
						// A null body is mapped to "" so that handleErrorMessage takes its
						// empty-body branch and shows the no-service text.
						handleErrorMessage(response.mapData(s -> s == null ? "" : s));
					}
					return true;
				}
				return false;
			});
	}

	/**
	 * Sends the token in a SetEmailBaseModel; status 200 opens the success fragment, other
	 * successful codes and error responses go to handleErrorMessage, and anything else is ignored.
	 */
	public void complete(@NonNull String token) {
		bindOnce(completionRepository.postData(getParameter(token, true)), (ApiResponse<String> response) -> {
			if (response.isSuccessful()) {
				if (response.getStatusCode() == 200) {
					navigationService.navigate(SetEmailFragmentNavigationTargets.toSetEmailSuccessFragment());
				} else {
					handleErrorMessage(response);
				}
			} else if (response.isError()) {
				handleErrorMessage(response);
			}
		});
	}

	public void doLogin() {
		// Uses whatever loginName and passWord hold at call time.
		loginUtils.continueWithLogin(loginName, passWord);
	}

	/**
	 * Null arguments do nothing. Missing strings become "". A verification_object that is absent
	 * or of another type means login with the stored credentials; otherwise the confirmation
	 * screen opens with the resend token.
	 */
	public void goToConfirmationInRegistrationFlow(@Nullable Bundle arguments) {
		if (arguments == null) {
			return;
		}

		loginName = StringUtils.nullToEmpty(arguments.getString("loginName"));
		passWord = StringUtils.nullToEmpty(arguments.getString("password"));
		String resendMailToken = StringUtils.nullToEmpty(arguments.getString("resendMailToken"));

		if (!(arguments.getSerializable("verification_object") instanceof SetEmailVerificationModel)) {
			doLogin();
			return;
		}

		final SetEmailVerificationModel setEmailVerificationModel = (SetEmailVerificationModel) arguments.getSerializable("verification_object");
		navigationService.navigate(SetEmailFragmentNavigationTargets.toSetEmailConfirmationFragment(resendMailToken, setEmailVerificationModel));
	}

	@Override
	protected void processInit(@Nullable Bundle arguments) {
		super.processInit(arguments);

		if (arguments != null) {
			processEntry(arguments);
		}
		initRDM();
	}
}
