/*
 * Requests a new registration link for the token held by TokenExpiredViewModel, reaching that view
 * model's collaborators only through its static accessors. execute tracks the click, posts the
 * token as a TOKEN_ID parameter and observes the result. A valid response opens the login screen
 * and an error response shows a generic alert.
 */
package app.login;

import app.resources.StringResourceIds;

import app.navigation.IntentFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import action.model.ObservableTrigger;

import dialogs.AlertLevel;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.StringUtils;

public class RequestNewLinkCommand extends ObservableTrigger {

    @NonNull
    public final TokenExpiredViewModel viewModel;

    public RequestNewLinkCommand(@NonNull TokenExpiredViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void execute(Object param) {
        viewModel.readTracker(viewModel).trackStandardClick(viewModel.getScreenTitle(), viewModel.requestKey);

        // With an empty token, only the click is tracked and no request is sent.
        if (StringUtils.isNotEmpty(viewModel.readToken(viewModel))) {
            viewModel.observeResult(viewModel, viewModel.readRequests(viewModel).postData(buildRequest(viewModel.readToken(viewModel))),
                    response -> handleLinkResponse((ApiResponse) response));
        }
    }

    @NonNull
    public final ParamSet buildRequest(@NonNull String token) {
        // Builds a parameter set holding just the token under TOKEN_ID.
        return ParamSet.builder()
                .putString(ParamKey.TOKEN_ID, token);
    }

    private void handleLinkResponse(ApiResponse apiResponse) {

        if (viewModel.isLinkSuccess(viewModel, apiResponse)) {
            viewModel.readTracker(viewModel).trackCustomEvent(viewModel.getScreenTitle(), viewModel.requestKey + "_success");
            viewModel.readNavigator(viewModel).open(IntentFactory.openLogin());

        } else if (viewModel.isLinkFailure(viewModel, apiResponse)) {

            // The failure event carries the HTTP status as text, for example "500"; a response
            // that matches neither check is ignored.
            viewModel.readTracker(viewModel).trackCustomEventWithInfo(viewModel.getScreenTitle(), viewModel.requestKey + "_failed",
                    Integer.toString(apiResponse.getHttpStatusCode()));
            showError();
        }
    }

    // error popup
    public final void showError() {
        viewModel.readAlerts(viewModel).create()
                .asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.Generic_error_text)
                .show();
    }
}
