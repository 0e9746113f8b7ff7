/*
 * Shows preset one-time top-up amounts as tappable tiles and charges the selected amount by direct
 * debit. onAttach casts the host activity to BalanceCountersView and Capabilities, and onDetach
 * clears both references. The amounts come from the CMS entry "rechargeValuesSingle" as a JSON
 * number array. bindViews turns each amount into a TextView tile registered with
 * TopupValueSelector, and the topup button is enabled according to that selector's selection. The
 * root view starts hidden; refreshBalance leads to showIfAllowed, which reveals it only when the
 * flag "topup_recharge_single_available" is "true" and the host reports stackable. A topup click
 * validates the selected amount against the CMS range and sends the request; every finished
 * request clears the selection.
 */
package quadalia.myo2.recharge;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.model.balance.Capabilities;

import app.topup.ui.TopupValueSelector;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.support.AppInfo;
import app.support.JsonUtils;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.recharge.TopupDirectDebitRequest;
import quadalia.myo2.balancecounters.BalanceCountersView;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import topup.AmountRange;
import topup.Money;

import org.json.JSONObject;

import subclasses.ExtButton;

public class SingleRechargeFragment extends BaseNavFragment {

    /**
     * Raw list filled with Doubles by Gson in loadTopupValues; it is null when the CMS entry is
     * empty, and then no tiles are built.
     */
    public List topupValues;
    public TopupValueSelector topupAdapter;

    /**
     * Screen density, cached in onCreate for dpToPx.
     */
    public float density;

    // "true" enables single recharge
    public String allowSingleRecharge;

    /**
     * Both fields point to the host activity from onAttach and are set to null in onDetach;
     * callbacks test balanceReloadListener to see whether the fragment is still attached.
     */
    public Capabilities capabilities;
    public BalanceCountersView balanceReloadListener;

    // UI that is made visible only after retrieving the balance
    public View rootView;
    public TextView bankProblemHint;
    public LinearLayout buttonsLayout;
    public ExtButton topupButton;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Either cast throws unless the host implements both BalanceCountersView and Capabilities;
        // the rethrown exception names the activity.
        try {
            balanceReloadListener = ((BalanceCountersView)activity);
            capabilities = ((Capabilities)activity);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IBalanceReloadListener and IBalanceForbiddenListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        balanceReloadListener = null;
        capabilities = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        density = getResources().getDisplayMetrics().density;

        topupAdapter = new TopupValueSelector(getActivity());

        // A restored value takes priority; the CMS flag is read only when nothing was restored, so
        // a flag read once is kept across rotations.
        if (savedInstanceState != null) {
            // Restore information after rotation
            allowSingleRecharge = savedInstanceState.getString("allow_single_recharge");
        }

        if (allowSingleRecharge == null)
            allowSingleRecharge = getCmsString("topup_recharge_single_available");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The values must be loaded before bindViews, which builds one tile per value.
        loadTopupValues();

        rootView = inflater.inflate(LayoutIds.o2theme_recharge_single, container, false);
        rootView.setVisibility(View.GONE);

        // Initialize UI
        bindViews();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("allow_single_recharge", allowSingleRecharge);
        super.onSaveInstanceState(outState);
    }

    /**
     * Converts dp to pixels with a truncating multiplication: at density 1.5, 73 dp gives 109.5,
     * which is cut to 109 px.
     */
    public final int dpToPx(int dp) {

        return (int) (dp * density);
    }

    private void bindViews() {

        topupButton = (ExtButton)rootView.findViewById(ResourceIds.btn_single_topup);
        bankProblemHint = (TextView)rootView.findViewById(ResourceIds.recharge_bank_problem_hint);

        LinearLayout buttonLayout = (LinearLayout)rootView.findViewById(ResourceIds.single_charge_buttons_layout);
        buttonsLayout = (LinearLayout)rootView.findViewById(ResourceIds.recharge_buttos_layout);

        // Old tiles are removed here, and the adapter is cleared below, so a rebuilt view does not
        // show duplicate tiles.
        buttonLayout.removeAllViews();

        if (topupValues != null)
        {
            topupAdapter.clear();

            for (int n = 0; n < topupValues.size(); n++)
            {
                // Gson's TypeToken fills the list with Double, so this cast matches; the
                // whole-number text serves as both label and tag.
                double value = (Double)topupValues.get(n);
                String valueText = Money.toWholeString(value);

                TextView btnTopup = createTopupButton(valueText, true);
                buttonLayout.addView(btnTopup);
                topupAdapter.add(btnTopup);
            }
        }

        // Set the event handler in any case
        topupButton.setOnClickListener(btnView -> onTopupClicked(btnView));

        // Sets the topup button's enabled state to match the adapter's selection.
        updateButtonState();
    }

    /**
     * Acts only when the adapter reports a selected value; that value goes to selectTopupValue for
     * validation and charging.
     */
    private void onTopupClicked(View v) {
        String selected = topupAdapter.getSelectedTopupValue();
        if (selected != null)
        {
            selectTopupValue(selected);
        }
    }

    public static void ignoreInfoClick(DialogInterface dialog, int p2) {
        // Empty implementation that simply does nothing
    }

    private void showInfoDialog(String title, String info)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(info).setTitle(title).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, p2) -> ignoreInfoClick(dialog, p2));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds one fixed-size amount tile labelled with the value and "€". A disabled tile is
     * INVISIBLE, so it keeps its layout space, and it gets no tag or click listener; bindViews
     * creates every tile enabled.
     */
    public final TextView createTopupButton(String value, boolean enabled)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.width = dpToPx(75);

        params.weight = dpToPx(73);

        params.setMargins(dpToPx(15), 0, dpToPx(15), 0);

        TextView topupButton = new TextView(getActivity());
        topupButton.setLayoutParams(params);
        topupButton.setText(value + " €");
        topupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(6));
        topupButton.setTypeface(null, Typeface.BOLD);
        topupButton.setId(AppInfo.nextRequestId());
        topupButton.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape);
        topupButton.setTextColor(getResources().getColor(ColorResources.color_brand_2));
        topupButton.setGravity(Gravity.CENTER);

        topupButton.setHeight(dpToPx(75));
        topupButton.setWidth(dpToPx(73));

        if (enabled) {
            topupButton.setEnabled(true);
            topupButton.setClickable(true);
            topupButton.setTag(value);
            topupButton.setOnClickListener(p1 -> onTopupValueSelected(p1));
        }
        else
        {
            topupButton.setVisibility(View.INVISIBLE);
        }

        return topupButton;
    }

    /**
     * Only tiles carry this listener, so the cast to TextView holds; the selector records the tile
     * and the button state is refreshed.
     */
    public final void onTopupValueSelected(View v) {

        TextView btn = (TextView)v;

        topupAdapter.setSelection(btn);
        updateButtonState();
    }

    /**
     * Reads the preset amounts as a JSON number array; for example, "[10, 20]" gives 10.0 and
     * 20.0. An empty entry leaves topupValues null.
     */
    public final void loadTopupValues()
    {
        String jsonFormattedParams = getCmsString("rechargeValuesSingle");

        if (StringUtils.isNotEmpty(jsonFormattedParams))
        {
            Gson gson = new Gson();
            topupValues = gson.fromJson(jsonFormattedParams, new TypeToken<ArrayList<Double>>(){}.getType());
        }
        else {
            topupValues = null;
        }
    }

    public final void updateButtonState() {

        topupButton.setEnabled(topupAdapter.getIsSelected());
    }

    /**
     * Parses the amount and sends the same request as the confirm activity. A parse failure
     * returns before any request, which leaves the selection and the enabled button in place.
     */
    public final void executeTopup(String userInput)
    {
        double value = 0;

        try {
            value = Double.valueOf(userInput);
        } catch (Exception ex) {
            return;
        }

        String json = Money.buildAmountJson(value, "");

        new TopupDirectDebitRequest(getActivity(), true) {

            @Override
            public void onFailure(int provider, int reqid, String message) {
                // Codes 0, 510 and -10 get their own handlers with no tracking; every other code
                // is tracked and shown in the failure dialog.
                if (reqid == 0)
                    showConnectionFailed();
                else if (reqid == 510)
                    showMaintenance(message);
                else if (reqid == -10) {

                    // Error code -10: check the login again
                    isLoggedIn();
                } else {
                    trackFailure(reqid, message);
                    showRequestFailure(reqid, message);
                }

                // Runs for every failure code, so the user can pick an amount again.
                topupAdapter.Unselect();
                updateButtonState();
            }

            @Override
            public void onSuccess(RequestResult result) {
                // After detach there is no activity for tracking or the dialog.
                if (balanceReloadListener != null) {
                    trackSuccess();
                    showRechargeSuccess(result.getJson());
                }

                topupAdapter.Unselect();
                updateButtonState();
            }

            @Override
            public void onCancel() {
                topupAdapter.Unselect();
                updateButtonState();
            }

        }.Execute(json);
    }

    /**
     * The info is "(message)" from the JSON "Message" field, or "(code)" when there is none; for
     * example, code 403 without a message gives "(403)".
     */
    private void trackFailure(int reqid, String message) {
        String info;

        message = extractMessage(message);
        if (message == null || message.length() <= 0)
            info = "(" + reqid + ")";
        else
            info = "(" + message + ")";

        AnalyticsTracker.getInstance(getActivity()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_onetime_failed", info );
    }

    private void trackSuccess() {
        AnalyticsTracker.getInstance(getActivity()).trackCustomEvent(getTrackingScreenName(), "topup_onetime_succes");
    }

    /**
     * Unknown keys fall back to the generic not-possible text, so the dialog never shows raw
     * server text.
     */
    private String mapErrorMessage(String textKey)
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

    private String extractMessage(String json) {

        JSONObject obj = JsonUtils.parseJsonObject(json);

        if (obj != null) {
            return JsonUtils.getStringOrNull(obj, "Message");
        }

        return null;
    }


    /**
     * OK only dismisses this dialog, and the fragment stays open for another choice. From code 400
     * up, the code is added on a new line, so 500 adds "(500)".
     */
    private void showRequestFailure(int reqid, String json)
    {
        String message = extractMessage(json);

        if (message != null)
        {
            message = mapErrorMessage(message);
        }
        else
        {
            message = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
            if (reqid >= 400)
                message = message + "\n" + "(" + reqid + ")";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message).setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle)).setCancelable(false)
                .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, p2) -> ignoreFailureClick(dialog, p2));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void ignoreFailureClick(DialogInterface dialog, int p2) {
        // Empty implementation that simply does nothing
    }


    private void showRechargeSuccess(String json)
    {
        // $AMOUNT$ is replaced only when the formatted amount is non-null, otherwise the
        // placeholder remains; a missing "amount" object switches to the no-amount text.
        String message = getString(StringResourceIds.Recharge_SingleTopup_MsgSuccess);
        JSONObject root = JsonUtils.parseJsonObject(json);
        JSONObject obj = JsonUtils.getJsonObjectOrNull(root, "amount");

        if (obj != null) {
            String amount = JsonUtils.formatAmount(obj, getResources().getString(StringResourceIds.Generic_Currency_Format));
            if (amount != null)
                message = message.replace("$AMOUNT$", amount);
        }
        else
        {
            message = getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessNoAmount);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message).setTitle(getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessTitle)).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, p2) -> onSuccessDialogDismissed(dialog, p2));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Closing the success dialog asks the host to show its data again, but only if the fragment is
     * still attached.
     */
    private void onSuccessDialogDismissed(DialogInterface dialog, int p2) {
        if (balanceReloadListener != null)
        {
            balanceReloadListener.setDataVisible(true);
        }
    }

    /**
     * Case-insensitive and null-safe: "TRUE" gives true, while null or "yes" gives false.
     */
    public final boolean isTrue(String value) {
        return value != null ? value.equalsIgnoreCase("true") : false;
    }

    /**
     * Needs an attached host, because capabilities is read without a null check. It only ever
     * shows the views and never hides them; hideRoot does that.
     */
    public final void showIfAllowed() {

        boolean stackable = capabilities.isStackable();

        if (isTrue(allowSingleRecharge) && stackable)
        {
            topupButton.setVisibility(View.VISIBLE);
            bankProblemHint.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void refreshBalance() {

        // The check is deferred through runWhenReady instead of running at once.
        runWhenReady(() -> showIfAllowed());
    }

    public void hideRoot() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with result 3 makes the host show data again; 3 is the result
        // SingleRechargeConfirmActivity sets when its success dialog is confirmed.
        if (requestCode == 100)
        {
            if (resultCode == 3)
            {
                if (balanceReloadListener != null)
                {
                    balanceReloadListener.setDataVisible(true);
                }
            }
        }
    }

    /**
     * Uses the same range check as the confirm activity, but shows failures in an info dialog
     * titled "Hinweis". An amount outside a configured range gets the message naming the bounds,
     * while the -1 default gets the generic rejection; valid amounts are tracked and charged.
     */
    public final void selectTopupValue(String selectedValue)
    {
        double minAmount = 0;
        double maxAmount = -1;

        String range = getCmsString("single_recharge_range");
        if (StringUtils.isNotEmpty(range)) {
            AmountRange amountRange = new AmountRange(range);
            minAmount = amountRange.getMinAmount();
            maxAmount = amountRange.getMaxAmount();
        }

        if (!Money.isWithinRangeText(minAmount, maxAmount, selectedValue)) {
            if (maxAmount > -0.5) {
                showInfoDialog("Hinweis", "Der ausgewählte Betrag darf nur zwischen " + Money.toWholeString(minAmount) + " € und " + Money.toWholeString(maxAmount) + " € liegen.");
            }
            else
            {
                showInfoDialog("Hinweis", "Der ausgewählte Betrag wird nicht akzeptiert.");
            }
        }else
        {
            AnalyticsTracker.getInstance(getActivity()).trackStandardClick(getTrackingScreenName(), "recharge_bankaccount_onetime");
            executeTopup(selectedValue);
        }
    }
}
