/*
 * Carries out the change of main number for the subscription selected in the shared
 * VeldeRiaViewModel, whose fields and services it reads directly. Execution branches on
 * subscription type. A mobile entry is posted to the subscription service together with the list
 * token, and a successful reply yields a second token that opens the MSISDN change step. A DSL
 * entry goes straight to the DSL step without a request. Failed replies become either a CMS-worded
 * dialog or the generic error display.
 */
package quadalia.myo2.authentication.veldeRia;

import app.resources.StringResourceIds;

import app.model.TokenHolder;

import app.errors.ErrorResponse;

import app.params.ParamKey;
import app.params.ParamSet;

import app.velderia.state.VeldeRiaState;

import app.navigation.IntentFactory;

import action.model.ObservableTrigger;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.authentication.veldeRia.api.ActivationErrors;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscriptionRequest;

import messages.TitledMessage;

import java.net.HttpURLConnection;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class ChangeMainNumberAction extends ObservableTrigger {
    private final VeldeRiaViewModel viewModel;

    public ChangeMainNumberAction(VeldeRiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Enabled only while something is selected and it is not the current main subscription, so
     * re-picking the existing main number leaves the action disabled. The view model's select
     * command notifies observers after each selection so this check can be redone.
     */
    @Override
    public boolean isEnabled(Object tag) {
        return viewModel.selectedItem.getValue() != null &&
                !viewModel.selectedItem.getValue().getApi().equals(viewModel.currentSubscription);
    }

    /**
     * The click is tracked before the null check, so a click with no selection is still recorded.
     * Types other than MOBILE and DSL do nothing.
     */
    @Override
    public void execute(Object tag) {
        viewModel.loading.setValue(false);
        viewModel.tracker.trackStandardClick("customerdata_change_main_number", "customerdata_main_number_change_now_clicked");
        VeldeRiaState subscription = viewModel.selectedItem.getValue();
        if (subscription == null) {
            return;
        }
        if (SubscriptionType.MOBILE.equals(subscription.getApi().getSubscriptionType())) {
            postSubscription(subscription);
        } else if (subscription.getApi().getSubscriptionType().equals(SubscriptionType.DSL)) {
            viewModel.navigator.navigate(VeldeRiaScreens.dslSubscriptionArgs(
                    subscription.getApi(), viewModel.token,
                    viewModel.loginName, viewModel.openedByLogin));
        }
    }

    /**
     * The reply is observed through the view model's observeOnce and handed to handlePostResponse
     * together with the subscription that was posted.
     */
    public final void postSubscription(VeldeRiaState subscription) {
        VeldeRiaViewModel.observeResponseOnce(viewModel, viewModel.subscriptionService.postData(buildPostRequest(subscription)),
                postResponse -> handlePostResponse(subscription, (ApiResponse) postResponse));
    }

    /**
     * The body holds the selected subscription and the token from the last list load. The login
     * name travels as a separate parameter.
     */
    public final ParamSet buildPostRequest(VeldeRiaState subscription) {
        PersonalSubscriptionRequest requestModel = new PersonalSubscriptionRequest();
        requestModel.setPersonalSubscription(subscription.getApi());
        requestModel.setToken(viewModel.token);
        return ParamSet.builder()
                .putString(ParamKey.LOGIN_NAME, viewModel.loginName)
                .setDataModel(requestModel);
    }

    /**
     * An unusable response is ignored. On HTTP 200 the body is a JSON string whose token becomes
     * the second token of the MSISDN change step, next to the list token. A body that does not
     * parse to a TokenHolder falls back to the generic error display.
     */
    public final void handlePostResponse(VeldeRiaState subscription, ApiResponse response) {
        if (response.isUsable()) {
            if (response.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
                TokenHolder holder = (TokenHolder) viewModel.jsonConverter
                        .fromJsonClassOrNull((String) response.getData(), TokenHolder.class);
                if (holder != null) {
                    viewModel.navigator.navigate(VeldeRiaScreens.changeMsisdnArgs(
                            subscription.getApi(),
                            viewModel.token, holder.getToken(),
                            viewModel.loginName, viewModel.openedByLogin));
                } else {
                    viewModel.responseHandler.showError(response);
                }
            } else {
                // Any other status is parsed as an ErrorResponse. A body that does not parse gives
                // null and goes to the generic error display.
                ErrorResponse error = (ErrorResponse) viewModel.jsonConverter
                        .fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
                // Only a token-invalid message leads to a dialog, with title and text read from
                // CMS JSON. Other errors go to the response handler.
                if (error != null && error.getMessage().contains("token:invalid")) {
                    // The CMS text under mainMSISDNErrors is itself JSON. If it cannot be parsed
                    // or holds no token-invalid entry, the generic error is shown instead.
                    ActivationErrors errors = (ActivationErrors) viewModel.jsonConverter
                            .fromJsonClassOrNull(viewModel.cmsHelper.getString("mainMSISDNErrors"),
                                    ActivationErrors.class);
                    TitledMessage error2 = errors != null ? errors.getTokenInvalidError() : null;
                    if (error2 != null) {
                        showErrorDialog(error2.getTitle(), error2.getText());
                    } else {
                        viewModel.responseHandler.showError(response);
                    }
                } else {
                    viewModel.responseHandler.showError(response);
                }
            }
        }
    }

    /**
     * The dialog's single OK button runs onCancelClicked, so dismissing it restarts the flow.
     */
    private void showErrorDialog(String title, String text) {
        Button okBtn = viewModel.alertFactory.create().asTextButton()
                .setButtonListener(this::onCancelClicked)
                .addText(StringResourceIds.ok_btn)
                .build();
        viewModel.alertFactory.create().asDialogAlert()
                .addButton(okBtn)
                .setTitle(title)
                .addText(text)
                .show();
    }

    /**
     * Finishes the current activity first, then opens the flow anew through
     * IntentFactory.openVeldeRia.
     */
    public final void onCancelClicked(Alert alert, Object tag) {
        viewModel.navigator.finishActivity();
        viewModel.navigator.open(IntentFactory.openVeldeRia());
    }
}
