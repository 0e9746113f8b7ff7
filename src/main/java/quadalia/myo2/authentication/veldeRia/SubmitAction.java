/*
 * Submit trigger for SetDSLSubscriptionViewModel. It is enabled while the typed PKK is not blank.
 * It sends an ActivationRequest with the subscription, the first token and the PKK through
 * putData, and on a 200 it navigates to the confirmation screen. Other statuses are matched by
 * exact error message against the CMS error map, falling back to the generic error display.
 */
package quadalia.myo2.authentication.veldeRia;

import action.model.ObservableTrigger;

import app.errors.ErrorResponse;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.authentication.veldeRia.api.ActivationRequest;
import quadalia.myo2.utils.StringUtils;

import messages.TitledMessage;

import java.util.Map;

public class SubmitAction extends ObservableTrigger {

    private final SetDSLSubscriptionViewModel viewModel;

    public SubmitAction(SetDSLSubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean isEnabled(Object args) {
        return !StringUtils.isBlank(viewModel.getPkkLiveData().getValue());
    }

    @Override
    public void execute(Object args) {
        // The trigger entry point sends the request at once; unlike the resend action, it shows no
        // confirmation dialog.
        execute();
    }

    public final void showErrorDialog(String title, String errorText) {
        viewModel.getDialogBuilder().create().asDialogAlert()
                .addButton(StringResourceIds.ok_btn)
                .setTitle(title)
                .addText(errorText)
                .show();

    }

    public final ParamSet buildRequest() {
        return ParamSet.builder()
                .putString(ParamKey.LOGIN_NAME, viewModel.getLoginName())
                .setDataModel(new ActivationRequest()
                        .setPersonalSubscription(viewModel.getSubscription())
                        .setToken(viewModel.getToken())
                        .setPkk(viewModel.getPkkLiveData().getValue()));
    }

    /**
     * Unlike the contains checks in ConfirmMainNumberViewModel, the server message must equal a
     * map key exactly. For example, the message token:invalid shows a dialog only if the CMS map
     * has that exact key.
     */
    public final void handleErrorResponse(ApiResponse response) {
        ErrorResponse errorResponse = viewModel.getJsonParser().fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
        Map<String, TitledMessage> errorMap = viewModel.getJsonParser().fromJson(viewModel.getCmsResourceHelper().getString("mainMSISDNErrors"), new ErrorMapTypeToken());
        if (errorResponse != null && errorMap != null && errorMap.containsKey(errorResponse.getMessage())) {
            TitledMessage errorMsg = errorMap.get(errorResponse.getMessage());
            showErrorDialog(errorMsg.getTitle(), errorMsg.getText());
        } else {
            viewModel.getResponseService().showError(response);
        }
    }

    public final void handleSubmitResponse(ApiResponse response) {
        // A response that is not usable produces no navigation and no message.
        if (response.isUsable()) {
            if (response.getHttpStatusCode() == 200) {
                viewModel.getNavigator().navigate(VeldeRiaScreens.confirmationArgs(viewModel.isOpenedByLogin(), viewModel.getSubscription()));
            } else {
                handleErrorResponse(response);
            }
        }
    }

    /**
     * Observes the putData result once and passes it to handleSubmitResponse.
     */
    public final void execute() {
        viewModel.observeResponse(viewModel.getDataStore().putData(buildRequest()),
                response -> handleSubmitResponse((ApiResponse) response));
    }
}
