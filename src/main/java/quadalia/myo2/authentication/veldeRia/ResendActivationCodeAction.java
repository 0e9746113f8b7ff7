/*
 * Resends the activation code for ConfirmMainNumberViewModel. execute(Object) only shows a
 * dismissible confirmation dialog, and the dialog's confirm button calls execute(). execute()
 * posts a request carrying the first token and the selected subscription. A 200 response with a
 * token replaces the view model's token2, which the next activation submit sends.
 */
package quadalia.myo2.authentication.veldeRia;

import action.model.ObservableTrigger;

import app.model.TokenHolder;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscriptionRequest;

import dialogs.AlertLevel;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class ResendActivationCodeAction extends ObservableTrigger {

    /**
     * Source of the dialog service, the CMS texts, the request data and the setter for the new
     * token.
     */
    private final ConfirmMainNumberViewModel viewModel;

    public ResendActivationCodeAction(ConfirmMainNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void execute(Object args) {
        // No listener is attached to the cancel button here.
        Button no = viewModel.getDialogBuilder().create()
                .asTextButton()
                .addText(StringResourceIds.Generic_MsgButtonCancel)
                .build();

        Button yes = viewModel.getDialogBuilder().create()
                .asTextButton()
                .addText(viewModel.getCmsHelper().getText("persSubscMainNumberSmsSendConfirm"))
                .setButtonListener(this::onAlertButtonClicked)
                .build();
        viewModel.getDialogBuilder().create()
                .asDialogAlert()
                .asDismissible()
                .setState(AlertLevel.HINT)
                .setTitle(viewModel.getCmsHelper().getText("persSubscMainNumberSmsSendRepeatTitle"))
                .addText(viewModel.getCmsHelper().getText("persSubscMainNumberSmsSendRepeat"))
                .addButton(yes, no)
                .show();
    }

    /**
     * Both arguments are ignored; confirming simply starts the request.
     */
    private void onAlertButtonClicked(Alert dialog, Object which) {
        execute();
    }

    /**
     * Uses the original token from the bundle, not token2.
     */
    public final ParamSet buildRequest() {
        return ParamSet.builder()
                .putString(ParamKey.LOGIN_NAME, viewModel.getLoginName())
                .setDataModel(new PersonalSubscriptionRequest()
                        .setToken(viewModel.getToken())
                        .setPersonalSubscription(viewModel.getPersonalSubscription()));
    }

    public final void handleResponse(ApiResponse response) {
        // Success needs a usable response, status 200 and a body that parses to a TokenHolder.
        // Every other case, including a 200 with an unparseable body, goes to showError.
        if (response.isUsable() && response.getHttpStatusCode() == 200) {
            TokenHolder tokenHolder = viewModel.getJsonParser().fromJsonClassOrNull((String) response.getData(), TokenHolder.class);
            if (tokenHolder != null) {
                viewModel.setToken2(tokenHolder.getToken());
                return;
            }
        }
        viewModel.getResponseService().showError(response);
    }

    /**
     * Unlike execute(Object), this overload skips the dialog, sends the request and observes the
     * result once.
     */
    public final void execute() {
        viewModel.observeResponse(viewModel.getDataStore().postData(buildRequest()),
                response -> handleResponse((ApiResponse) response));
    }
}
