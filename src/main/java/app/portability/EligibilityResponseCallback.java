/*
 * Acts on the eligibility check result for the continue command. A valid response with an eligible
 * result, or an error response with a server status, moves on to the next form. An ineligible
 * result shows a non-dismissible alert about the provider, and other error responses go to the
 * generic error handler. Moving on always fills the porting request from the form before building
 * the navigation target from it.
 */
package app.portability;

import app.resources.StringResourceIds;
import app.viewmodel.ResponseCallback;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.contract.allera.api.EligibilityCheckResult;
import quadalia.myo2.utils.StringUtils;

public class EligibilityResponseCallback implements ResponseCallback<ApiResponse<EligibilityCheckResult>> {
    public final ContinueCommand command;

    public EligibilityResponseCallback(ContinueCommand command) {
        this.command = command;
    }

    @Override
    public void apply(ApiResponse<EligibilityCheckResult> response) {
        // The callback interface entry point just delegates.
        onEligibilityResponse(response);
    }

    public void onEligibilityResponse(ApiResponse<EligibilityCheckResult> response) {
        if (PrideLinFormViewModel.isResponseValidOf(command.viewModel, response)) {
            // An ineligible answer passes the selected provider's name and the server's provider
            // to the error alert.
            if (response.getData().isEligible()) {
                proceedWithPorting();
            } else {
                showDifferentProviderError(
                        command.viewModel.providerDataOf(command.viewModel).getValue().getName(),
                        response.getData().getProvider()
                );
            }
        }
        // Checked separately from validity: status 500 and above counts as a server failure and
        // proceeds as if eligible, while lower error codes show the generic error and leave the
        // form in place.
        if (PrideLinFormViewModel.isErrorResponseOf(command.viewModel, response)) {
            if (response.getHttpStatusCode() >= 500) {
                // Server errors do not block porting
                proceedWithPorting();
            } else {
                PrideLinFormViewModel.responseServiceOf(command.viewModel).showGenericError(response);
            }
        }
    }

    public final void proceedWithPorting() {
        // The fill has to come first, because requestOf builds the intent from the porting request
        // and would otherwise carry stale provider, customer type and number values.
        ContinueCommand.fillRequestOf(command);
        PrideLinFormViewModel.routerOf(command.viewModel).navigate(ContinueCommand.requestOf(command));
    }

    public final void showDifferentProviderError(String currentProvider, String providerFromServer) {
        // The tracking label compares the provider names exactly, while the alert choice below
        // compares the short code ignoring case, so the two can disagree.
        PrideLinFormViewModel.trackingServiceOf(command.viewModel).trackCustomEventWithInfo(
                command.viewModel.getScreenName(),
                "eligibility_check_failed_with",
                StringUtils.equalsNullSafe(currentProvider, providerFromServer) ? "sameProvider" : "differentProvider"
        );
        String newProviderErrorText = command.viewModel.cmsResourceHelper.getStringFormatted(
                "mnp_internalmnp_error",
                "text"
        );
        // In the CMS text, the selected provider's name fills NEW_PROVIDER and the app's short
        // name fills CURRENT_PROVIDER.
        newProviderErrorText = StringUtils.replace(newProviderErrorText, "${NEW_PROVIDER}", currentProvider);
        newProviderErrorText = StringUtils.replace(newProviderErrorText, "${CURRENT_PROVIDER}", PrideLinFormViewModel.resourceProviderOf(command.viewModel).formatString(StringResourceIds.app_short_name));
        // Compare only the short code
        final String text = StringUtils.equalsIgnoreCaseNullSafe(ContinueCommand.shortCodeOf(command), providerFromServer) ?
                newProviderErrorText :
                PrideLinFormViewModel.resourceProviderOf(command.viewModel).formatString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_text);

        final String title;
        // Same test as for the text, so CMS header and text always appear together. For example,
        // short code "ABC" and server provider "abc" give the CMS pair; any mismatch gives the
        // string resources.
        if (StringUtils.equalsIgnoreCaseNullSafe(ContinueCommand.shortCodeOf(command), providerFromServer)) {
            title = command.viewModel.cmsResourceHelper.getStringFormatted("mnp_internalmnp_error", "header");
        } else {
            title = PrideLinFormViewModel.resourceProviderOf(command.viewModel).formatString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_title);
        }
        // Non-dismissible, and showErrorAlert also sets the validator to ERROR.
        ContinueCommand.showAlertOf(command, title, text, false);
    }
}
