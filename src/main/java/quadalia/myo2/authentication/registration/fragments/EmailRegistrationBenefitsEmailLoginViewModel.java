/*
 * Drives the registration step where the user can attach an email to a new login. processInit
 * loads the benefit texts from CMS and reads the credentials, the prefilled email and the required
 * flag from the arguments. The not-now command logs in at once. The continue command checks the
 * email format, then chains login, re-authentication, a set-email start call and a verification
 * call, each starting only after the one before succeeds, and ends on the confirmation screen.
 * Field errors pass through emailInputValidator into currentValidationResult, which decides
 * whether continue is enabled.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import app.support.EmailValidator;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationCommunicator;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.login_email.model.SetEmailContactModel;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;
import quadalia.myo2.customer.login_email.repository.SetEmailSendVerificationRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailStartRepository;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailRegistrationBenefitsEmailLoginViewModel extends ViewModelBase
{
	private final ActivityContextProvider activityContextProvider;
	private final CMSResourceHelper cmsResourceHelper;
	private final ErrorMessageAccessor errorMessageAccessor;
	private final GATracker gaTracker;
	private final JsonConverter jsonConverter;
	private final LoginUtils loginUtils;
	private final NavigationService navigationService;
	private final ResponseService responseService;
	private final SetEmailStartRepository setEmailStartRepository;
	private final SetEmailSendVerificationRepository sendVerificationRepository;
	private final TextAccessor textAccessor;

	/**
	 * Benefit texts read from CMS during processInit; the shown code only ever appends to this
	 * list.
	 */
	private final List<String> benefits = new ArrayList<>();
	private final MutableLiveData<Boolean> isEmailRequired = new MutableLiveData<>();
	private final MutableLiveData<String> emailInput = new MutableLiveData<>();
	/**
	 * Latest state reported through emailInputValidator. It is null until the validator first
	 * reports, and that keeps startSetEmailFlow disabled.
	 */
	private final MutableLiveData<ValidationState> currentValidationResult = new MutableLiveData<>();
	/**
	 * Credentials from the arguments, used both for the not-now login and for the login and
	 * re-authentication chain. They stay empty when no arguments are given.
	 */
	private String loginName = "";
	private String password = "";
	private static final String SCREEN_NAME = "register_step3_setemail";

	@Inject
	public EmailRegistrationBenefitsEmailLoginViewModel(ActivityContextProvider activityContextProvider,
														CMSResourceHelper cmsHelper,
														ErrorMessageAccessor errorMessageAccessor,
														GATracker gaTracker,
														JsonConverter jsonConverter,
														LoginUtils loginUtils,
														NavigationService navigationService,
														ResponseService responseService,
														SetEmailStartRepository setEmailStartRepository,
														SetEmailSendVerificationRepository sendVerificationRepository,
														TextAccessor textAccessor)
	{
		this.activityContextProvider = activityContextProvider;
		cmsResourceHelper = cmsHelper;
		this.errorMessageAccessor = errorMessageAccessor;
		this.gaTracker = gaTracker;
		this.jsonConverter = jsonConverter;
		this.loginUtils = loginUtils;
		this.navigationService = navigationService;
		this.responseService = responseService;
		this.setEmailStartRepository = setEmailStartRepository;
		this.sendVerificationRepository = sendVerificationRepository;
		this.textAccessor = textAccessor;
	}

	public List<String> getBenefits()
	{
		return benefits;
	}

	/**
	 * Reads the CMS array registerEmailConditions and adds the string form of each element. An
	 * element that throws is logged and skipped, so the rest still load: with three elements where
	 * the second throws, two texts are added.
	 */
	private void getBenefitsFromCMS()
	{
		JSONArray benefitsArray = cmsResourceHelper.getCMSArray("registerEmailConditions");
		for (int index = 0; index < benefitsArray.length(); index++)
		{
			try
			{
				benefits.add(benefitsArray.get(index).toString());
			}
			catch (JSONException e)
			{
				L.e(e.getMessage());
			}
		}
	}

	public MutableLiveData<ValidationState> getCurrentValidationResult()
	{
		return currentValidationResult;
	}

	public Command<Object> getDoLogin()
	{
		return doLogin;
	}

	public MutableLiveData<String> getEmailInput()
	{
		return emailInput;
	}

	public FloatLabelInput.ExternalValidator getEmailInputValidator()
	{
		return emailInputValidator;
	}

	public MutableLiveData<Boolean> getIsEmailRequired()
	{
		return isEmailRequired;
	}

	public Command<Object> getStartSetEmailFlow()
	{
		return startSetEmailFlow;
	}

	/**
	 * Results passed to onGetValidationMessage and results set through setExternalResult are both
	 * mirrored into currentValidationResult, which canExecute of startSetEmailFlow reads.
	 */
	private final FloatLabelInput.ExternalValidator emailInputValidator = new FloatLabelInput.ExternalValidator()
	{
		@Override
		protected String onGetValidationMessage(CharSequence input, ValidationState result)
		{
			currentValidationResult.setValue(result);
			return null;
		}

		@Override
		protected ValidationState onValidate(CharSequence input)
		{
			// Only emptiness is checked while the user types. The format is checked later in
			// execute, so a malformed address still counts as FILLED until continue is pressed.
			return StringUtils.isEmpty(input) ? ValidationState.EMPTY : ValidationState.FILLED;
		}

		@Override
		public void setExternalResult(ValidationState result, String customMessage)
		{
			// Because of this mirroring, a format or server error sets the state to ERROR and
			// disables the continue command until validation reports again.
			super.setExternalResult(result, customMessage);
			currentValidationResult.setValue(result);
		}
	};

	@Override
	protected void processInit(@Nullable Bundle arguments)
	{
		super.processInit(arguments);

		getBenefitsFromCMS();
		if (arguments != null)
		{
			loginName = StringUtils.nullToEmpty(arguments.getString("loginName"));
			password = StringUtils.nullToEmpty(arguments.getString("password"));
			// Bundle.getBoolean falls back to false when the key is missing.
			isEmailRequired.setValue(arguments.getBoolean("isEmailRequired", false));
			emailInput.setValue(StringUtils.nullToEmpty(arguments.getString("email")));
		}
	}

	/**
	 * Not-now path: records the click and continues login with the stored credentials, skipping
	 * the email setup entirely.
	 */
	private final Command<Object> doLogin = new Command<Object>()
	{
		@Override
		public void execute(Object object)
		{
			gaTracker.trackButtonClick(SCREEN_NAME, "register_step3_setemail_notnow_clicked");
			loginUtils.continueWithLogin(loginName, password);
		}
	};

	private final Command<Object> startSetEmailFlow = new Command<Object>()
	{
		@Override
		public boolean canExecute(Object object)
		{
			// Enabled only when the input is non-empty and the state is known and not ERROR.
			// Example: typing a@b gives FILLED, so the command is enabled; after a server EMAIL
			// error sets ERROR, it stays disabled until the validator reports again.
			return StringUtils.isNotEmpty(emailInput.getValue())
				&& currentValidationResult.getValue() != null
				&& currentValidationResult.getValue() != ValidationState.ERROR;
		}

		@Override
		public void execute(Object object)
		{
			gaTracker.trackButtonClick(SCREEN_NAME, "register_step3_setemail_continue_clicked");
			// An invalid format stops here with an inline error and no network call; a valid
			// format starts the login chain.
			if (EmailValidator.isValid(emailInput.getValue()))
			{
				doLogin();
			}
			else
			{
				emailInputValidator.setExternalResult(ValidationState.ERROR, textAccessor.getText(R.string.CDEdit_MsgEmailWrong));
			}
		}

		private void doLogin()
		{
			// Statuses other than SUCCESS and FAILED are ignored, so intermediate states neither
			// move the chain forward nor show an error.
			bind(loginUtils.doLogin(loginName, password, false), status ->
			{
				if (ApiResponseStatus.SUCCESS.equals(status))
				{
					doReAuth();
				}

				if (ApiResponseStatus.FAILED.equals(status))
				{
					showGeneralRegistrationError();
				}
			});
		}

		private void doReAuth()
		{
			// Re-authenticates with the same password before any email endpoint is called; only
			// SUCCESS leads on to makeStartEmailRequest.
			bind(loginUtils.doReAuthentication(password, false), status ->
			{
				if (ApiResponseStatus.SUCCESS.equals(status))
				{
					makeStartEmailRequest();
				}

				if (ApiResponseStatus.FAILED.equals(status))
				{
					showGeneralRegistrationError();
				}
			});
		}

		private void goToSetEmailConfirmation(String loginName, String password, SetEmailVerificationModel verificationModel, String token)
		{
			// Navigates to the confirmation screen first and then finishes this one. It passes on
			// the credentials, the verification result and the token from the start call.
			navigationService.navigate(NavigationTargets.toSetEmailConfirmationFromRegistration(loginName, password, verificationModel, token));
			navigationService.finish();
		}

		private ApiParameter getLoginNameParameter()
		{
			return ApiParameter.create()
				.setValue(ApiParameterKeys.LOGIN_NAME, loginName)
				.setDataModel(new SetEmailContactModel.EmailBuilder(emailInput.getValue()).build());
		}

		private ApiParameter getPostParameter(@NonNull SetEmailContactModel contactModel)
		{
			// Verification request for the contact email, using the token from the start response;
			// synchroniseEmail is set to true on this path.
			return ApiParameter.create().setDataModel(new SetEmailVerificationModel.VerificationBuilder(contactModel.getContactEmail())
				.token(contactModel.getToken())
				.synchroniseEmail(true)
				.build());
		}

		private void handleErrorMessage(ApiResponse<String> response)
		{
			// Errors classed as EMAIL are shown on the input field, which sets ERROR and disables
			// the continue command. Every other case goes to the generic error display.
			ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
			if (errorMessage.getErrorCase() == ErrorCase.EMAIL)
			{
				emailInputValidator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
			}
			else
			{
				responseService.showError(response);
			}
		}
		private void makeCallToChangeMail(SetEmailContactModel contactModel)
		{
			// Second network step. It leads on only after a complete success with status 200 and a
			// body that parses. A null parse or any other status goes to handleErrorMessage, and
			// so does an error response.
			bindOnce(sendVerificationRepository.postData(getPostParameter(contactModel)), response ->
			{
				if (isCompleteSuccessResponse(response))
				{
					if (response.getStatusCode() == 200)
					{
						SetEmailVerificationModel verificationModel = jsonConverter.convertJsonToObject(response.getBody(), SetEmailVerificationModel.class);
						if (verificationModel != null)
						{
							goToSetEmailConfirmation(loginName, password, verificationModel, contactModel.getToken());
						}
						else
						{
							handleErrorMessage(response);
						}
					}
					else
					{
						handleErrorMessage(response);
					}

				}

				if (isErrorResponse(response))
				{
					handleErrorMessage(response);
				}
			});
		}

		private void makeStartEmailRequest()
		{
			// First network step, run after re-authentication. On a 200 response with a body that
			// parses, the contact email is overwritten with the typed input before the
			// verification call, so the address the user entered is the one sent for verification.
			bindOnce(setEmailStartRepository.postData(getLoginNameParameter()), response ->
			{
				if (isCompleteSuccessResponse(response))
				{
					if (response.getStatusCode() == 200)
					{
						SetEmailContactModel contactModel = jsonConverter.convertJsonToObject(response.getBody(), SetEmailContactModel.class);
						if (contactModel != null)
						{
							contactModel.setContactEmail(emailInput.getValue());
							makeCallToChangeMail(contactModel);
						}
						else
						{
							handleErrorMessage(response);
							// Returning here skips the error-response check below, since the error
							// has already been handled.
							return;
						}
					}
					else
					{
						handleErrorMessage(response);
					}
				}

				if (isErrorResponse(response))
				{
					handleErrorMessage(response);
				}
			});
		}

		private void showGeneralRegistrationError()
		{
			// The context is cast to EmailRegistrationCommunicator. If it is not one, the
			// ClassCastException is swallowed and no alert appears. A null context passes the cast
			// and is stopped by the null check.
			try
			{
				EmailRegistrationCommunicator communicator = (EmailRegistrationCommunicator) activityContextProvider.getContext();
				if (communicator != null)
				{
					communicator.showAlert(null, textAccessor.getText(R.string.Generic_error_text), true);
				}
			}
			catch (ClassCastException ignored)
			{
			}
		}
	}.dependsOn(emailInput, currentValidationResult);
}
