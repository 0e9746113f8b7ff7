/*
 * Handles the result of a label save request and turns it into either navigation back or an error
 * dialog. A usable response rebuilds the selected SIM with the new label, clears the cached SIM
 * card response for its subscription and the customer cache, and then returns to the screen the
 * label flow was entered from. A failed response is parsed with the view model's Gson, and the
 * server message picks either the duplicate-name texts or the generic ones for a dismissible
 * alert. Everything is reached through the SaveCommand this handler was created with.
 */
package app.simlabel;

import billing2.ErrorResponse;
import com.google.gson.JsonParseException;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import app.resources.StringResourceIds;
import app.viewmodel.ResponseCallback;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.logging.L;
import quadalia.myo2.udp.common.SimCard;

public class SaveResponseHandler implements ResponseCallback {
    public final SaveCommand saveCommand;

    public SaveResponseHandler(SaveCommand saveCommand) {
        this.saveCommand = saveCommand;
    }

    @Override
    public void apply(Object data) {
        handleResponse((ApiResponse) data);
    }

    public void handleResponse(final ApiResponse response) {
        // Null and pending responses are ignored, and a response that is neither usable nor a
        // failure also has no effect.
        if (response == null || response.isPending()) {
            return;
        }

        if (response.isUsable()) {
            saveSimLabel();
        } else if (response.isFailure()) {
            showRenameError(response);
        }
    }

    public final ClassOperation createDestination(final SimCard selectedSimCard) {
        // SimLabelViewModel.setSelectedSim replaces a null entry page with USAGE_MONITOR, so after
        // that call the switch has a value. USAGE_MONITOR and any unlisted screen lead home, and
        // only SIM_DETAILS passes the entry page on.
        switch (SimLabelViewModel.getSelectedEntryPage(saveCommand.viewModel)) {
            case USAGE_DETAILS:
                return IntentFactory.openSimCardUsageDetailWithRoaming(selectedSimCard, null, false);
            case SIM_DETAILS:
                return IntentFactory.openSimCardDetail(selectedSimCard, null, SimLabelViewModel.getSelectedEntryPage(saveCommand.viewModel));
            case SIM_CHOOSER:
                return IntentFactory.openSimCardChooser();
            case USAGE_MONITOR:
            default:
                return IntentFactory.openHome();
        }
    }

    /**
     * The error body is parsed as JSON. Gson returns null for a null or empty string, which falls
     * through to the generic message, as does a body that is not JSON.
     */
    public final void showRenameError(final ApiResponse response) {
        final String errorJson = (String) response.getData();
        ErrorResponse errorResponse = null;
        try {
            errorResponse = SimLabelViewModel.getGsonOf(saveCommand.viewModel).fromJson(errorJson, ErrorResponse.class);
        } catch (JsonParseException e) {
            L.e(e);
        }

        String errorTitle;
        String errorMessage;

        // Only this one server message code selects the duplicate-name title and text. Any other
        // message, a null parse result or a parse error shows the generic texts.
        if (errorResponse != null && errorResponse.getMessage().equals("MCE_LABEL_NOT_UNIQE")) {
            errorTitle = SimLabelViewModel.getCmsResourcesOf(saveCommand.viewModel).getString("simNameValidationDuplicateHint");
            errorMessage = SimLabelViewModel.getCmsResourcesOf(saveCommand.viewModel).getString("simNameValidationDuplicateText");
        } else {
            errorTitle = SimLabelViewModel.getCmsResourcesOf(saveCommand.viewModel).getString("simNameValidationNotNowHeadline");
            errorMessage = SimLabelViewModel.getCmsResourcesOf(saveCommand.viewModel).getString("simNameValidationNotNowText");
        }

        SimLabelViewModel.getAlertFactory(saveCommand.viewModel).create().asDialogAlert()
                .asDismissible()
                .setTitle(errorTitle)
                .addText(errorMessage)
                .addButton(SimLabelViewModel.getStringProviderOf(saveCommand.viewModel).formatString(StringResourceIds.Generic_MsgButtonOK))
                .show();
    }

    public final void saveSimLabel() {
        SimCard selectedSim = SimLabelViewModel.getSelectedSimData(saveCommand.viewModel).get();

        if (selectedSim == null) {
            // With no selected SIM there is nothing to relabel, so an empty FAILED response goes
            // through the error path and ends in the generic dialog.
            showRenameError(new ApiResponse<>("", 0, ApiResponseStatus.FAILED, null, 0L, 0L, 0L));
            return;
        }

        final SimCard simCard = new SimCard
                .SimCardBuilder()
                .fromSimCard(selectedSim)
                .setLabel(SimLabelViewModel.getLabelState(saveCommand.viewModel).get())
                .build();

        // The ID comes from the original selection using the same rule as the save request, so the
        // invalidated key is built from the same ID the request was sent with.
        final String subsId = SaveCommand.resolveSubscriptionIdOf(saveCommand, selectedSim);

        SimLabelViewModel.getResponseCache(saveCommand.viewModel).invalidateKey(Box7.makeId(RequestUrls.getSIMCARD_URL(subsId)));
        SimLabelViewModel.getResponseCache(saveCommand.viewModel).invalidateCustomer();

        // The destination receives the relabeled copy, not the original selection.
        ClassOperation flowNavigation = createDestination(simCard);
        SimLabelViewModel.getFlowNavigationHelper(saveCommand.viewModel).goBack(flowNavigation);
    }
}
