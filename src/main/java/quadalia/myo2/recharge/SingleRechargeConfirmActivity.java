/*
 * Lets the user type a one-time top-up amount and charge it by direct debit. onCreate takes the
 * starting amount from the intent extra "value" or from saved state, inflates the layout and wires
 * the charge button. A click checks the typed amount against the CMS range "single_recharge_range"
 * and then calls executeTopup, which sends a TopupDirectDebitRequest. The request callbacks send
 * some failure codes to their own handlers, show other failures in a dialog, and show successes in
 * a dialog with the charged amount. Confirming either dialog finishes the screen with a result
 * code. The typed amount is carried through initialValue: onPause stores it, onSaveInstanceState
 * saves it and onResume puts it back into the field.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;

import app.support.JsonUtils;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.recharge.TopupDirectDebitRequest;
import quadalia.myo2.utils.StringUtils;

import topup.AmountRange;
import topup.Money;

import org.json.JSONObject;

public class SingleRechargeConfirmActivity extends FragmentBackStackActivity {

    public boolean pending = false;
    /**
     * Amount shown in the field on resume. It is set from the intent extra or saved state at
     * creation, then replaced in onPause by the field text, or by null when the field is empty.
     */
    public String initialValue;
    public View rechargeView;
    public EditText valueField;
    public Button chargeButton;

    /**
     * No-op positive-button listener: AlertDialog dismisses itself when the button is pressed, so
     * OK needs no work here.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int id)
    {
        // Empty implementation that simply does nothing
    }

    /**
     * The dialog is not cancelable, so the user must press OK to close it.
     */
    public void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setTitle(getString(StringResourceIds.Recharge_SingleTopupTitle)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), SingleRechargeConfirmActivity::ignoreDialogClick);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTrackScreenname("recharge_bankaccount_onetime");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialValue = bundle.getString("value");
        }

        // Saved state is read after the intent extra and wins even when it holds null; after a
        // rotation with an empty field, the amount from the intent is cleared.
        if (savedInstanceState != null) {
            // Restore information after rotation
            initialValue = savedInstanceState.getString("value");
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        rechargeView = inflater.inflate(LayoutIds.o2theme_recharge_confirmsingle, null);
        rechargeView.setVisibility(View.VISIBLE);

        setContentView(rechargeView);

        valueField = (EditText)rechargeView.findViewById(ResourceIds.edt_value);

        chargeButton = (Button)rechargeView.findViewById(ResourceIds.btn_charge_now);
        // The CMS range is read again on each click, so a changed range takes effect without
        // reopening the screen.
        chargeButton.setOnClickListener(view -> {

            // These defaults apply when no range is configured; a max of -1 is what the message
            // branch below treats as having no range.
            double minAmount = 0;
            double maxAmount = -1;

            String range = getCMSString("single_recharge_range");
            if (StringUtils.isNotEmpty(range)) {
                AmountRange amountRange = new AmountRange(range);
                minAmount = amountRange.getMinAmount();
                maxAmount = amountRange.getMaxAmount();
            }

            if (!Money.isWithinRangeText(minAmount, maxAmount, valueField.getText().toString())) {
                // Chooses the message: a parsed range of 5 to 100 gives a text with 5 € and 100 €,
                // while the -1 default falls through to the generic rejection text.
                if (maxAmount > -0.5) {
                    showError("Der ausgewählte Betrag darf nur zwischen " + Money.toWholeString(minAmount) + " € und " + Money.toWholeString(maxAmount) + " € liegen.");
                }
                else
                {
                    showError("Der ausgewählte Betrag wird nicht akzeptiert.");
                }
            } else {

                // The click is tracked only for amounts that passed the range check.
                AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "recharge_bankaccount_onetime");
                executeTopup();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login is checked on every resume, not only when the screen is created.
        checkLogin();

        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());


        // With no stored amount, the field is cleared and focused and the soft keyboard is
        // requested, so the user can type at once.
        if (initialValue != null) {
            valueField.setText(initialValue);
        }
        else
        {
            valueField.setText("");
            valueField.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Keep the typed amount so that onResume and the saved state show it again
        initialValue = valueField.length() > 0 ? valueField.getText().toString() : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Save information that should survive screen rotations
        outState.putString("value", initialValue);

        super.onSaveInstanceState(outState);
    }

    /**
     * Parses the field as a Java double: "10.50" works, but "10,50" throws, and the method then
     * returns with no message and no request.
     */
    public final void executeTopup()
    {
        double value = 0;

        try {
            value = Double.valueOf(valueField.getText().toString());
        } catch (Exception ex) {
            return;
        }

        String json = Money.buildAmountJson(value, "");

        // Anonymous request subclass: the callbacks below run when the request finishes, and
        // Execute sends the amount JSON.
        new TopupDirectDebitRequest(this, true) {

            @Override
            public void onFailure(int provider, int reqid, String message) {
                // Codes 0, 510 and -10 go to their own handlers and are neither tracked nor shown
                // in the failure dialog; every other code is tracked and then shown.
                if (reqid == 0)
                    msgConnectionFailed();
                else if (reqid == 510)
                    msgMaintenance(message);
                else if (reqid == -10) {

                    // Error code -10: check the login again
                    checkLogin();
                } else {
                    trackFailure(reqid, message);
                    showRequestFailure(reqid, message);
                }
            }

            @Override
            public void onSuccess(RequestResult result) {
                trackSuccess(result.getStatusCode(), result.getJson());
                showRechargeSuccess(result.getJson());
            }

            @Override
            public void onCancel() {
            }

        }.Execute(json);
    }

    /**
     * The analytics info is the server "Message" in parentheses, or the code when no message is
     * found; for example, a body without Message and code 500 gives "(500)".
     */
    public final void trackFailure(int reqid, String message) {
        String info;

        message = extractMessage(message);
        if (message == null || message.length() <= 0)
            info = "(" + reqid + ")";
        else
            info = "(" + message + ")";

        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEventWithInfo(getTrackScreenname(), "topup_onetime_failed", info );
    }

    public final void trackSuccess(int status, String json) {
        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "topup_onetime_succes");
    }

    /**
     * Maps a server message key to a localized text; any unknown key becomes the generic
     * not-possible text, so the failure dialog never shows raw server text.
     */
    public final String mapErrorMessage(String textKey)
    {
        if (textKey.equals("MCE_MSISDN_NOT_ACTIVE"))
        {
            return getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive);
        }

        if (textKey.equals("MCE_PREPAID_RECHARGE_LIMIT_EXCEEDED"))
        {
            return getString(StringResourceIds.Recharge_Alert_RechargeLimitExceeded);
        }

        return getString(StringResourceIds.Recharge_Alert_RechargeNotPossible);
    }

    /**
     * Returns null when parseJsonObject yields null; otherwise returns what getStringOrNull reads
     * under "Message".
     */
    public final String extractMessage(String json) {

        JSONObject obj = JsonUtils.parseJsonObject(json);

        if (obj != null) {
            return JsonUtils.getStringOrNull(obj, "Message");
        }

        return null;
    }


    public final void showRequestFailure(int reqid, String json)
    {
        String message = extractMessage(json);

        if (message != null)
        {
            message = mapErrorMessage(message);
        }
        else
        {
            message = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
            // The code is appended only from 400 up: 503 adds a second line "(503)", while 300
            // shows the plain text.
            if (reqid >= 400)
                message = message + "\n" + "(" + reqid + ")";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle)).setCancelable(false)
                .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, p2) -> onFailureOk(dialog, p2));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Pressing OK after a failure finishes the screen with result 6.
     */
    public final void onFailureOk(DialogInterface dialog, int p2) {
        setResult(6);
        finish();
    }


    public final void showRechargeSuccess(String json)
    {
        // The success text has a $AMOUNT$ placeholder, filled from the response's "amount" object
        // using the currency format resource; without that object, the no-amount text is used
        // instead.
        String message = getString(StringResourceIds.Recharge_SingleTopup_MsgSuccess);
        JSONObject root = JsonUtils.parseJsonObject(json);
        JSONObject obj = JsonUtils.getJsonObjectOrNull(root, "amount");

        if (obj != null) {
            String amount = JsonUtils.formatAmount(obj, getResources().getString(StringResourceIds.Generic_Currency_Format));
            message = message.replace("$AMOUNT$", amount);
        }
        else
        {
            message = getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessNoAmount);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setTitle(getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessTitle)).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, p2) -> onSuccessOk(dialog, p2));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Confirming success finishes the screen with result 3, distinct from the 6 used on failure.
     */
    public final void onSuccessOk(DialogInterface dialog, int p2) {
        setResult(3);
        finish();
    }
}
