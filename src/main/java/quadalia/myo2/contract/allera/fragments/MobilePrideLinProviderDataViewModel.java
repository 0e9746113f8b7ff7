/*
 * Drives the number-moving form. It keeps the chosen customer type, number and provider in live
 * data, checks the number against known prefixes and then against a server eligibility check. It
 * then writes the choices into a shared PrideLinObject and opens the private or the business form.
 * processInit must run before any command, because it assigns allData, which every command reads.
 * Each field change resets the number validator and closes open alerts. A failed check puts the
 * validator into ERROR, which blocks the continue command until the user edits a field.
 */
package quadalia.myo2.contract.allera.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.contract.allera.CustomerType;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixList;
import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.arch.repository.PhoneNumberPrefixRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.Action2;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.allera.api.EligibilityCheckModel;
import quadalia.myo2.contract.allera.api.EligibilityCheckRepository;
import quadalia.myo2.contract.allera.common.MobilePrideLinTargets;
import quadalia.myo2.contract.allera.util.MobilePrideLinHelper;
import quadalia.myo2.contract.allera.util.PrefixNumberContainer;
import quadalia.myo2.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class MobilePrideLinProviderDataViewModel extends ViewModelBase {
    /**
     * Request code sent with the provider-list navigation so that its result reaches the handler
     * in toProviderPage.
     */
    private static final int REQUEST_CODE = 1337;

    final BaseSubSelector subSelector;
    final EligibilityCheckRepository eligibilityCheckRepository;
    final GATracker gaTracker;
    final MobilePrideLinHelper helper;
    final NavigationService navigationService;
    final ResponseService responseService;
    final TextAccessor textAccessor;
    final AlertService alertService;

    final SafeMutableLiveData<CustomerType> selectedCustomerType = new SafeMutableLiveData<>();
    final SafeMutableLiveData<String> selectedNumber = new SafeMutableLiveData<>();
    final SafeMutableLiveData<ProviderModel> selectedProvider = new SafeMutableLiveData<>();
    /**
     * Known number prefixes, set when the constructor's request finishes. A failed request leaves
     * an empty list, which turns the prefix check off.
     */
    final SafeMutableLiveData<List<PhoneNumberPrefixModel>> prefixes = new SafeMutableLiveData<>();
    /**
     * Mirrors the validator's live result through the observer added in the constructor, so
     * setting the validator also updates this value.
     */
    final SafeMutableLiveData<ValidationState> validationResult = new SafeMutableLiveData<>();

    /**
     * All customer types in enum declaration order, offered to the view as choices.
     */
    private final List<CustomerType> customerTypes = Arrays.asList(CustomerType.values());
    final FloatLabelInput.ExternalValidator numberValidator = FloatLabelInput.getBasicExternalValidator();

    /**
     * Shared porting data, assigned in processInit and filled with the user's choices before the
     * next page opens.
     */
    PrideLinObject allData;

    private static boolean startsWithPrefix(String number, PhoneNumberPrefixModel prefixModel) {
        return number.startsWith(prefixModel.getPrefix());
    }

    private final Command toNextPage = new Command() {
        private ApiParameter buildApiParameter(String fullNumber) {
            return subSelector.getCurrentSubscriptionIdHolder().setValue(ApiParameterKeys.MSISDN, fullNumber);
        }

        // An unknown or empty prefix list accepts any number. With prefixes 0176 and 0179, the
        // number 01761234567 passes and 01511234567 fails.
        private boolean numberHasValidPrefix(String fullNumber) {
            if (prefixes.getValue() == null || prefixes.getValue().isEmpty())
                return true;
            return StreamSupport.stream(prefixes.getValue())
                                .anyMatch(prefixModel -> startsWithPrefix(fullNumber, prefixModel));
        }

        // Setting ERROR on the validator also reaches validationResult through the constructor's
        // observer, and that is what makes canExecute return false. The user flag decides whether
        // the user may dismiss the alert.
        final void switchToAlertState(int headline, String text, boolean user) {
            numberValidator.setResult(ValidationState.ERROR);
            alertService.create()
                        .asViewAlert().withAnimations().asLayoutChild()
                        .setTitle(headline)
                        .addText(text)
                        .asDismissible(user)
                        .setState(AlertLevel.DANGER)
                        .show();
        }

        // Needs all of the following: a provider with a non-empty name, a customer type, no ERROR
        // result, a non-blank number and a FILLED validator. Input of three spaces counts as
        // FILLED in resetFieldState but still fails the isBlank test here. dependsOn below
        // re-evaluates this whenever any of those values changes.
        @Override
        public boolean canExecute(Object param) {
            return selectedProvider.getValue() != null
                    && StringUtils.isNotEmpty(selectedProvider.getValue().getName())
                    && selectedCustomerType.getValue() != null
                    && !ValidationState.ERROR.equals(validationResult.getValue())
                    && !StringUtils.isBlank(selectedNumber.getValue())
                    && ValidationState.FILLED.equals(numberValidator.getLiveResult().getValue());
        }

        @Override
        public void execute(Object param) {
            gaTracker.trackButtonClick(getTrackScreenName(), "continue_clicked");

            String fullNumber = selectedNumber.getValue();
            // A number equal to the one stored on allData gets a dismissible hint. processInit
            // prefills the field from that number, so an unedited prefilled field lands here.
            if (StringUtils.equalsNullSafe(allData.getNumber(), fullNumber)) {
                switchToAlertState(R.string.Generic_MsgTitleHint, textAccessor.getText(R.string.number_portability_form_same_phone_number_alert_text), true);
            } else if (!numberHasValidPrefix(fullNumber)) {
                switchToAlertState(R.string.mobile_number_porting_eligibility_check_different_provider_error_title, textAccessor.getText(R.string.mobile_number_porting_eligibility_check_different_provider_error_text), false);
            } else {
                // The server is asked only on this branch, with the number sent as the MSISDN
                // parameter of the current subscription.
                bindOnce(eligibilityCheckRepository.readData(buildApiParameter(fullNumber), true), new Action<ApiResponse<EligibilityCheckModel>>() {

                    private void fillDataObject() {
                        allData.setProvider(selectedProvider.getValue());
                        allData.setCustomerType(selectedCustomerType.getValue());
                        // The helper splits the entered number using the loaded prefixes. When it
                        // returns null, the NDC is stored as null and the number as an empty
                        // string.
                        PrefixNumberContainer tmp = helper.separatePrefixAndNumber(selectedNumber.getValue(), prefixes.getValue());
                        allData.setOldNDC(tmp != null ? tmp.getPrefix() : null);
                        allData.setOldNumber(tmp != null ? tmp.getNumber() : "");
                    }

                    private NavigationFragmentTarget determineTarget() {
                        // Only BUSINESS_CUSTOMER leads to the business form; every other type goes
                        // to the private form.
                        return CustomerType.BUSINESS_CUSTOMER.equals(selectedCustomerType.getValue())
                                ? MobilePrideLinTargets.toBusinessForm(allData)
                                : MobilePrideLinTargets.toPrivateForm(allData);
                    }

                    private void goToNextPage() {
                        fillDataObject();
                        navigationService.navigate(determineTarget());
                    }

                    // Names are compared ignoring case, so a selected provider Foo and a returned
                    // foo count as the same provider. In that case tracking gets sameProvider, and
                    // the text is filled with the provider name and the app's short name. Any
                    // other pair gets the different-provider title and text.
                    private void showEligibilityError(@NonNull String currentProvider, @Nullable String originalProvider) {
                        gaTracker.trackEventExtraInfo(getTrackScreenName(), "eligibility_check_failed_with", StringUtils.equalsIgnoreCaseNullSafe(currentProvider, originalProvider) ? "sameProvider" : "differentProvider");

                        int headline
                                = StringUtils.equalsIgnoreCaseNullSafe(currentProvider, originalProvider)
                                ? R.string.mobile_number_porting_eligibility_check_same_provider_error_title
                                : R.string.mobile_number_porting_eligibility_check_different_provider_error_title;

                        String text
                                = StringUtils.equalsIgnoreCaseNullSafe(currentProvider, originalProvider)
                                ? textAccessor.getText(R.string.mobile_number_porting_eligibility_check_same_provider_error_text
                                , currentProvider
                                , textAccessor.getText(R.string.app_short_name))
                                : textAccessor.getText(R.string.mobile_number_porting_eligibility_check_different_provider_error_text);

                        switchToAlertState(headline, text, false);
                    }

                    @Override
                    public void apply(@NonNull ApiResponse<EligibilityCheckModel> response) {
                        // An eligible answer fills allData and navigates. A refusal shows an alert
                        // the user cannot dismiss, chosen by comparing provider names.
                        if (isCompleteSuccessResponse(response)) {
                            if (response.getBody().isEligible()) {
                                goToNextPage();
                            } else {
                                showEligibilityError(selectedProvider.getValue().getName(), response.getBody().getProvider());
                            }
                        }
                        if (isSelfHandledErrorResponse(response)) {
                            // For example, a 503 continues to the next page, while a 404 shows the
                            // generic error.
                            if (response.getStatusCode() >= 500) {
                                // Fehler ab 500 werden wie ein erfolgreicher Eligibility-Check behandelt
                                goToNextPage();
                            } else {
                                responseService.showGenericError(response);
                            }
                        }
                    }
                });
            }
        }
    }.dependsOn(selectedProvider, selectedCustomerType, validationResult, selectedNumber, numberValidator.getLiveResult());

    private final Command toProviderPage = new Command() {
        // Only an OK result whose PICKED_PROVIDER extra is a ProviderModel is used. It updates
        // both allData and selectedProvider, and the change to selectedProvider triggers
        // resetFieldState. Any other result changes nothing.
        private Action2<Integer, Intent> handleResult() {
            return (resultCode, data) -> {
                if (Activity.RESULT_OK == resultCode && data.getSerializableExtra("PICKED_PROVIDER") instanceof ProviderModel) {
                    ProviderModel provider = (ProviderModel) data.getSerializableExtra("PICKED_PROVIDER");
                    allData.setProvider(provider);
                    selectedProvider.setValue(provider);
                }
            };
        }

        @Override
        public void execute(Object param) {
            // Passes the provider currently held in allData to the list target and waits for its
            // result under REQUEST_CODE.
            navigationService.navigate(MobilePrideLinTargets.toProviderList(allData.getProvider()), REQUEST_CODE, handleResult());
        }
    };

    private final Command<CustomerType> chooseCustomerType = new Command<CustomerType>() {
        @Override
        public void execute(CustomerType type) {
            // Any type other than PRIVATE_CUSTOMER, including null, is tracked as a business
            // click.
            gaTracker.trackEvent(getTrackScreenName(), CustomerType.PRIVATE_CUSTOMER.equals(type) ? "private_customer_clicked" : "business_customer_clicked" );
            selectedCustomerType.setValue(type);
        }
    };

    @Inject
    public MobilePrideLinProviderDataViewModel(AlertService alertService, BaseSubSelector subSelector, EligibilityCheckRepository eligibilityCheckRepository, GATracker gaTracker, MobilePrideLinHelper helper, NavigationService navigationService, PhoneNumberPrefixRepository phoneNumberPrefixRepository, ResponseService responseService, TextAccessor textAccessor) {
        this.alertService = alertService;
        this.subSelector = subSelector;
        this.eligibilityCheckRepository = eligibilityCheckRepository;
        this.gaTracker = gaTracker;
        this.helper = helper;
        this.navigationService = navigationService;
        this.responseService = responseService;
        this.textAccessor = textAccessor;

        // Loads the prefixes once per view model. Any response other than a complete success
        // stores an empty list, so numberHasValidPrefix then accepts every number.
        bindOnce(phoneNumberPrefixRepository.readData(ApiParameter.create(), true), (ApiResponse<PhoneNumberPrefixList> response) -> {
            prefixes.setValue(isCompleteSuccessResponse(response) ? response.getBody().getPrefixList() : Collections.emptyList());
        });

        ((LiveData<ValidationState>) numberValidator.getLiveResult()).observeForever(validationResult::setValue);

        // These observers are registered without a lifecycle owner, so they run on every change,
        // including the values processInit sets. The validator forwarding just above is registered
        // the same way.
        selectedNumber.observeForever(s -> resetFieldState());
        selectedProvider.observeForever(p -> resetFieldState());
        selectedCustomerType.observeForever(selectedCustomerType -> resetFieldState());
    }

    /**
     * Hole das PrideLinObject aus den transferierten Parametern oder erzeuge ein neues.
     */
    private PrideLinObject getPrideLinObject(@Nullable Bundle bundle) {
        // Falls back to a new object when there is no bundle or the entry is not a
        // PrideLinObject.
        if (null != bundle && bundle.getSerializable("KEY_NUMBER_PORTING_OBJECT") instanceof PrideLinObject) {
            return (PrideLinObject) bundle.getSerializable("KEY_NUMBER_PORTING_OBJECT");
        }
        return new PrideLinObject();
    }

    /**
     * An empty number gives EMPTY and anything else gives FILLED. Through the validator's
     * observer, either value also replaces an ERROR in validationResult.
     */
    private void resetFieldState() {
        if (StringUtils.isEmpty(selectedNumber.getValue()))
            numberValidator.setResult(ValidationState.EMPTY);
        else
            numberValidator.setResult(ValidationState.FILLED);
        alertService.closeAll();
    }

    public Command<CustomerType> getChooseCustomerType() {
        return chooseCustomerType;
    }

    public List<CustomerType> getCustomerTypes() {
        return customerTypes;
    }

    public FloatLabelInput.ExternalValidator getNumberValidator() {
        return numberValidator;
    }

    public MutableLiveData<CustomerType> getSelectedCustomerType() {
        return selectedCustomerType;
    }

    public MutableLiveData<String> getSelectedNumber() {
        return selectedNumber;
    }

    public MutableLiveData<ProviderModel> getSelectedProvider() {
        return selectedProvider;
    }

    public Command getToNextPage() {
        return toNextPage;
    }

    public Command getToProviderPage() {
        return toProviderPage;
    }

    public MutableLiveData<ValidationState> getValidationResult() {
        return validationResult;
    }

    /**
     * Called with the fragment's arguments. It copies the stored customer type, provider and
     * number into the fields so that a returning object prefills the form, and a null number
     * becomes an empty string.
     */
    @Override
    protected void processInit(@Nullable Bundle parameters) {
        super.processInit(parameters);

        allData = getPrideLinObject(parameters);

        if (allData != null) {
            selectedCustomerType.setValue(allData.getCustomerType());
            selectedProvider.setValue(allData.getProvider());
            selectedNumber.setValue(StringUtils.nullToEmpty(allData.getNumber()));
        }
    }
}
