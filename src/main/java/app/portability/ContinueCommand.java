/*
 * Handles the porting form's continue action by checking the entered number locally and then
 * asking the eligibility service before leaving the form. isEnabled gates the button on the view
 * model's provider, customer type, form state, number and validator values. execute rejects a
 * number equal to the one in the porting request or outside the loaded prefixes, each with an
 * alert. Otherwise it hands a server check to EligibilityResponseCallback, which uses the static
 * bridges to fill the request and navigate. Every error alert also forces the validator to ERROR,
 * which disables the button until a field changes.
 */
package app.portability;

import action.model.ObservableTrigger;
import app.params.ParamKey;
import app.params.ParamSet;
import app.phone.prefix.PrefixMatch;
import app.resources.StringResourceIds;
import app.operation.EnumOperation;
import button.model.ValidationState;
import quadalia.myo2.utils.StringUtils;
import dialogs.AlertLevel;
import pridelin.PrideLinIntents;
import porting.model.CustomerType;
import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

import java9.util.stream.StreamSupport;

public class ContinueCommand extends ObservableTrigger {
    public final PrideLinFormViewModel viewModel;

    public ContinueCommand(final PrideLinFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Static bridges like this one and the next three let EligibilityResponseCallback reach the
     * command's helpers through the command it holds.
     */
    public static EnumOperation requestOf(ContinueCommand command) {
        return command.createPortingRequest();
    }

    public static String shortCodeOf(ContinueCommand command) {
        return command.getProviderShortCode();
    }

    public static void showAlertOf(ContinueCommand command, String title, String text, boolean dismissible) {
        command.showErrorAlert(title, text, dismissible);
    }

    public static void fillRequestOf(ContinueCommand command) {
        command.fillPortingRequest();
    }

    @Override
    public boolean isEnabled(Object o) {
        // All six must hold: a provider with a non-empty name, a chosen customer type, a form
        // state other than ERROR, a non-blank number and a validator result of exactly FILLED, so
        // EMPTY or ERROR keeps it disabled.
        return viewModel.getProviderData().getValue() != null &&
                StringUtils.isNotEmpty(viewModel.getProviderData().getValue().getName()) &&
                viewModel.getCustomerTypeData().getValue() != null &&
                !ValidationState.ERROR.equals(viewModel.getFormStateData().getValue()) &&
                !StringUtils.isBlank(viewModel.getNumberData().getValue()) &&
                ValidationState.FILLED.equals(viewModel.getNumberValidator().getLiveResult().getValue());
    }

    @Override
    public void execute(Object o) {
        // Tracking runs first, so the click is recorded even when one of the checks below rejects
        // the number.
        viewModel.trackingServiceOf(viewModel).trackStandardClick(viewModel.getScreenName(), "continue_clicked");
        final String newNumber = viewModel.numberDataOf(viewModel).getValue();
        // A number equal to the one already in the porting request gets a dismissible hint; null
        // on both sides also counts as equal.
        if (StringUtils.equalsNullSafe(viewModel.portingRequestOf(viewModel).getNumber(), newNumber)) {
            showErrorAlert(
                    viewModel.resourceProviderOf(viewModel).formatString(StringResourceIds.Generic_MsgTitleHint),
                    viewModel.resourceProviderOf(viewModel).formatString(StringResourceIds.number_portability_form_same_phone_number_alert_text),
                    true
            );
        } else if (!isNumberInKnownRange(newNumber)) {
            // A number outside every loaded prefix is rejected locally, with a non-dismissible
            // alert and no server call.
            showErrorAlert(
                    viewModel.resourceProviderOf(viewModel).formatString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_title),
                    viewModel.resourceProviderOf(viewModel).formatString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_text),
                    false
            );
        } else {
            // The eligibility check runs asynchronously; its result is handled once by
            // EligibilityResponseCallback, which decides whether to navigate.
            viewModel.observeOnceOf(
                    viewModel,
                    viewModel.eligibilityRepositoryOf(viewModel).readData(buildEligibilityRequest(newNumber), true),
                    new EligibilityResponseCallback(this)
            );
        }
    }

    public final ParamSet buildEligibilityRequest(final String newNumber) {
        // The request is the subscription's tracking parameters with the entered number added
        // under MSISDN.
        return viewModel.subscriptionManagerOf(viewModel).getTrackingParams().putString(ParamKey.MSISDN, newNumber);
    }

    public final EnumOperation createPortingRequest() {
        // Only BUSINESS_CUSTOMER leads to the business form; any other value, null included, opens
        // the third form, both built from the shared porting request.
        return CustomerType.BUSINESS_CUSTOMER.equals(viewModel.customerTypeDataOf(viewModel).getValue()) ?
                PrideLinIntents.businessForm(viewModel.portingRequestOf(viewModel)) :
                PrideLinIntents.thirdForm(viewModel.portingRequestOf(viewModel));
    }

    public final void fillPortingRequest() {
        viewModel.portingRequestOf(viewModel).setProvider(viewModel.providerDataOf(viewModel).getValue());
        viewModel.portingRequestOf(viewModel).setCustomerType(viewModel.customerTypeDataOf(viewModel).getValue());
        // The entered number is split against the loaded prefix list; the match gives the
        // remainder and the item stored below.
        PrefixMatch prefixMatch = viewModel.numberRangeServiceOf(viewModel).match(viewModel.numberDataOf(viewModel).getValue(), viewModel.prefixListDataOf(viewModel).getValue());
        // With no match the old NDC becomes null and the old number an empty string.
        viewModel.portingRequestOf(viewModel).setOldNDC(prefixMatch != null ? prefixMatch.getRemainder() : null);
        viewModel.portingRequestOf(viewModel).setOldNumber(prefixMatch != null ? prefixMatch.getItem() : "");
    }

    public final String getProviderShortCode() {
        if ((viewModel.getProviderData() != null) && (viewModel.getProviderData().getValue() != null)) {
            return viewModel.getProviderData().getValue().getShortCode();
        }
        // Without provider data the short code is empty, so comparing it with a server provider
        // name fails unless that name is also empty.
        return "";
    }

    public final boolean isNumberInKnownRange(final String number) {
        // A null or empty prefix list accepts any number; this also covers a failed prefix load,
        // which handlePrefixList turns into an empty list. Otherwise the number must start with
        // one of the prefixes, e.g. prefixes "0176" and "0179" accept "01761234" and reject
        // "0151".
        return viewModel.prefixListDataOf(viewModel).getValue() == null || viewModel.prefixListDataOf(viewModel).getValue().isEmpty() ||
                StreamSupport.stream(
                        viewModel.prefixListDataOf(viewModel).getValue()
                ).anyMatch(
                        prefix -> hasPrefix(number, prefix)
                );
    }

    public final void showErrorAlert(String title, String text, boolean dismissible) {
        // Setting ERROR first flows into formStateData, so isEnabled turns false while the alert
        // shows; the next field edit runs updateFormState, which resets the state and closes the
        // alert.
        viewModel.numberValidatorOf(viewModel).setResult(ValidationState.ERROR);
        viewModel.alertFactoryOf(viewModel).create()
                .asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .setTitle(StringUtils.nullToEmpty(title))
                .addText(StringUtils.nullToEmpty(text))
                .asDismissible(dismissible)
                .setState(AlertLevel.DANGER)
                .show();
    }

    public static boolean hasPrefix(String number, PhoneNumberPrefixModel prefix) {
        // A plain startsWith with no normalisation, so the number must be non-null and written in
        // the same form as the prefixes.
        return number.startsWith(prefix.getPrefix());
    }
}
