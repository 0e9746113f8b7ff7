/*
 * Submits the confirmation password for PasswordConfirmViewModel. It is enabled only with a
 * non-empty token, a non-empty password and loading false, and execute sets loading before posting
 * a PasswordRequest. The observed response clears loading. A usable 200 reply whose parsed body
 * carries a token hands that token to the current activity as an EmailChangeCallback, and a usable
 * non-200 reply goes to handleError.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import action.model.ObservableTrigger;

import account2.PasswordRequest;

import app.emailchange.EmailChangeCallback;
import app.params.ParamSet;
import app.resources.StringResourceIds;

import button.model.ValidationState;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.StringUtils;

import validation.FieldError;
import validation.FormField;

public class PasswordSubmitCommand extends ObservableTrigger {

    private final PasswordConfirmViewModel viewModel;

    public PasswordSubmitCommand(PasswordConfirmViewModel viewModel) {

        this.viewModel = viewModel;
    }

    private ParamSet createRequest() {

        return ParamSet.builder()
                .setDataModel(buildPasswordRequest());
    }

    @Override public boolean isEnabled(Object state) {

        // Example: token abc, a typed password and loading false enable it; an empty token from
        // onLoad keeps it disabled whatever is typed.
        return viewModel.getToken(viewModel) != null && !viewModel.getToken(viewModel).isEmpty()
                && StringUtils.isNotEmpty(viewModel.getPasswordField(viewModel).get())
                && !viewModel.getLoadingFlag(viewModel).get();
    }

    @Override public void execute(Object state) {

        // Loading is set before the post, so isEnabled returns false while the request runs.
        viewModel.getLoadingFlag(viewModel).set(true);
        sendRequest();
    }

    private PasswordRequest buildPasswordRequest() {

        // Both the typed password and the flow token go into the request body.
        return (PasswordRequest) new PasswordRequest.PasswordRequestBuilder(viewModel.getPasswordField(viewModel).get())
                .withToken(viewModel.getToken(viewModel))
                .build();
    }

    private void handleError(ApiResponse response) {

        // Loading is set again, keeping the button disabled until the password is edited. A
        // PASSWORD error shows inline on the password input; any other field opens a dialog with
        // the server message for TOKEN and the no-service text otherwise.
        viewModel.getLoadingFlag(viewModel).set(true);
        FieldError error = viewModel.getErrorMapperOf(viewModel).fromResponse(response);
        FormField field = error.getField();

        switch (field) {
            case PASSWORD:
                viewModel.getValidatorOf(viewModel).update(ValidationState.ERROR, error.getMessage());
                break;
            default:
                viewModel.getMessageHandlerOf(viewModel).showErrorDialog(null, FormField.TOKEN.equals(error.getField()) ? error.getMessage() : viewModel.getStringProviderOf(viewModel).formatString(StringResourceIds.DataProvider_MsgNoService), false);
                break;
        }
    }


    private void handleResponse(ApiResponse response) {

        viewModel.getLoadingFlag(viewModel).set(false);

        // An unusable response only clears loading and shows nothing.
        if (response.isUsable()) {
            if (response.getHttpStatusCode() == 200) {
                PasswordRequest passwordRequest = viewModel.getJsonParserOf(viewModel).fromJsonClassOrNull(
                        (String) response.getData(),
                        PasswordRequest.class);

                if (passwordRequest != null && passwordRequest.getToken() != null) {
                    ((EmailChangeCallback) viewModel.getActivityTrackerOf(viewModel).getCurrentContext()).onEmailEntered(passwordRequest.getToken());
                }
            } else {
                handleError(response);
            }
        }
    }

    private void sendRequest() {

        viewModel.observeRequest(viewModel, viewModel.getRepositoryOf(viewModel).postData(createRequest()), data -> {
            handleResponse((ApiResponse) data);
        });
    }
}
