/*
 * Shows and edits a monthly automatic top-up, made of a recharge day and an amount, using arrow
 * controls and an on/off switch. onCreateView reads the cached top-up settings into config and
 * binds the views. applyStoredSelection then picks the starting day and amount indices, which are
 * kept as Integer tags on the day and value labels. The arrow handlers step those indices, and the
 * first user step sets userModified, which enables the change button and undims the selection area
 * through updateControlsState. The change button sends either a change request built from the two
 * tagged indices or a delete request, depending on the switch. userModified and both indices are
 * written to the saved state bundle and restored when the fragment is recreated.
 */
package quadalia.myo2.recharge;

import app.resources.StringResourceIds;
import app.resources.ResourceIds;
import app.resources.LayoutIds;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.ResponseCache;
import app.support.JsonUtils;
import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.recharge.TopupConfigChangeRequest;
import quadalia.myo2.app_requests.recharge.TopupConfigDeleteRequest;
import quadalia.myo2.balancecounters.BalanceCountersView;

import velsalix.ArrowCounterView;

import topup.Money;
import topup.MoneyList;
import topup.MonthlyTopup;
import topup.TopupSettings;

import org.json.JSONObject;

import subclasses.ExtSwitch;

public class AutoRechargeSetupMonthFragment extends BaseNavFragment {

    /**
     * Tells the dialog and analytics methods which request finished. UNKNOWN gets a fixed success
     * text in showSuccessDialog and no event in the tracking methods.
     */
    public enum SetupAction {
        UNKNOWN,
        CHANGE,
        DELETE
    }

    /**
     * Set in onAttach from the host activity and cleared in onDetach. Both dialog OK handlers call
     * refresh on it only when it is not null.
     */
    public BalanceCountersView balanceReloadListener;
    public View rootView;
    /**
     * Monthly settings taken from the response cache, or null when no cached settings with a
     * monthly part exist. The day and amount indices in the label tags point into this object's
     * day list and allowed-amount list.
     */
    public MonthlyTopup config;
    /**
     * Becomes true on the first user step or switch change and stays true until a delete succeeds.
     * It sets the change button's enabled state and decides whether the selection area is dimmed.
     */
    public boolean userModified;

    public TextView dayLabel;
    public TextView valueLabel;
    public ExtSwitch monthlySwitch;
    public ArrowCounterView valueLeftArrow;
    public ArrowCounterView valueRightArrow;
    public LinearLayout selectionLayout;
    public Button changeButton;

    private boolean hasConfig() {
        return config != null;
    }

    private void setArrowsEnabled(boolean enabled) {
        valueRightArrow.setEnabled(enabled);
        valueLeftArrow.setEnabled(enabled);
        valueRightArrow.setEnabled(enabled);
        valueLeftArrow.setEnabled(enabled);
    }

    /**
     * False when no config is loaded, so a screen without settings behaves like one with an
     * inactive recharge.
     */
    private boolean hasActiveRecharge() {
        return config != null ? config.isActive() : false;
    }

    /**
     * Picks the starting indices and passes false each time, so none of this counts as a user
     * edit. For the day, it uses the stored recharge day if that day is positive and either
     * present in the day list or active. Otherwise it uses the default day if positive, and day 5
     * as the last fallback. For example, an inactive config with recharge day 31 missing from the
     * list and default day 15 selects the index of 15.
     */
    private void applyStoredSelection() {
        if (config != null) {
            if (config.getRechargeDay() > 0) {
                if (config.containsDay(config.getRechargeDay())) {
                    selectDay(config.indexOfDay(config.getRechargeDay()), false);
                } else if (config.isActive()) {
                    selectDay(config.indexOfDay(config.getRechargeDay()), false);
                } else {
                    if (config.getDefaultRechargeDay() > 0) {
                        selectDay(config.indexOfDay(config.getDefaultRechargeDay()), false);
                    } else {
                        selectDay(config.indexOfDay(5), false);
                    }
                }
            } else {
                selectDay(config.indexOfDay(5), false);
            }
            // With a non-empty allowed list, the stored amount's index is used when it is found.
            // When it is not found, a null or zero amount falls back to the default amount's
            // index, and a zero amount is reset first.
            if (config.getAmountsAllowed() != null) {
                if (!config.getAmountsAllowed().isEmpty()) {
                    int index = -1;

                    if (config.getAmount() != null) {
                        index = config.getAmountsAllowed().getIndexOf(config.getAmount());
                    }

                    if (index > -1) {
                        // index has been set already
                    } else {
                        if (config.getAmount() == null) {
                            // use the default amount
                            index = config.getAmountsAllowed().getIndexOf(config.getDefaultAmount());
                        } else if (config.getAmount().isZero()) {
                            // use the default amount
                            config.getAmount().reset();
                            index = config.getAmountsAllowed().getIndexOf(config.getDefaultAmount());
                        } else if (config.getAmount() != null) {
                            index = config.getAmountsAllowed().getIndexOf(config.getAmount());
                        }
                    }
                    // index can still be -1 here, which leaves the amount label empty with tag -1.
                    selectValueIndex(index, false);
                } else {
                    if (config.getAmount() != null) {
                        int index = -1;

                        if (!config.getAmount().isZero()) {
                            index = config.getAmountsAllowed().getIndexOf(config.getAmount());
                        }
                        selectValueIndex(index, false);
                    }
                }
            } else {
                // With no allowed list at all, a non-zero stored amount becomes a one-element
                // list. The stored amount is then the only choice, because both amount arrows stop
                // at index 0.
                if (config.getAmount() != null) {
                    int index = -1;

                    if (!config.getAmount().isZero()) {
                        config.setAmountsAllowed(new MoneyList());
                        config.getAmountsAllowed().add(config.getAmount());
                        index = config.getAmountsAllowed().getIndexOf(config.getAmount());
                    }
                    selectValueIndex(index, false);
                }
            }
            // The select calls above may have checked the switch for an inactive config. This call
            // resets it to config.isActive() with the listener detached, so userModified is not
            // changed.
            updateSwitchState();
        }
    }

    /**
     * config is cleared first, so a missing cache entry, or settings without a monthly part, leave
     * it null.
     */
    private void loadConfigFromCache() {
        ResponseCache cache = ResponseCache.getInstance(getActivity());
        String json = cache.getData(RequestUrls.getTopUpConfigCacheId());

        config = null;
        if (json != null) {
            TopupSettings settings = new TopupSettings();
            settings.parseSettings(json);
            if (settings.getMonthly() != null) {
                config = settings.getMonthly();
            }
        }
    }

    /**
     * The listener is removed while the state is set, so this programmatic change does not count
     * as a user edit.
     */
    private void updateSwitchState() {
        monthlySwitch.setOnCheckedChangeListener(null);
        if (hasConfig()) {
            monthlySwitch.setChecked(config.isActive());
        } else {
            monthlySwitch.setChecked(false);
        }
        // From here on the switch reports to onSwitchCheckedChange instead of the handler set in
        // bindViews. Both do the same work.
        monthlySwitch.setOnCheckedChangeListener((button, checked) -> onSwitchCheckedChange(button, checked));
    }

    /**
     * Shows the allowed amount at index followed by the euro sign and stores index as the label
     * tag, with -1 meaning no amount. With canUserModified true, the first such call marks the
     * screen as modified and enables the change button.
     */
    private void selectValueIndex(int index, boolean canUserModified) {
        if (index > -1) {
            double val = config.getAmountsAllowed().getNativeValue(index);
            valueLabel.setText(Money.toWholeString(val) + " €");
            valueLabel.setTag(index);
        } else {
            valueLabel.setText("");
            valueLabel.setTag(index);
        }
        // On an inactive config, any selection checks the switch, so the change button then sends
        // a change request rather than a delete. setSwitchChecked keeps this from firing a
        // listener.
        if (!hasActiveRecharge() && !monthlySwitch.isChecked()) {
            setSwitchChecked(true);
        }
        if (canUserModified && !userModified) {
            userModified = true;
            updateControlsState(canUserModified);
            if (!changeButton.isEnabled()) {
                changeButton.setEnabled(true);
            }
        }
    }

    /**
     * The day index becomes a day number through getDayAt and the amount index becomes a value
     * through getNativeValue. Both are posted as the JSON built by MonthlyTopup.buildMonthlyJson.
     */
    private void submitChange() {
        final boolean show_progress = true;
        // The label tags hold the Integer indices written by selectDay and selectValueIndex. They
        // are unboxed here, and nothing is sent while either label has no selected index.
        if (!(dayLabel.getTag() instanceof Integer) || !(valueLabel.getTag() instanceof Integer)
                || (int) dayLabel.getTag() < 0 || (int) valueLabel.getTag() < 0) {
            return;
        }
        int day_index = (int) dayLabel.getTag();
        int value_index = (int) valueLabel.getTag();
        int confirmed_day = config.getDayAt(day_index);
        double confirmed_value = config.getAmountsAllowed().getNativeValue(value_index);
        String post_data = MonthlyTopup.buildMonthlyJson(confirmed_value, confirmed_day);

        TopupConfigChangeRequest request = new TopupConfigChangeRequest(getActivity(), show_progress) {
            @Override
            public void onFailure(int requestId, int httpStatusCode, String errorMessage) {
                // Status 0 shows the connection error, 510 shows the maintenance message with the
                // server text, and -10 calls isLoggedIn. Only other statuses are tracked as
                // failures and shown in the error dialog.
                if (httpStatusCode == 0) {
                    AutoRechargeSetupMonthFragment.this.showConnectionFailed();
                } else if (httpStatusCode == 510) {
                    AutoRechargeSetupMonthFragment.this.showMaintenance(errorMessage);
                } else if (httpStatusCode == -10) {
                    AutoRechargeSetupMonthFragment.this.isLoggedIn();
                } else {
                    // show general error
                    trackFailureEvent(httpStatusCode, errorMessage, SetupAction.CHANGE);
                    showErrorDialog(httpStatusCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(RequestResult data) {
                // Disables the button after a successful save. userModified stays true here,
                // unlike after a delete.
                changeButton.setEnabled(false);
                int httpStatus = data.getStatusCode();
                String jsonResponsePayload = data.getJson();
                trackSuccessEvent(httpStatus, jsonResponsePayload, SetupAction.CHANGE);
                showSuccessDialog(data.getJson(), SetupAction.CHANGE);
            }

            // Cancelling leaves the screen as it is, with no dialog and no event.
            @Override
            public void onCancel() {
            }
        };

        request.Execute(post_data);
    }

    /**
     * The request body is a fixed type string, not the selection, so the label indices play no
     * part in a delete.
     */
    private void submitDelete() {
        final boolean show_progress = true;

        TopupConfigDeleteRequest request = new TopupConfigDeleteRequest(getActivity(), show_progress) {
            @Override
            public void onFailure(int requestId, int httpStatusCode, String errorMessage) {
                if (httpStatusCode == 0) {
                    AutoRechargeSetupMonthFragment.this.showConnectionFailed();
                } else if (httpStatusCode == 510) {
                    AutoRechargeSetupMonthFragment.this.showMaintenance(errorMessage);
                } else if (httpStatusCode == -10) {
                    AutoRechargeSetupMonthFragment.this.isLoggedIn();
                } else {
                    // show general error
                    trackFailureEvent(httpStatusCode, errorMessage, SetupAction.DELETE);
                    showErrorDialog(httpStatusCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(RequestResult data) {
                changeButton.setEnabled(false);
                // After this reset, the next arrow step or switch change counts as a first edit
                // again and re-enables the button.
                userModified = false;
                int httpStatus = data.getStatusCode();
                String jsonResponsePayload = data.getJson();
                trackSuccessEvent(httpStatus, jsonResponsePayload, SetupAction.DELETE);
                showSuccessDialog(data.getJson(), SetupAction.DELETE);
            }

            @Override
            public void onCancel() {
            }
        };

        request.Execute("MONTHLY");
    }

    /**
     * The switch is always enabled, and the change button follows userModified. The selection area
     * is dimmed to 0.3 alpha with the amount arrows disabled only while there is no active
     * recharge and nothing has been modified. Otherwise it is fully opaque with the arrows
     * enabled.
     */
    private void updateControlsState(boolean canUserModified) {
        monthlySwitch.setEnabled(true);
        changeButton.setEnabled(userModified);

        if (!hasActiveRecharge()) {
            if (!userModified) {
                selectionLayout.setAlpha(0.3f);
                setArrowsEnabled(false);
            } else {
                selectionLayout.setAlpha(1.0f);
                setArrowsEnabled(true);
            }
        } else {
            selectionLayout.setAlpha(1.0f);
            setArrowsEnabled(true);
        }
    }

    /**
     * Checks the switch without notifying the current listener. It then attaches
     * onSwitchCheckedChangeByCode, which later user toggles will call.
     */
    private void setSwitchChecked(boolean checked) {
        monthlySwitch.setOnCheckedChangeListener(null);
        monthlySwitch.setChecked(checked);
        monthlySwitch.setOnCheckedChangeListener((button, newState) -> onSwitchCheckedChangeByCode(button, newState));
    }

    public boolean isUserModified() {
        return userModified;
    }

    /**
     * Returns null when JsonUtils cannot parse the payload as an object. Otherwise it returns
     * whatever getStringOrNull gives for the Message field.
     */
    private String parseErrorMessage(String jsonData) {
        String ret;
        JSONObject jObject = JsonUtils.parseJsonObject(jsonData);

        if (jObject != null) {
            ret = JsonUtils.getStringOrNull(jObject, "Message");
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Maps the known server error codes to string resources. Any other code gets the generic
     * recharge-not-possible text, so the result is always a resource string.
     */
    private String mapErrorToMessage(String message) {
        String userMessage = "";

        if (message.equals("MCE_MSISDN_NOT_ACTIVE")) {
            userMessage = getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive);
        } else if (message.equals("MCE_PREPAID_INVALID_RECHARGE_DAY")) {
            userMessage = getString(StringResourceIds.Recharge_Alert_RechargeDayInvalid);
        } else if (message.equals("MCE_PREPAID_INVALID_RECHARGE_AMOUNT")) {
            userMessage = getString(StringResourceIds.Recharge_Alert_RechargeAmountInvalid);
        } else if (message.equals("MCE_PREPAID_INVALID_THRESHOLD_AMOUNT")) {
            userMessage = getString(StringResourceIds.Recharge_Alert_ThresholdAmountInvalid);
        } else if (message.equals("MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED")) {
            userMessage = getString(StringResourceIds.Recharge_Alert_ActivationNotAllowed);
        } else {
            userMessage = getString(StringResourceIds.Recharge_Alert_RechargeNotPossible);
        }
        return userMessage;
    }

    /**
     * Turns a day-list index into a day number through getDayAt and shows it with a trailing
     * period, for example day 15 as "15.". A negative day leaves tag -1, which submitChange
     * refuses to send, and skips the switch and modification steps.
     */
    public final void selectDay(int index, boolean canUserModified) {
        int day = config.getDayAt(index);

        if (day > -1) {
            dayLabel.setText(String.valueOf(day) + ".");
            dayLabel.setTag(index);
        } else {
            dayLabel.setText("5");
            dayLabel.setTag(-1);
        }
        if (day > -1) {
            if (!hasActiveRecharge() && !monthlySwitch.isChecked()) {
                setSwitchChecked(true);
            }
            if (canUserModified && !userModified) {
                userModified = true;
                updateControlsState(canUserModified);
                if (!changeButton.isEnabled()) {
                    changeButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Handler attached by bindViews. Any toggle, on or off, counts as a user edit and refreshes
     * the controls.
     */
    public final void onMonthlySwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!userModified) {
            userModified = true;
        }
        updateControlsState(true);
    }

    /**
     * Steps one day earlier when config.isPositiveIndex allows it. The tag is unboxed directly, so
     * an Integer tag must already be stored by selectDay.
     */
    public final void onDayLeftClick(View v) {
        int index = (int) dayLabel.getTag();

        if (config.isPositiveIndex(index)) {
            selectDay(index - 1, true);
        }
    }

    /**
     * Steps one day later while config.hasNextDay reports an entry after index.
     */
    public final void onDayRightClick(View v) {
        int index = (int) dayLabel.getTag();

        if (config.hasNextDay(index)) {
            selectDay(index + 1, true);
        }
    }

    /**
     * Stops at index 0. A tag of -1 also stops here, because -1 is not above 0.
     */
    public final void onValueLeftClick(View v) {
        if (!(valueLabel.getTag() instanceof Integer)) {
            return;
        }
        int index = (int) valueLabel.getTag();

        if (index > 0) {
            selectValueIndex(index - 1, true);
        }
    }

    /**
     * Stops at the last allowed amount. From a tag of -1 the next index is 0, so a step right from
     * no selection picks the first amount. With an empty list, -1 is not below -1 and nothing
     * happens.
     */
    public final void onValueRightClick(View v) {
        if (!(valueLabel.getTag() instanceof Integer) || config.getAmountsAllowed() == null) {
            return;
        }
        int index = (int) valueLabel.getTag();

        if (index < config.getAmountsAllowed().size() - 1) {
            selectValueIndex(index + 1, true);
        }
    }

    /**
     * A checked switch saves the selection and an unchecked one deletes the monthly setup. Each
     * path first records its own click event.
     */
    public final void onChangeClick(View v) {
        if (monthlySwitch.isChecked()) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "recharge_bankaccount_monthly_update");
            submitChange();
        } else {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "recharge_bankaccount_monthly_deactivate");
            submitDelete();
        }
    }

    /**
     * Both dialogs refresh the host's balance counters on OK, whatever the outcome.
     */
    public final void onErrorDialogOk(DialogInterface dlg, int which) {
        if (balanceReloadListener != null) {
            balanceReloadListener.refresh();
        }
    }

    public final void onSuccessDialogOk(DialogInterface dlg, int which) {
        if (balanceReloadListener != null) {
            balanceReloadListener.refresh();
        }
    }

    public final void onSwitchCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if (!userModified) {
            userModified = true;
        }
        updateControlsState(true);
    }

    public final void onSwitchCheckedChangeByCode(CompoundButton button, boolean isChecked) {
        if (!userModified) {
            userModified = true;
        }
        updateControlsState(true);
    }

    public void hideView() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Must run after rootView is inflated and before any method that touches the labels, switch or
     * arrows. The day arrows are held only as locals and are wired to their click handlers here.
     */
    public final void bindViews() {
        changeButton = (Button) rootView.findViewById(ResourceIds.btn_ChangeNow);
        ArrowCounterView fast_monthly_day_left = (ArrowCounterView) rootView.findViewById(ResourceIds.arrow_monthly_day_left);
        ArrowCounterView fast_monthly_day_right = (ArrowCounterView) rootView.findViewById(ResourceIds.arrow_monthly_day_right);
        valueLeftArrow = (ArrowCounterView) rootView.findViewById(ResourceIds.arrow_monthly_value_left);
        valueRightArrow = (ArrowCounterView) rootView.findViewById(ResourceIds.arrow_monthly_value_right);
        dayLabel = (TextView) rootView.findViewById(ResourceIds.label_Day);
        valueLabel = (TextView) rootView.findViewById(ResourceIds.label_Value);
        monthlySwitch = (ExtSwitch) rootView.findViewById(ResourceIds.switch_monthly);
        selectionLayout = (LinearLayout) rootView.findViewById(ResourceIds.layout_selection_layout_alpha);

        // arrow controls: set modes and locations
        fast_monthly_day_left.setMode(1);
        // Day arrows share one mode and amount arrows another. Location 1 goes to each left arrow
        // and 2 to each right arrow.
        fast_monthly_day_left.setLocation(1);
        fast_monthly_day_right.setMode(1);
        fast_monthly_day_right.setLocation(2);
        valueLeftArrow.setMode(2);
        valueLeftArrow.setLocation(1);
        valueRightArrow.setMode(2);
        valueRightArrow.setLocation(2);

        // click handlers
        monthlySwitch.setOnCheckedChangeListener((button, isChecked) -> onMonthlySwitchChanged(button, isChecked));
        fast_monthly_day_left.setOnClickListener(view -> onDayLeftClick(view));
        fast_monthly_day_right.setOnClickListener(view -> onDayRightClick(view));
        valueLeftArrow.setOnClickListener(view -> onValueLeftClick(view));
        valueRightArrow.setOnClickListener(view -> onValueRightClick(view));
        changeButton.setOnClickListener(view -> onChangeClick(view));
    }

    public void showView() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must be a BalanceCountersView. A failed cast is rethrown as a
        // ClassCastException whose message names the activity.
        super.onAttach(activity);
        try {
            balanceReloadListener = (BalanceCountersView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IBalanceReloadListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPendingTitle("recharge_bankaccount_automatic");

        // Restores the flag written by onSaveInstanceState. The two label indices are restored
        // in onCreateView once the views and config exist.
        if (savedInstanceState != null) {
            userModified = savedInstanceState.getBoolean("user_modified");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated hidden and made visible only once config, views and selection are in place.
        rootView = inflater.inflate(LayoutIds.o2theme_recharge_setup_monthly, container, false);
        rootView.setVisibility(View.GONE);

        // loadConfigFromCache must come before applyStoredSelection, and bindViews before every
        // call that touches views. updateControlsState(false) sets the first dimming from
        // userModified, which onCreate may have restored.
        loadConfigFromCache();
        bindViews();
        updateControlsState(false);
        applyStoredSelection();
        // Saved indices override those chosen by applyStoredSelection. Both calls pass false, so
        // restoring does not mark the screen as modified; userModified comes from onCreate
        // instead. A saved amount index of -1 clears the amount label. On an inactive config these
        // calls leave the switch checked, because nothing resets it afterwards.
        if (savedInstanceState != null && hasConfig()) {
            selectValueIndex(savedInstanceState.getInt("current_value_index"), false);
            selectDay(savedInstanceState.getInt("current_day_index"), false);
        }

        rootView.setVisibility(View.VISIBLE);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener lets the dialog OK handlers skip the refresh once the fragment is
        // detached.
        balanceReloadListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The indices are read back from the label tags, and a label without an Integer tag is
        // saved as -1.
        outState.putBoolean("user_modified", userModified);
        outState.putInt("current_value_index", valueLabel.getTag() instanceof Integer ? (int) valueLabel.getTag() : -1);
        outState.putInt("current_day_index", dayLabel.getTag() instanceof Integer ? (int) dayLabel.getTag() : -1);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which refreshes the balance counters, is
     * the only way to close it.
     */
    public final void showSuccessDialog(String jsonPayload, SetupAction action) {
        String message;

        if (action == SetupAction.DELETE) {
            message = getString(StringResourceIds.Recharge_Alert_MonthlyDeleteSuccessText);
        } else if (action == SetupAction.CHANGE) {
            message = getString(StringResourceIds.Recharge_Alert_MonthlySetupSuccessText);
        } else {
            message = "Die Änderung wurde erfolgreich durchgeführt";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(getString(StringResourceIds.Recharge_Alert_MonthlySetupSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                        (dlg, which) -> onSuccessDialogOk(dlg, which));
        builder.create().show();
    }

    /**
     * Prefers a localized message for the Message code in the payload. The generic write-failed
     * text is used only when no code is present.
     */
    private void showErrorDialog(int httpStatus, String payload) {
        String errCode = parseErrorMessage(payload);
        String userMessage = null;

        if (errCode != null) {
            userMessage = mapErrorToMessage(errCode);
        }

        // Reached only when the payload had no Message, because mapErrorToMessage always returns a
        // resource string. Statuses of 400 and above are appended on a new line; for example, 404
        // adds "(404)".
        if (userMessage == null) {
            userMessage = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
            if (httpStatus >= 400) {
                userMessage += "\n" + "(" + String.valueOf(httpStatus) + ")";
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(userMessage)
                .setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                        (dlg, which) -> onErrorDialogOk(dlg, which));
        builder.create().show();
    }

    /**
     * The event info is the server error code in parentheses, or the status when no non-empty code
     * is present. For example, a missing code with status 500 gives "(500)". UNKNOWN actions send
     * nothing.
     */
    public final void trackFailureEvent(int httpStatus, String payload, SetupAction action) {
        String trackEventInfo;
        String errCode = parseErrorMessage(payload);

        if (errCode != null && errCode.length() > 0) {
            trackEventInfo = "(" + errCode + ")";
        } else {
            trackEventInfo = "(" + String.valueOf(httpStatus) + ")";
        }
        if (action == SetupAction.CHANGE) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_monthly_update_failed", trackEventInfo);
        } else if (action == SetupAction.DELETE) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_monthly_delete_failed", trackEventInfo);
        }
    }

    /**
     * Only the action picks the event name, and the event carries no extra info. UNKNOWN sends
     * nothing.
     */
    public final void trackSuccessEvent(int httpStatus, String payload, SetupAction action) {
        if (action == SetupAction.CHANGE) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_monthly_update_success");
        } else if (action == SetupAction.DELETE) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_monthly_delete_success");
        }
    }
}
