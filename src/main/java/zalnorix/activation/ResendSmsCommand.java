/*
 * Resends the activation SMS for an SmsActivationViewModel and drives the resend button while it
 * does. execute records the click, posts a request with the activation model's subscription and
 * order IDs, shows the "sent" label and disables the button at once. After a CMS-configured delay,
 * resetButton restores the label. If the response handler has meanwhile set retryAllowed to false
 * for one of two error codes, the button stays disabled.
 */
package zalnorix.activation;

import static zalnorix.activation.SmsActivationViewModel.*;

import action.model.ObservableTrigger;

import android.os.Handler;

import app.errors.ErrorResponse;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import quadalia.myo2.arch.api.util.ApiResponse;
import legacy.LegacyBase;

public class ResendSmsCommand extends ObservableTrigger {

    public final SmsActivationViewModel viewModel;

    public ResendSmsCommand(SmsActivationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Reads the view model's activationModel, which stays null until onLoad receives arguments.
     * Running this before then throws NullPointerException.
     */
    private ParamSet buildRequest() {
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, getActivationModel(viewModel).getSubscriptionId())
                .putString(ParamKey.ORDER_ID, getActivationModel(viewModel).getOrderId())
                .setDataModel(new LegacyBase());
    }

    private void handleResponse(ApiResponse response) {

        // The body is inspected for error codes only when isValidResponse is true. If the body
        // does not parse into an ErrorResponse, errorCode matches neither code and nothing
        // changes.
        if (isValidResponse(viewModel, response)) {
            ErrorResponse error = getJsonMapper(viewModel).fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
            String errorCode = error != null ? error.getMessage() : "";
            if ("MCE_SMS_ERROR".equals(errorCode) || "MCE_INVALID_ORDER".equals(errorCode)) {
                getTrackerForReset(viewModel).trackCustomEventWithInfo(viewModel.getScreenName(), "sms_retransmission_error", (String) response.getData());
                getResendEnabled(viewModel).setValue(false);
                // Setting retryAllowed to false is what stops the pending resetButton, and any
                // later one, from enabling the button again.
                getRetryAllowed(viewModel).setValue(false);
            }
        }
    }

    @Override
    public void execute(Object args) {
        getTrackerForResend(viewModel).trackStandardClick(viewModel.getScreenName(), "send_sms_again");
        // Only the response callback waits for the request; the label and enabled changes below
        // take effect immediately.
        observeResult(viewModel, getSmsRepository(viewModel).postData(buildRequest()), el -> handleResponse((ApiResponse) el));

        getButtonText(viewModel).setValue(getTextProvider(viewModel).formatString(StringResourceIds.zalnoRix_activation_sms_is_send_btn_text));
        getResendEnabled(viewModel).setValue(false);


        // The delay is in milliseconds. A CMS value of "5000" gives five seconds. A non-numeric
        // value, or null (Integer.parseInt rejects null the same way), keeps the 3000 default.
        int timeout = 3000;
        try {
            timeout = Integer.parseInt(getCmsResourceHelper(viewModel).getString("simCardActivationSmsButtonTimer"));
        } catch (NumberFormatException e) {
            // Use default value
        }
        // A Handler built without arguments uses the calling thread's Looper, so execute must run
        // on a thread that has one.
        new Handler().postDelayed(() -> resetButton(),
                timeout);
    }

    public final void resetButton() {
        getButtonText(viewModel).setValue(getTextProvider(viewModel).formatString(StringResourceIds.zalnoRix_activation_resend_sms_btn_text));
        // An unset retryAllowed (null) counts as allowed, so only an explicit false keeps the
        // button disabled.
        getResendEnabled(viewModel).setValue(getRetryAllowed(viewModel).getValue() == null || (Boolean) getRetryAllowed(viewModel).getValue());
    }
}
