/*
 * Drives the main-number change confirmation: the user enters an SMS code, which the repository's
 * put call sends with the personal subscription and a token. The user can also ask for the SMS
 * again. processInit must run before either command, because it loads the login name, both tokens,
 * the subscription and the login flag from the bundle and wires the input to the submit command. A
 * successful resend replaces the second token, so a later submit carries the fresh one.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.veldeRia.api.MsisdnErrorModel;
import quadalia.myo2.authentication.veldeRia.api.MsisdnSmsModel;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.authentication.veldeRia.api.UpdatePersonalSubscriptionRequestModel;
import quadalia.myo2.authentication.veldeRia.repository.MsisdnRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.TitleTextModel;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class ChangeMsisdnViewModel extends ViewModelBase {

	private final ObservableField<String> description = new ObservableField<>();
	private final ObservableField<String> smsCodeInput = new ObservableField<>();

	/**
	 * Sent with the resend request and never changed after processInit.
	 */
	private String step1Token;
	/**
	 * Sent with the activation code on submit; a successful resend overwrites it with the returned
	 * token.
	 */
	private String step2token;
	private String loginName;
	private PersonalSubscription personalSubscription;
	/**
	 * Passed through unchanged to the confirmation screen's navigation target.
	 */
	private boolean openedByLogin;
	private final FloatLabelInput.ExternalValidator validator;


    private final TextAccessor textAccessor;
    private final MsisdnRepository msisdnRepository;
    private final GATracker gaTracker;
    private final JsonConverter jsonConverter;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final AlertService alertService;
    private final ResponseService responseService;

    @Inject
    public ChangeMsisdnViewModel(TextAccessor textAccessor,
                                 MsisdnRepository msisdnRepository,
                                 GATracker gaTracker,
                                 JsonConverter jsonConverter,
                                 CMSResourceHelper cmsResourceHelper,
                                 NavigationService navigationService,
                                 AlertService alertService,
                                 ResponseService responseService) {
	    // Always reports EMPTY with a null message. The only error shown on the field comes from
	    // setExternalResult after a rejected activation code.
	    this.validator = new FloatLabelInput.ExternalValidator() {
            @Override
            protected ValidationState onValidate(CharSequence charSequence) {
                return ValidationState.EMPTY;
            }

            @Override
            protected String onGetValidationMessage(CharSequence charSequence, ValidationState validationResult) {
                return null;
            }
        };

        this.textAccessor = textAccessor;
        this.msisdnRepository = msisdnRepository;
        this.gaTracker = gaTracker;
        this.jsonConverter = jsonConverter;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.alertService = alertService;
        this.responseService = responseService;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public Command<Object> getResendAuthentication() {
        return resendAuthentication;
    }

    public Command<Object> getSetNumber() {
        return setNumber;
    }

    public ObservableField<String> getSmsCodeInput() {
        return smsCodeInput;
    }

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }

    @Override
	protected void processInit(final Bundle bundle) {
		super.processInit(bundle);

		this.loginName = bundle.getString("EXTRA_LOGIN_NAME");
		this.step1Token = bundle.getString("PERSONAL_SUBSCRIPTION_TOKEN_1");
		this.step2token = bundle.getString("PERSONAL_SUBSCRIPTION_TOKEN_2");
		// The subscription must be in the bundle, because its frontend name is read a few lines
		// below.
		this.personalSubscription = (PersonalSubscription) bundle.getSerializable("SELECTED_PERSONAL_SUBSCRIPTION");
		this.openedByLogin = bundle.getBoolean("EXTRA_OPENED_BY_LOGIN");

		// Each change of the typed code re-evaluates setNumber's canExecute, which enables the
		// submit action once the input is non-empty.
		smsCodeInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(final Observable sender, final int propertyId) {
				setNumber.raiseCanExecuteChanged();
			}
		});

		final String descriptionText = this.textAccessor.getText(R.string.personal_msisdn_change_description,
				this.personalSubscription.getFrontendName());
		description.set(descriptionText);
	}

	/**
	 * Asks for confirmation in a dismissible hint dialog before requesting a new SMS. Only the
	 * confirm button has a listener, so cancel triggers no request.
	 */
	private final Command<Object> resendAuthentication = new Command<Object>() {

		@Override
		public void execute(final Object data) {
			final Button cancelButton = ((TextButtonBuilder) ChangeMsisdnViewModel.this.alertService.create().asTextButton()
					.addText(R.string.Generic_MsgButtonCancel))
					.build();

			final Button confirmButton = ((TextButtonBuilder) ((TextButtonBuilder) ChangeMsisdnViewModel.this.alertService.create().asTextButton()
					.addText(cmsResourceHelper.getCMSResourceSafe("persSubscMainNumberSmsSendConfirm")))
					.setButtonListener((alert, clickData) -> performResendAuthenticationSms()))
					.build();

			((DialogAlertBuilder) ChangeMsisdnViewModel.this.alertService.create().asDialogAlert()
                    .asDismissible().setState(AlertLevel.HINT)
					.setTitle(ChangeMsisdnViewModel.this.cmsResourceHelper.getCMSResourceSafe("persSubscMainNumberSmsSendRepeatTitle"))
					.addText(ChangeMsisdnViewModel.this.cmsResourceHelper.getCMSResourceSafe("persSubscMainNumberSmsSendRepeat"))
					.addButton(confirmButton, cancelButton))
                    .show();
		}

		// Only a 200 response whose body parses into a token model updates step2token. Any other
		// outcome, including an unparsable body, goes to the generic error display.
		private void performResendAuthenticationSms() {

			final ApiParameter parameter = getResendAuthenticationParameter();
			bindOnce(ChangeMsisdnViewModel.this.msisdnRepository.postData(parameter), response -> {
                if (response.isSuccessful() && response.getStatusCode() == 200) {
                    final BaseTokenModel baseTokenModel = ChangeMsisdnViewModel.this.jsonConverter.convertJsonToObject((String) response.getBody(), BaseTokenModel.class);
                    if (baseTokenModel != null) {
                        step2token = baseTokenModel.getToken();
                        return;
                    }
                }
                ChangeMsisdnViewModel.this.responseService.showError(response);
            });
		}

		// Uses the first-step token rather than step2token, together with the login name and the
		// subscription.
		private ApiParameter getResendAuthenticationParameter() {
			final MsisdnSmsModel msisdnSmsModel = new MsisdnSmsModel()
					.setToken(step1Token)
					.setPersonalSubscription(personalSubscription);

			return ApiParameter.create()
					.setValue(ApiParameterKeys.LOGIN_NAME, loginName)
					.setDataModel(msisdnSmsModel);
		}
	};


	/**
	 * Submits the typed activation code and is enabled only while the input is neither null nor
	 * empty.
	 */
	private final Command<Object> setNumber = new Command<Object>() {

		@Override
        public boolean canExecute(final Object data) {
			return !StringUtils.isEmpty(smsCodeInput.get());
		}

		@Override
		public void execute(final Object data) {
			gaTracker.trackButtonClick(SCREEN_NAME, "customerdata_main_number_submit_token_clicked");
			final ApiParameter parameter = getParameter();
			// A null or unsuccessful response ends here with no message shown; a 200 navigates on,
			// and other successful codes go through the error mapping below.
			bind(msisdnRepository.putData(parameter), response -> {
                if (response != null && response.isSuccessful()) {
                    if (response.getStatusCode() == 200) {
                        navigationService.navigate(VeldeRiaTargets.toPersonalSubscriptionUpdateConfirmation(openedByLogin, personalSubscription));
                    } else {
                        final ErrorModel errorModel = jsonConverter.convertJsonToObject((String) response.getBody(), ErrorModel.class);
                        // The CMS error texts are parsed on every non-200 response, before it is
                        // known whether the error body parsed.
                        final MsisdnErrorModel msisdnErrorModel = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResource("mainMSISDNErrors"),
                                MsisdnErrorModel.class);
                        if (errorModel == null) {
                            responseService.showError(response);
                            return;
                        }

                        final String errorMessage = errorModel.getMessage();
                        TitleTextModel errorTitleText = null;
                        // The expired check must come before the plain invalid check, because
                        // "activationCode:invalid" is contained in
                        // "activationCode:invalid_expired". If the CMS errors did not parse, an
                        // expired code falls through to the inline invalid-code branch instead.
                        if (errorMessage.contains("activationCode:invalid_expired") && msisdnErrorModel != null) {
                            errorTitleText = msisdnErrorModel.getActivationCodeExpiredError();
                        } else if (errorMessage.contains("activationCode:invalid")) {
                            // This branch leaves errorTitleText null, so the generic error display
                            // below also runs after the field error is set.
                            validator.setExternalResult(ValidationState.ERROR, textAccessor.getText(R.string.personal_msisdn_change_input_error));
                        } else if (errorMessage.contains("token:invalid") && msisdnErrorModel != null) {
                            errorTitleText = msisdnErrorModel.getTokenInvalidError();
                        } else if (msisdnErrorModel != null) {
                            errorTitleText = msisdnErrorModel.getDefaultError();
                        }

                        // A CMS title-text entry, when one was chosen, is shown in a dialog.
                        // Without one, whether because CMS data is missing or because the
                        // activation-code branch ran, the response's own error is shown.
                        if (errorTitleText != null) {
                            showError(errorTitleText.getTitle(), errorTitleText.getText());
                        } else {
                            responseService.showError(response);
                        }
                    }
                }

            });
		}

		// Plain dialog with a single OK button that has no listener.
		private void showError(final String title, final String text) {
			final Button cta = ((TextButtonBuilder) ChangeMsisdnViewModel.this.alertService.create().asTextButton()
					.addText(R.string.ok_btn))
					.build();

			ChangeMsisdnViewModel.this.alertService.create().asDialogAlert()
					.addButton(cta)
					.setTitle(title)
					.addText(text)
			.show();
		}

		// Built at click time so it carries the current input and any step2token a resend has
		// stored.
		private ApiParameter getParameter() {

			final UpdatePersonalSubscriptionRequestModel model = new UpdatePersonalSubscriptionRequestModel();
			model.setActivationCode(smsCodeInput.get());
			model.setPersonalSubscription(personalSubscription);
			model.setToken(step2token);

			return ApiParameter.create()
					.setValue(ApiParameterKeys.LOGIN_NAME, loginName)
					.setDataModel(model);
		}
	};

	/**
	 * Same value as the fragment's public constant; here it is used only for tracking the submit
	 * click.
	 */
	private static final String SCREEN_NAME = "customerdata_change_main_number_confirm";
}
