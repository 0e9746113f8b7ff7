/*
 * Lets the user switch unconditional call forwarding on or off and choose between forwarding to a
 * phone number or to the mailbox, then hands the resulting settings to the host activity through
 * CallSettingsCommunicator. Three switches drive the screen: the master switch enables or disables
 * the two target switches, and the phone and mailbox switches exclude each other. The settings
 * passed in when the fragment is created are copied into the switches, and snapshot flags record
 * them so the change button only lights up for a real change. A phone target is first sent to a
 * parsing request, and only a successful parse leads to buildForwardingSettings and the callback.
 * Without a number target, the settings are handed over at once.
 */
package app.callforwarding;

import quadalia.myo2.app_datamodels.common.PhoneNumber;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.callsettings.InputBoxView;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.support.MessageHelper;
import app.support.PermissionChecker;
import androidx.core.content.ContextCompat;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

/**
 * Has the user interface on how to setup the ALWAYS forwarding setting.<br/>
 * Users can always forward on a number or to the mailbox, or turn forwarding off.<br/>
 * <br/>
 * After the settings were changed, they are handed to the host activity.<br/>
 * <br/>
 * If some other forwarding rule is already turned ON, the user will be asked
 * to confirm the settings before they are applied.<br/>
 */
public class AlwaysForwardingFragment extends BaseNavFragment implements RequestListener {

	public static final String TAG = "E2.m";

	public View rootView;

	/** A holder for the forwarding settings, on which this is based on */
	public CallForwardingSettingsModel forwardingSettings;

	public ExtSwitch alwaysSwitch;
	public ExtSwitch phoneSwitch;
	public ExtSwitch mailboxSwitch;
	public ExtButton changeButton;
	public InputBoxView phoneField;

	public LinearLayout foldingLayout;
	public View errorMessageHolder;
	public String phoneErrorText;
	public AppSettings preferences;

	/**
	 * Snapshot of the settings as loaded, filled by restoreSwitchStates and compared against the
	 * live switches in shouldEnableChangeButton and the busy calculation.
	 */
	public boolean wasAlwaysActive;
	public boolean wasPhoneForwarding;
	public boolean wasMailboxForwarding;

	/**
	 * Set in onAttach from the host activity, and used for both the busy flag and the final
	 * settings callback.
	 */
	public CallSettingsCommunicator communicator;

	/**
	 * Parse results keyed by the raw text sent for parsing, so buildForwardingSettings can look up
	 * the PhoneNumber for the current field text.
	 */
	public HashMap parsedNumbers;

	/**
	 * Created in onCreate with this fragment as listener, so parse results come back through
	 * onRequestSuccess or onRequestFailure.
	 */
	public PostPhoneNumberParsingRequestManager numberParser;

	/**
	 * Creates the {@link CallForwardingSettingsModel} from the current switch states.
	 * 
	 * @return the {@link CallForwardingSettingsModel} holding the ALWAYS {@link CallForwardingTypeSettingsModel}
	 */
	private CallForwardingSettingsModel buildForwardingSettings() {
		CallForwardingSettingsModel forwardingSettings = new CallForwardingSettingsModel();
		CallForwardingTypeSettingsModel alwaysForwarding = new CallForwardingTypeSettingsModel();
		alwaysForwarding.setForwardingType(ForwardingType.ALWAYS);

		// The number is read from parsedNumbers using the current field text, so a phone target
		// only gets a PhoneNumber after a successful parse of exactly that text; otherwise the
		// lookup yields null.
		if (alwaysSwitch.isChecked()) {
			alwaysForwarding.setState(CallForwardingState.ACTIVE);

			if (phoneSwitch.isChecked() && !mailboxSwitch.isChecked()) {
				alwaysForwarding.setPhoneNumber(
						(PhoneNumber) parsedNumbers.get(phoneField.getText2()));
				alwaysForwarding.setMailbox(false);
			} else {
				// mailbox is preferred. If both switches are 'on',
				// the mailbox will be hit
				alwaysForwarding.setMailbox(true);
			}

		} else {
			alwaysForwarding.setState(CallForwardingState.INACTIVE);
		}
		// An inactive rule carries a new empty PhoneNumber instead of no number at all. The
		// mailbox flag keeps its default.
		if (!alwaysForwarding.isActive()) {
			alwaysForwarding.setPhoneNumber(new PhoneNumber());
		}
		forwardingSettings.setAlways(alwaysForwarding);
		return forwardingSettings;
	}

	private void bindViews() {
		LinearLayout alwaysView = (LinearLayout) this.rootView
				.findViewById(ResourceIds.redirect_summary);
		LinearLayout phoneView = (LinearLayout) this.rootView
				.findViewById(ResourceIds.redirect_phone);
		LinearLayout mailboxView = (LinearLayout) this.rootView
				.findViewById(ResourceIds.redirect_mailbox);

		this.foldingLayout = (LinearLayout) phoneView
				.findViewById(ResourceIds.folding_layout);

		this.alwaysSwitch = (ExtSwitch) alwaysView
				.findViewById(ResourceIds.switcher);
		this.phoneSwitch = (ExtSwitch) phoneView
				.findViewById(ResourceIds.switcher);
		this.mailboxSwitch = (ExtSwitch) mailboxView
				.findViewById(ResourceIds.switcher);

		TextView alwaysTitle = (TextView) alwaysView
				.findViewById(ResourceIds.switcher_title);
		TextView phoneTitle = (TextView) phoneView
				.findViewById(ResourceIds.switcher_title);
		TextView mailboxTitle = (TextView) mailboxView
				.findViewById(ResourceIds.switcher_title);

		// The error holder sits inside the folding layout, so the parse error is only visible
		// while the phone target is shown.
		this.errorMessageHolder = this.foldingLayout.findViewById(ResourceIds.error_message_holder);
		this.phoneErrorText = getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Phonenumber_Error);
		this.changeButton = (ExtButton) this.rootView
				.findViewById(ResourceIds.change_redirect_button);

		// Hidden first, because restoreSwitchStates below makes it visible again only for an
		// active phone target.
		this.foldingLayout.setVisibility(View.GONE);
		// Runs before the listeners are attached, so restoring the switches fires no change
		// handlers, analytics or busy updates.
		restoreSwitchStates();
		setupChangeButton();

		alwaysTitle.setText(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Always_Title);
		phoneTitle.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Phone_Text));
		mailboxTitle.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Mailbox_Text));

		this.alwaysSwitch.setOnCheckedChangeListener(
				(buttonView, isChecked) -> onAlwaysChanged(buttonView, isChecked));
		this.phoneSwitch.setOnCheckedChangeListener(
				(buttonView, isChecked) -> onPhoneChanged(buttonView, isChecked));
		this.mailboxSwitch.setOnCheckedChangeListener(
				(buttonView, isChecked) -> onMailboxChanged(buttonView, isChecked));

		// The input box is built after the switches are restored. setupLayout prefills the stored
		// number without its country code, and only when loaded settings carry a number.
		this.phoneField = new InputBoxView(
				phoneView.findViewById(ResourceIds.folding_edit), true, true) {
			@Override
			public void setupLayout(View scrollView, ExtTextInputLayout layout, TextInputEditText editor) {
				if (forwardingSettings != null && forwardingSettings.getAlways().getPhoneNumber() != null) {
					String number = forwardingSettings.getAlways().getPhoneNumber().getNumberWithoutCountryCode();
					editor.
							setText(number);
				}
				layout.setHint(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Phone_Hint));
				editor.setInputType(InputType.TYPE_CLASS_NUMBER);
				editor.setSingleLine(true);
				editor.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(30) });
			}

			@Override
			public void onTextEdited(Editable s) {
				// Enables the button once the text has more than three characters, for example
				// four digits. A later switch toggle recomputes the state through
				// shouldEnableChangeButton, which requires more than ten characters.
				changeButton.setEnabled(
						s.length() > 3);
			}

			@Override
			public void onFocusStateChanged(EditText editor, boolean hasFocus) {

			}

			@Override
			public void onAddRequested() {
				// Without contacts permission, the request uses code 4242, which
				// onRequestPermissionsResult turns into the same contact pick once permission is
				// granted.
				if (ContextCompat.checkSelfPermission(
						getHostActivity(), Manifest.permission.READ_CONTACTS
				) != PackageManager.PERMISSION_GRANTED) {
					// we need to ask for contact permissions
					requestPermissions(CONTACT_PERMISSIONS, 4242);
				} else {
					if (getActivity() != null) {
						// Started on the activity rather than the fragment, so the picked contact
						// goes to the host activity's onActivityResult, not to this fragment.
						getActivity().startActivityForResult(
								new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
								1);
					}
				}
			}
		};
	}

	/**
	 * Reacts to the master switch: on enables both target switches, off clears and locks them.
	 */
	private void onAlwaysChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			this.phoneSwitch.setEnabled(true);
			this.mailboxSwitch.setEnabled(true);
		} else {
			// Unchecking here fires onPhoneChanged and onMailboxChanged, which re-enable the other
			// switch. The disable calls therefore must come after the unchecking so both switches
			// end up locked.
			if (this.phoneSwitch.isChecked()) {
				this.phoneSwitch.setChecked(false);
			}
			if (this.mailboxSwitch.isChecked()) {
				this.mailboxSwitch.setChecked(false);
			}
			this.phoneSwitch.setEnabled(false);
			this.mailboxSwitch.setEnabled(false);
		}
		this.changeButton.setEnabled(shouldEnableChangeButton());
	}

	/**************************************************************************/
    /* fragment life cycle                                                    */
    /**************************************************************************/

	public static AlwaysForwardingFragment newInstance(
			CallForwardingSettingsModel forwardingSettings) {
		// With null settings no arguments are attached, so forwardingSettings stays null and
		// restoreSwitchStates leaves every switch at its layout default.
		AlwaysForwardingFragment fragment = new AlwaysForwardingFragment();
		if (forwardingSettings != null) {
			Bundle arguments = new Bundle();
			arguments.putSerializable("forwarding_settings", forwardingSettings);
			fragment.setArguments(arguments);
		}
		return fragment;
	}

	private void showChangeSettingsAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this.getHostActivity());

		alert.setMessage(
				this.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Message));
		alert.setTitle(
				this.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Title));

		// Not cancelable, so the dialog closes only through a button: confirm applies the settings
		// and the negative button just dismisses.
		alert.setCancelable(false);

		alert.setPositiveButton(
				this.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Confirmation), (dialog, which) -> onAlertConfirmed(dialog, which));

		alert.setNegativeButton(this.getString(StringResourceIds.Generic_MsgButtonNo), (dialog, which) -> dismissDialog(dialog, which));
		Dialog changeSettingsAlert = alert.create();
		changeSettingsAlert.show();
	}

	/**
	 * Copies the loaded ALWAYS rule into the switches and the snapshot flags. An active rule
	 * becomes a phone target only when it has a number and is not marked as mailbox; every other
	 * active rule shows as mailbox.
	 */
	public final void restoreSwitchStates() {
		if (this.forwardingSettings == null) {
			return;
		}

		if (this.forwardingSettings.getAlways().isActive()) {
			this.wasAlwaysActive = true;
			this.alwaysSwitch.setChecked(true);

			if (this.forwardingSettings.getAlways().hasNumber()
					&& !this.forwardingSettings.getAlways().isMailbox()) {
				this.phoneSwitch.setChecked(true);
				foldingLayout.setVisibility(View.VISIBLE);
				this.wasPhoneForwarding = true;
			} else {
				this.mailboxSwitch.setChecked(true);
				foldingLayout.setVisibility(View.GONE);
				this.wasMailboxForwarding = true;
			}
		} else {
			// wasAlwaysActive is not cleared here; onCreateView resets all snapshot flags before
			// calling this.
			this.alwaysSwitch.setChecked(false);
			this.phoneSwitch.setEnabled(false);
			this.mailboxSwitch.setEnabled(false);

			this.wasPhoneForwarding = false;
			this.wasMailboxForwarding = false;
		}
	}

	/**
	 * The phone path is asynchronous: parsing is requested, and the callback only happens later in
	 * onRequestSuccess. Mailbox and off are handed over immediately.
	 */
	public void applySettings() {
		if (this.alwaysSwitch.isChecked()
				&& this.phoneSwitch.isChecked()) {
			requestPhoneNumberParsing();
		} else {
			communicator.onForwardingSettingsChanged(buildForwardingSettings());
		}
	}

	/**
	 * Worked cases: nothing was active and the user turns on always plus mailbox, so the mailbox
	 * change makes the result true. If the previous target was mailbox and the user switches to
	 * phone with 11 digits, the result is true, but with 10 digits it is false. With always on and
	 * no target chosen, the result is always false. When always was off and is still off, the
	 * method returns false without checking anything else.
	 */
	public boolean shouldEnableChangeButton() {
		boolean result = false;
		if (this.alwaysSwitch.isChecked() || this.wasAlwaysActive) {
			result = ((this.wasAlwaysActive && !this.alwaysSwitch.isChecked())
					|| (this.wasMailboxForwarding != this.mailboxSwitch.isChecked()));
			// A changed phone target overrides the earlier result and depends only on the entered
			// length, when the mailbox is off.
			if (this.wasPhoneForwarding != this.phoneSwitch.isChecked()
					&& !mailboxSwitch.isChecked()) {
				result = (this.phoneField.getEditor().getText() != null) &&
						(this.phoneField.getEditor().getText().length() > 10);
			}
			if (this.alwaysSwitch.isChecked() && !this.phoneSwitch.isChecked() && !this.mailboxSwitch.isChecked()) {
				result = false;
			}
		}
		return result;
	}

	public final void setupChangeButton() {
		this.changeButton.setEnabled(false);
		this.changeButton.setOnClickListener(view -> onChangeClicked(view));
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented the
		// communication interface.
		// Otherwise throw an exception
		if (!(activity instanceof CallSettingsCommunicator)) {
			throw new RuntimeException(activity.toString()
					+ " must implement ContractCallSettingsFragmentCommunicator");
		}
		communicator = (CallSettingsCommunicator) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if ((args != null) && args.containsKey("forwarding_settings")) {
			this.forwardingSettings = (CallForwardingSettingsModel) getArguments()
					.getSerializable("forwarding_settings");
		}

		// Needs getHostActivity, so it must run after attachment. Both the parser and the
		// preferences are used later by the permission and parse callbacks.
		this.numberParser = new PostPhoneNumberParsingRequestManager(this,
				getHostActivity());
		this.preferences = AppSettings.getInstance(getHostActivity());

		// The contacts prompt at creation uses request code 1. It is shown when Android asks for a
		// rationale or when no earlier request has been recorded.
		if (!PermissionChecker.hasContactsPermission(getActivity())) {

			boolean alreadyAsked = this.preferences.getBoolean(FieldDefinitions.CONTACTS_PERMISSION_REQUESTED);
			if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) || !alreadyAsked) {
				this.requestPermissions(
						AlwaysForwardingFragment.CONTACT_PERMISSIONS, 1);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflated without a parent, so no layout params from the container are applied to the
		// root.
		this.rootView = inflater.inflate(
				LayoutIds.o2theme_call_settings_default, null);
		// Cleared before bindViews because restoreSwitchStates only sets some flags, and a
		// recreated view must not keep values from an earlier pass.
		this.wasAlwaysActive = false;
		this.wasPhoneForwarding = false;
		this.wasMailboxForwarding = false;
		bindViews();
		return this.rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() == null) {
			return;
		}
		getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Always_Name));
	}

	@Override
	public void onStart() {
		super.onStart();
		ensureViewState();
	}

	/**************************************************************************/
    /* listener to request manager                                            */
    /**************************************************************************/

	@Override
	public void onRequestCancel(String tag) {

	}

	@Override
	public void onRequestFailure(int requestID, int errorCode, String message,
								 String tag) {
		handleRequestFailed(requestID, errorCode, message);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 4242 comes from the add button and continues to the contact pick when permission is
		// now granted. Code 1 comes from onCreate and only records that the prompt was made,
		// whatever the user chose.
		switch (requestCode) {
			case 4242:
				if (getActivity() != null) {
					if (PermissionChecker.hasContactsPermission(getActivity())) {
						getActivity()
								.startActivityForResult(
										new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
										1);
					}
				}
				return;
			case 1:
				this.preferences.putInt(
						FieldDefinitions.CONTACTS_PERMISSION_REQUESTED, 1);
				return;
		}
	}

	@Override
	public void onRequestSuccess(int requestID, int statusCode, Object result,
								 String tag) {
		// Only parsing responses are handled; any other tag is ignored.
		if (tag.equals(PostPhoneNumberParsingRequest.TAG)) {
			try {
				this.parsedNumbers = (HashMap) result;
				// A null or empty result does nothing: no error is shown and no settings are sent.
				if ((this.parsedNumbers != null)
						&& (this.parsedNumbers.size() > 0)) {
					boolean errorOccured = false;
					Iterator i = this.parsedNumbers.values().iterator();
					while (i.hasNext()) {
						PhoneNumber parsedNumber = (PhoneNumber) i.next();
						// One bad number is enough to show the error and hold back the settings.
						// The callback runs only when every parsed number passes isParsedNumberOk.
						errorOccured |= !this.numberParser
								.isParsedNumberOk(parsedNumber);
					}

					if (errorOccured) {
						showPhoneNumberError(true);
					} else {
						this.communicator
								.onForwardingSettingsChanged(buildForwardingSettings());
						showPhoneNumberError(false);
					}
				}

			} catch (final ClassCastException e) {
				// Catches a result that is not a HashMap or holds something other than PhoneNumber
				// values; it is only logged and the user sees no change.
				AppLogger.logException(e);
			}
		}
	}

	/**
	 * Turning the phone target on forces the mailbox off and locks it.
	 */
	public final void onPhoneChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(
					getTrackingScreenName(),
					"forwarding_to_number_on");

			foldingLayout.setVisibility(View.VISIBLE);
			// Unchecking the mailbox fires onMailboxChanged, which sets its own busy value. The
			// setBusy call below runs afterwards and so decides the final busy state.
			this.mailboxSwitch.setChecked(false);
			this.mailboxSwitch.setEnabled(false);
			// Busy means the phone target differs from the snapshot and a number has been entered.
			this.communicator
					.setBusy((this.wasPhoneForwarding != this.phoneSwitch.isChecked())
							&& this.phoneField.hasText());
		} else {
			AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(
					getTrackingScreenName(),
					"forwarding_to_number_off");

			foldingLayout.setVisibility(View.GONE);
			this.mailboxSwitch.setEnabled(true);
			this.communicator
					.setBusy(this.wasPhoneForwarding != this.phoneSwitch.isChecked());
		}

		this.changeButton.setEnabled(shouldEnableChangeButton());
	}

	/**
	 * Mirrors onPhoneChanged: mailbox on clears and locks the phone switch, and busy tracks
	 * whether the mailbox state differs from the snapshot.
	 */
	public final void onMailboxChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {

			AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(
					getTrackingScreenName(),
					"forwarding_to_mailbox_on");

			// This fires onPhoneChanged's off branch, which hides the number field and re-enables
			// the mailbox switch before the phone switch is locked here.
			this.phoneSwitch.setChecked(false);
			this.phoneSwitch.setEnabled(false);
			this.communicator
					.setBusy(this.wasMailboxForwarding != this.mailboxSwitch
							.isChecked());
		} else {

			AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(
					getTrackingScreenName(),
					"forwarding_to_mailbox_off");

			this.phoneSwitch.setEnabled(true);
			this.communicator
					.setBusy(this.wasMailboxForwarding != this.mailboxSwitch
							.isChecked());
		}

		this.changeButton.setEnabled(shouldEnableChangeButton());
	}

	public final void onChangeClicked(View view) {
		// The confirmation dialog is only shown when one of the conditional rules (busy, not
		// answered, unreachable) is active. With no loaded settings, the new settings are applied
		// directly.
		if (this.forwardingSettings != null && (this.forwardingSettings.getIfBusy().isActive()
				|| this.forwardingSettings.getIfNotAnswered().isActive()
				|| this.forwardingSettings.getIfUnreachable().isActive())) {
			showChangeSettingsAlert();
		} else {
			applySettings();
		}
	}

	public final void onAlertConfirmed(DialogInterface dialog, int which) {
		applySettings();
	}

	public static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Requests parsing of the entered forwarding number; the result arrives
	 * in {@link #onRequestSuccess(int, int, Object, String)}.
	 */
	public final void requestPhoneNumberParsing() {
		// Holds at most one entry: the raw field text, which also becomes the key into
		// parsedNumbers.
		ArrayList<String> numbers = new ArrayList<String>();
		if (this.phoneSwitch.isChecked() && this.alwaysSwitch.isChecked()) {
			numbers.add(this.phoneField.getText2());
		}

		// When the switches no longer select a phone target, nothing is sent and no callback will
		// follow.
		if (!numbers.isEmpty()) {
			this.numberParser.executePhoneNumberParsingRequest(numbers);
		}
	}

	/**************************************************************************/
    /* getter/setter                                                          */
    /**************************************************************************/

	public void setPhoneNumberText(String number) {
		this.phoneField.setText(number);
	}

	/**************************************************************************/
    /* misc methods                                                           */
    /**************************************************************************/

	public final void showPhoneNumberError(boolean visible) {
		// Shows the phone number error as an alert in the holder under the number field, or hides
		// it after a successful parse.
		if (visible) {
			MessageHelper.showMessage(getHostActivity(), this.errorMessageHolder, this.phoneErrorText, MessageHelper.MessageType.ALERT);
		} else {
			MessageHelper.hideMessage(getHostActivity(), this.errorMessageHolder);
		}
	}
	/**
	 * Used both by the permission request at creation and by the add button's request.
	 */
	public static final String[] CONTACT_PERMISSIONS = { Manifest.permission.READ_CONTACTS };

}
