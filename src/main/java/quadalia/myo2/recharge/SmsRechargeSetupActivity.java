/*
 * Lets the user view and change the SMS recharge setting: the SMS section of the cached topup
 * settings is loaded into topupConfig, one amount from its allowed list is shown and stepped
 * through with the arrows, and a switch sets whether the option should be active. The change
 * button sends a change request when the switch is on and a delete request when it is off. Each
 * outcome is shown in a dialog, and a success finishes the activity with result 1. The
 * userModified flag records unsaved edits, survives recreation through the instance state, and
 * gates the change button, the arrows and the back confirmation. onCreate must bind the views and
 * load the config before it syncs the UI, and it attaches the listeners last.
 */
package quadalia.myo2.recharge;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.recharge.TopupConfigChangeRequest;
import quadalia.myo2.app_requests.recharge.TopupConfigDeleteRequest;
import quadalia.myo2.balancecounters.BalanceCountersView;
import quadalia.myo2.utils.StringUtils;

import velsalix.ArrowCounterView;

import topup.Money;
import topup.MoneyList;
import topup.SmsTopup;
import topup.TopupSettings;

import org.json.JSONObject;

import analytics2.AnalyticsTracker;

import app.prefs.ResponseCache;

import subclasses.ExtSwitch;

import app.support.JsonUtils;

/**
 * Manages the setup of the sms recharge option.
 */
public class SmsRechargeSetupActivity extends FragmentBackStackActivity implements
	BalanceCountersView {

	private float density;
	/**
	 * Set only by user actions (arrow steps and switch toggles), never by programmatic syncing;
	 * saved as "user_modified" and read back in onCreate.
	 */
	private boolean userModified;
	private ArrowCounterView leftArrow;
	private ArrowCounterView rightArrow;
	private TextView valueLabel;
	private TextView hintLabel;
	private ExtSwitch smsSwitch;
	private boolean smsSend = false;
	private Button changeButton;
	private Button sendButton;
	private LinearLayout selectionLayout;
	private View rootView;
	/**
	 * Null when the cache holds no topup settings or the settings have no SMS section; most UI
	 * methods check this before use.
	 */
	private SmsTopup topupConfig;
	/**
	 * Picks the analytics event names and the success text for a finished request.
	 */
	public enum Operation { Unknown, Change, Delete };

	/**
	 * Maps an error identifier to a user-friendly error message.
	 */
	private String errorText(String jsonMessage) {
		// The argument must be non-null; showFailureDialog only calls this when parseErrorMessage
		// returned a value, and any code not listed falls back to the generic "recharge not
		// possible" text.
		String message;
		if (jsonMessage.equals("MCE_MSISDN_NOT_ACTIVE")) {
			message = getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive);
		} else if (jsonMessage.equals("MCE_PREPAID_INVALID_RECHARGE_DAY")) {
			message = getString(StringResourceIds.Recharge_Alert_RechargeDayInvalid);
		} else if (jsonMessage.equals("MCE_PREPAID_INVALID_RECHARGE_AMOUNT")) {
			message = getString(StringResourceIds.Recharge_Alert_RechargeAmountInvalid);
		} else if (jsonMessage.equals("MCE_PREPAID_INVALID_THRESHOLD_AMOUNT")) {
			message = getString(StringResourceIds.Recharge_Alert_ThresholdAmountInvalid);
		} else if (jsonMessage.equals("MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED")) {
			message = getString(StringResourceIds.Recharge_Alert_ActivationNotAllowed);
		} else {
			message = getString(StringResourceIds.Recharge_Alert_RechargeNotPossible);
		}
		return message;
	}

	private String parseErrorMessage(String json) {
		// Yields the "Message" field of a JSON error body, or null when the body does not parse to
		// an object.
		JSONObject jobject = JsonUtils.parseJsonObject(json);
		if (jobject != null) {
			return JsonUtils.getStringOrNull(jobject, "Message");
		} else {
			return null;
		}
	}
	
	private void showLeaveConfirmation(String message, String positive, String negative) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		// Null arguments fall back to default texts. The dialog cannot be cancelled, so the user
		// must pick: leave finishes without setting a result, and the negative button only
		// dismisses it.
		AlertDialog alertDlg = alertBuilder
			.setMessage(message != null? message : getString(StringResourceIds.CDEdit_MsgAskLeave))
			.setTitle(getString(StringResourceIds.Recharge_Alert_MsgAskLeaveTitle))
			.setCancelable(false)
			.setPositiveButton(positive != null? positive : getString(StringResourceIds.CDEdit_MsgAskLeaveButtonLeave), (dlg, btn) -> finishActivity(dlg, btn))
			.setNegativeButton(negative != null? negative : getString(StringResourceIds.Generic_MsgButtonCancel), (dlg, btn) -> ignoreClick(dlg, btn))
			.create();
		alertDlg.show();
	}
	
	// shows a dialog describing a failed write request
	private void showFailureDialog(int status_code, String json){
		// A server message code is turned into a localized text. Without one, the generic
		// write-failure text is used, and a code of 400 or more is appended, e.g. 503 gives the
		// text followed by a new line and "(503)".
		String s = parseErrorMessage(json);
		if (s!=null)
			s = errorText(s);
		else {
			s = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
			if (status_code >= 400){
				s = s + "\n(" + String.valueOf(status_code) + ")"; 
			}
		}
		
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		AlertDialog alertDlg = alertBuilder
				.setMessage(s)
				.setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), (dlg, btn) -> ignoreClickFlagged(false, dlg, btn))
				.create();
		alertDlg.show();
	}	
	
	/**
	 * No-op handler; the button press alone dismisses the dialog.
	 */
	private static void ignoreClick(DialogInterface dialog, int which) {
	}
	
	private static void ignoreDialogClick(DialogInterface dialog, int which) {
	}
	
	private void finishWithResult(DialogInterface dialog, int which) {
		// Result code 1 is what SmsRechargeStatusFragment maps to its listener's
		// setErrorVisible(true).
		setResult(1);
		finish();
	}
	
	
	private void finishActivity(DialogInterface dialog, int which) {
		finish();
	}	

	private static void ignoreClickFlagged(boolean f, DialogInterface dialog, int which) {
	}
	
	public SmsTopup getTopupConfig() {
		return topupConfig;
	}
	
	/**
	 * Returns whether or not a sms topup config is available.
	 */
	private boolean hasTopupConfig() {
		return topupConfig != null;
	}
	
	/**
	 * Updates the enabled state of the arrow controls.
	 */
	private void setArrowsEnabled(boolean enabled) {
		rightArrow.setEnabled(enabled);
		leftArrow.setEnabled(enabled);
	}

	/**
	 * Returns whether the sms topup config is active or not.
	 */
	private boolean isConfigActive() {
		// False when no config is loaded.
		return getTopupConfig() != null ? getTopupConfig().isActive() : false;
	}
	
	/**
	 * Synchronizes the displayed value and the selection hint triggered by the topup config.
	 */
	private void syncSelection() {
		
		// Picks the index to show. Example: with allowed amounts 5, 10, 15 and a stored amount of
		// 10, index 1 is shown. With no stored amount, the default amount's index is used. When no
		// config or neither list nor amount exists, nothing is shown and the label's tag stays
		// null, which the arrows and the change action check for.
		if (topupConfig != null) {
			if (topupConfig.getAmountsAllowed() != null) {
				if (!topupConfig.getAmountsAllowed().isEmpty()) {
					
					int selectedValueIndex = -1;
					if (topupConfig.getAmount() != null) {
						selectedValueIndex = topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getAmount());
					}
					
					if (selectedValueIndex > -1) {
						showOption(selectedValueIndex, false);
					} 
					else {
						if (topupConfig.getAmount() == null) {
							showOption(topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getDefaultAmount()), false);
						} else {
							// A zero amount is reset and replaced by the default amount's index
							// when a default exists; otherwise index -1 is passed on.
							if (topupConfig.getAmount().isZero()) {
								topupConfig.getAmount().reset();
								if (topupConfig.getDefaultAmount() != null) {
									selectedValueIndex = topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getDefaultAmount());
								}
							} else {
								selectedValueIndex = topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getAmount());
							}
							showOption(selectedValueIndex, false);
						}
					}
				} else if (topupConfig.getAmount() != null) {
					int selectedValueIndex = -1;
					// With an empty allowed list there is nothing to select, so -1 is shown either
					// way.
					if (topupConfig.getAmount().isZero()) {
						selectedValueIndex = -1;
					} else {
						selectedValueIndex = topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getAmount());
					}
					showOption(selectedValueIndex, false);
				}
			} else if (topupConfig.getAmount() != null) {
				// A nonzero amount with no allowed list becomes a one-element list, so the arrows
				// can move nowhere and the change request sends that amount.
				if (!topupConfig.getAmount().isZero()) {
					// We dont have a list of allowed amounts, but a single amount.
					// Create a list with this single amount and use the fixed value setup.
					topupConfig.setAmountsAllowed(new MoneyList());
					topupConfig.getAmountsAllowed().add(topupConfig.getAmount());
					showOption(topupConfig.getAmountsAllowed().getIndexOf(topupConfig.getAmount()), false);
				} else {
					// A zero amount with no list gets an empty list, so later size checks in
					// onNextClicked see zero entries.
					topupConfig.setAmountsAllowed(new MoneyList());
					showOption(-1, false);
				}
			}
		}
	}
	
	/**
	 * Refreshes the layout.
	 */
	private void refreshView() {
		
		syncSelection();
		// Runs after syncSelection, so the switch ends at the stored active flag even if
		// showOption turned it on for an inactive config.
		updateSwitchState();
	}

	/**
	 * Loads the topup config and prepares everything.
	 */
	private void loadTopupConfig() {
		String topupConfigJson = ResponseCache.getInstance(this).getData(RequestUrls.getTopUpConfigCacheId());
		// Cleared first so a missing cache entry or SMS section leaves null rather than an earlier
		// config.
		topupConfig = null;
		if(topupConfigJson!= null) {
			TopupSettings settings = new TopupSettings();
			settings.parseSettings(topupConfigJson);
			if (settings.getSms() != null) {
				topupConfig = settings.getSms();
			}
		}
	}
	
	/**
	 * Updates the state of the switch as needed.
	 */
	private void updateSwitchState() {
		
		// The listener is detached so this programmatic setChecked does not count as a user
		// change; it is reattached afterwards.
		smsSwitch.setOnCheckedChangeListener(null);

		if (hasTopupConfig())  {
			smsSwitch.setChecked(topupConfig.isActive());
		} else {
			smsSwitch.setChecked(false);
		}
		
		smsSwitch.setOnCheckedChangeListener((buttonView , isChecked) -> onSwitchChecked(buttonView ,isChecked));
	}

	/**
	 * Displays a certain topup option from the fixed option list.
	 * 
	 * @param valueIndex The index of the value that will be shown.
	 * @param userChanged True when the value has been changed by the user, otherwise false.
	 */
	private void showOption(int valueIndex, boolean userChanged) {
		
		// The index is stored in the label's tag; the arrows and changeSmsRecharge read the
		// current selection back from there.
		valueLabel.setText(Money.toWholeString(topupConfig.getAmountsAllowed().getNativeValue(valueIndex)) + " \u20ac");
		valueLabel.setTag(valueIndex);
		
		// For an inactive config, showing an amount turns the switch on without marking the screen
		// as modified.
		if (!isConfigActive() && !smsSwitch.isChecked()) {
			setSwitchSilently(true);
		}
		
		if (userChanged) {
			// Only the first user change updates the buttons (full alpha, arrows and change button
			// enabled); later steps find the flag already set.
			if (!userModified) {
				userModified = true;
				updateButtons(userChanged);
				
				if (!changeButton.isEnabled()) {
					changeButton.setEnabled(true);
				}
			}
		}
	}
	
	private void changeSmsRecharge() {
		
		// A null tag means no amount was ever shown, so an error dialog appears instead of a
		// request.
		if (valueLabel.getTag() == null) {
			showError(getString(StringResourceIds.Recharge_Alert_RechargeNotPossible));
			return;
		}
		int valueIndex  = (Integer)valueLabel.getTag();
		// The request body is built from the selected amount's native value.
		String recharge = SmsTopup.buildSmsJson(topupConfig.getAmountsAllowed()
				.getNativeValue(valueIndex));
		
		TopupConfigChangeRequest request = new TopupConfigChangeRequest(this, true) {

			@Override
			public void onCancel() {
			}

			@Override
			public void onFailure(int status_id,  int error_code, String json) {
				// Code 0 shows the connection-failure message, 510 the maintenance message with
				// the body, and -10 triggers a login check; any other code is tracked and shown in
				// the failure dialog.
				if (error_code == 0)
					SmsRechargeSetupActivity.this.msgConnectionFailed();
				else if (error_code == 510)
					SmsRechargeSetupActivity.this.msgMaintenance(json);
				else if (error_code == -10)
					SmsRechargeSetupActivity.this.checkLogin();
				else {
					trackFailure(error_code, json, Operation.Change);
					showFailureDialog(error_code, json);					
				}
			}

			@Override
			public void onSuccess(RequestResult result) {
				// Disabled before the dialog so the same change cannot be sent twice; the dialog's
				// OK then finishes with result 1.
				changeButton.setEnabled(false);
				trackSuccess(result.getStatusCode(), result.getJson(), Operation.Change);
				showSuccessDialog(result.getJson(), Operation.Change);
			}
		};
		
		request.Execute(recharge);
	}


	private void deleteSmsRecharge() {
		TopupConfigDeleteRequest request = new TopupConfigDeleteRequest(this, true) {

			@Override
			public void onCancel() {
			}

			@Override
			public void onFailure(int status_id, int error_code, String json) {
				// Routes failures the same way as the change request, but tracks them as delete
				// failures.
				if (error_code == 0)
					SmsRechargeSetupActivity.this.msgConnectionFailed();
				else if (error_code == 510)
					SmsRechargeSetupActivity.this.msgMaintenance(json);
				else if (error_code == -10)
					SmsRechargeSetupActivity.this.checkLogin();
				else {
					trackFailure(error_code, json, Operation.Delete);
					showFailureDialog(error_code, json);
				}
			}

			@Override
			public void onSuccess(RequestResult result) {
				changeButton.setEnabled(false);
				trackSuccess(result.getStatusCode(), result.getJson(), Operation.Delete);
				showSuccessDialog(result.getJson(), Operation.Delete);
			}
		};

		// Sends the fixed argument "SMS" rather than an amount.
		request.Execute("SMS");
	}
	/**
	 * Updates the visibility and activation state of the buttons.
	 */
	private void updateButtons(boolean userChanged) {

		// The switch is always enabled. The change button stays off until the user changes
		// something.
		smsSwitch.setEnabled(true);
		changeButton.setEnabled(userModified);
		
		if (!isConfigActive()) {
			
			// An inactive, untouched config is shown dimmed to 0.3 alpha with the arrows off. An
			// active config or any user change shows the full selection.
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
	
	private void showSuccessDialog(String json, Operation operation) {
		
		String msg = getString(StringResourceIds.Recharge_Alert_ConfigUpdateSuccess);
		
		// Any other operation keeps the generic update-success text. OK finishes with result 1.
		if (operation == Operation.Delete) {
			msg = getString(StringResourceIds.Recharge_Alert_SmsDeleteSuccessText);
		} else if (operation == Operation.Change) {
			msg = getString(StringResourceIds.Recharge_Alert_SmsSetupSuccessText);
		}
		
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		AlertDialog alertDlg = alertBuilder
			.setMessage(msg)
			.setTitle(getString(StringResourceIds.Recharge_Alert_SmsSetupSuccessTitle))
			.setCancelable(false)
			.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dlg, btn) -> finishWithResult(dlg, btn))
			.create();
		alertDlg.show();
	}
	
	
	
	
	
	private void setSwitchSilently(boolean checked) {
		// Same detach-and-reattach pattern as updateSwitchState, but it installs onSwitchToggled.
		smsSwitch.setOnCheckedChangeListener(null);
		smsSwitch.setChecked(checked);
		smsSwitch.setOnCheckedChangeListener((buttonView , isChecked) -> onSwitchToggled(buttonView ,isChecked));
		
	}
	
	
	private void onSwitchChecked(CompoundButton buttonView, boolean isChecked) {
		if (!userModified) {
			userModified = true;
		}
		updateButtons(true);
	}

	private void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
		if (!userModified) {
			userModified = true;
		}
		updateButtons(true);
	}
	
	/**
	 * Installed by onCreate; like the other two switch handlers, any toggle marks the screen
	 * modified and re-enables the change button and arrows.
	 */
	private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
		if (!userModified) {
			userModified = true;
		}
		updateButtons(true);
	}
	
	private void onChangeClicked(View view) {

		// The switch position decides the request: checked sends the selected amount, unchecked
		// deletes the SMS setting. The click is tracked first.
		if (smsSwitch.isChecked()) {
			AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "recharge_bankaccount_sms_update");
			changeSmsRecharge();
		} else {
			AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "recharge_bankaccount_sms_deactivate");
			deleteSmsRecharge();
		}
	}
	
	
	private void onSendSmsClicked(View view) {
		String phoneNumber = getCMSString("sms-charge-number"); 
		
		String appPackageName = Telephony.Sms.getDefaultSmsPackage(this);
		// The CMS number is URI-encoded into an smsto address with a preset body. The default SMS
		// app is targeted when the platform reports one; otherwise the system resolves the
		// handler.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
		intent.putExtra("sms_body", "Aufladen");
		if (appPackageName != null) {
			intent.setPackage(appPackageName);
		}
		startActivity(intent);
	}
	
	private void onPreviousClicked(View view) {
		if (valueLabel.getTag() == null) {
			return;
		}
		int valueIndex  = (Integer)valueLabel.getTag();
		// Stops at the first entry; there is no wrap-around.
		if (valueIndex > 0) {
			showOption(valueIndex - 1, true);
		}
	}
	
	private void onNextClicked(View view) {
		if (valueLabel.getTag() == null) {
			return;
		}
		int valueIndex  = (Integer)valueLabel.getTag();
		// Stops at the last entry, e.g. with three amounts index 2 stays at 2.
		if (valueIndex < (topupConfig.getAmountsAllowed().size() - 1)) {
			showOption(valueIndex + 1, true);
		}
	}
	
	/** 
		User pressed android navigation button, called before onPause
	*/	
	@Override
	public void onBackPressed() {
		// check if finishing this activity will drop unsaved user values
		if (userModified){
			// Leaving from this dialog finishes without a result. With no unsaved edits, back
			// behaves normally.
			showLeaveConfirmation(getString(StringResourceIds.Recharge_Alert_MsgAskLeaveText),
					getString(StringResourceIds.Generic_MsgButtonRefusal), getString(StringResourceIds.Generic_MsgButtonNo));
		}
		else
			super.onBackPressed();
	}

	/**
	 * Set the error visibility.
	 * 
	 * @param visible True if the error indicator shall be displayed.
	 */
	@Override
	public void setErrorVisible(boolean visible) {
		
	}
	
	@Override
	public void refresh() {
		
	}
	
	/**
	 * Set the empty visibility.
	 * 
	 * @param visible True if the empty indicator shall be displayed.
	 */
	@Override
	public void setEmptyVisible(boolean visible) {
		if (visible) {
			// Result code 2 is forwarded by SmsRechargeStatusFragment to its listener's
			// setEmptyVisible(true).
			setResult(2);
			finish();
		}
	}
	
	/**
	 * Set the data visibility.
	 * 
	 * @param visible True if the data shall be displayed.
	 */
	@Override
	public void setDataVisible(boolean visible) {
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTrackScreenname("recharge_bankaccount_sms");
		
		density = getResources().getDisplayMetrics().density;
		userModified = false;
		
		// Restores the flags written by onSaveInstanceState, so unsaved edits still trigger the
		// back confirmation after recreation.
		if (savedInstanceState != null) {
			smsSend = savedInstanceState.getBoolean("sms_send");
			userModified = savedInstanceState.getBoolean("user_modified");
		}
			
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(LayoutIds.o2theme_recharge_setup_sms, null);
		rootView.setVisibility(View.VISIBLE);
		setContentView(rootView);
		
		changeButton = (Button)rootView.findViewById(ResourceIds.btn_ChangeNow);
		sendButton = (Button)rootView.findViewById(ResourceIds.btn_SendNow);
		leftArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_sms_value_left);
		rightArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_sms_value_right);
		valueLabel = (TextView)rootView.findViewById(ResourceIds.label_Value);
		hintLabel = (TextView)rootView.findViewById(ResourceIds.sms_send_hint);
		smsSwitch = (ExtSwitch)rootView.findViewById(ResourceIds.switch_sms);
		selectionLayout = (LinearLayout)rootView.findViewById(ResourceIds.layout_selection_layout_alpha);
		
		leftArrow.setMode(2);
		leftArrow.setLocation(1);
		
		rightArrow.setMode(2);
		rightArrow.setLocation(2);
		
		// Hidden here, so the SMS send action is unreachable unless this button is made visible.
		sendButton.setVisibility(View.GONE);
		
		String phoneNumber = getCMSString("sms-charge-number"); 
		// The hint keeps its layout text unless the CMS provides a non-empty number.
		if (StringUtils.isNotEmpty(phoneNumber)){
			hintLabel.setText(getString(  StringResourceIds.Recharge_SetupSmsSendHint , phoneNumber));
		}

		// Must run after the views are bound and before updateButtons and refreshView, which both
		// read topupConfig.
		loadTopupConfig();
		
		updateButtons(false);
		refreshView();

		// Attached last, replacing the switch listener that refreshView installed, so syncing the
		// initial state fires no handler.
		smsSwitch.setOnCheckedChangeListener((buttonView , isChecked) -> onSwitchChanged(buttonView ,isChecked));
		changeButton.setOnClickListener((buttonView) -> onChangeClicked(buttonView));
		sendButton.setOnClickListener((buttonView) -> onSendSmsClicked(buttonView));
		leftArrow.setOnClickListener((buttonView) -> onPreviousClicked(buttonView));
		rightArrow.setOnClickListener((buttonView) -> onNextClicked(buttonView));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Empty and without calling super, so the flags are restored in onCreate instead.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		// The login is checked on every resume before the screen view is tracked.
		checkLogin();
		AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Keys must match those read in onCreate.
		savedInstanceState.putString("trackscreenname", getTrackScreenname());
		
		savedInstanceState.putBoolean("user_modified", userModified);
		savedInstanceState.putBoolean("sms_send", smsSend);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public Customer getCustomer() {
		return null;
	}

	public void showError(String error) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		AlertDialog alertDlg = alertBuilder
			.setMessage(error)
			.setTitle(getString(StringResourceIds.Recharge_SingleTopupTitle))
			.setCancelable(false)
			.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> ignoreDialogClick(dialog, which))
			
			.create();
		
		alertDlg.show();
	}	
	
		private void trackFailure( int statusCode, String json, Operation operation){
			// The event detail is the server message in parentheses when it is non-empty;
			// otherwise it is the code, e.g. "(404)".
			String detail = parseErrorMessage(json);
			if( (detail != null) && (detail.length() > 0) )
				detail = "(" + detail + ")";
			else
				detail = "(" + String.valueOf( statusCode ) + ")";
			if (operation == Operation.Change) {
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEventWithInfo( getTrackScreenname(), "topup_sms_update_failed", detail );
			} else if (operation == Operation.Delete) {
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEventWithInfo( getTrackScreenname(), "topup_sms_delete_failed", detail );
			}
		}
		
		private void trackSuccess( int statusCode, String json, Operation operation ){
			// Only Change and Delete send an event; Unknown sends nothing.
			if (operation == Operation.Change) {
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent( getTrackScreenname(), "topup_sms_update_succes");			
			} else if (operation == Operation.Delete) {
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent( getTrackScreenname(), "topup_sms_delete_success");
			}
		}

}
