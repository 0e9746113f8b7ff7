/*
 * Lets the user edit the busy, unreachable and not-answered call forwardings and save them through
 * the host activity, which must implement CallSettingsCommunicator. setupConditionalViews builds
 * one entry view per condition from the settings passed to newInstance. Each entry gets a numeric
 * phone field whose add button opens the contact picker under request code 2, 12 or 13. Save goes
 * through an optional confirmation when unconditional forwarding is active, then saveSettings
 * sends any entered numbers to the server parsing request. onRequestSuccess checks the parsed
 * results and, if all pass, hands buildSettings to the communicator, with pendingNumbers and
 * parsedNumbers carrying state across the request.
 */
package app.callforwarding;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;

import app.callsettings.CallForwardingOptionView;
import app.callsettings.CallForwardingSettingsView;
import app.callsettings.ForwardingListener;
import app.callsettings.InputBoxView;
import androidx.core.content.ContextCompat;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import app.support.PermissionChecker;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class CallForwardingFragment extends BaseNavFragment implements RequestListener, ForwardingListener {
    /**
     * Permission array used for both permission requests here: code 1 from onCreate and code 4242
     * from pickContact.
     */
    public static final String[] contactPermissions = {"android.permission.READ_CONTACTS"};
    public static final String TAG = "E2.f";
    public CallForwardingOptionView busyEntry;

    public CallSettingsCommunicator communicator;

    public CallForwardingSettingsModel forwardingSettings;

    public CallForwardingSettingsView notAnsweredEntry;
    public ExtButton saveButton;
    public AppSettings preferences;
    /**
     * Built by saveSettings, it maps each ForwardingType whose entry holds a number to the raw
     * number string sent for parsing. validateParsedNumbers uses it to find which entry view must
     * show an error.
     */
    public HashMap pendingNumbers;
    /**
     * Request code of the entry waiting for the contacts permission, or -1 when none is waiting.
     * It is written to preferences in onPause and read back in onResume, so it outlasts a pause
     * while the permission dialog is shown.
     */
    public int pendingRequestCode = -1;
    public CallForwardingOptionView unreachableEntry;
    public PostPhoneNumberParsingRequestManager phoneParsingManager;
    public View rootView;
    /**
     * Parsing response keyed by the raw number strings in pendingNumbers, with PhoneNumber
     * values.
     */
    public HashMap parsedNumbers;

    public enum ForwardingOption {
        CHECKED_INITIALLY,
        PHONE,
        MAILBOX
    }


    /**
     * Needs rootView inflated and forwardingSettings set. Each condition's layout holds a
     * sub_layout_holder containing the phone_input_Holder that receives the input box. Save starts
     * disabled until an edit or a long enough number enables it.
     */
    private void setupConditionalViews() {
        this.saveButton = (ExtButton) this.rootView.findViewById(ResourceIds.save_button);
        this.saveButton.setOnClickListener(v -> onSaveClicked(v));
        this.saveButton.setEnabled(false);
        LinearLayout layout = (LinearLayout) this.rootView.findViewById(ResourceIds.conditional_busy);
        InputBoxView editBoxBusy = createBusyInput((LinearLayout) ((LinearLayout) layout.findViewById(ResourceIds.sub_layout_holder)).findViewById(ResourceIds.phone_input_Holder));
        this.busyEntry = new CallForwardingOptionView(layout, this.forwardingSettings.getIfBusy(), editBoxBusy, getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_If_Busy_Text), null, this, getHostActivity(), getTrackingScreenName(), "busy_on", "busy_off");
        LinearLayout unreachableLayout = (LinearLayout) this.rootView.findViewById(ResourceIds.conditional_unreachable);
        InputBoxView editBoxUnreachable = createUnreachableInput((LinearLayout) ((LinearLayout) unreachableLayout.findViewById(ResourceIds.sub_layout_holder)).findViewById(ResourceIds.phone_input_Holder));
        this.unreachableEntry = new CallForwardingOptionView(unreachableLayout, this.forwardingSettings.getIfUnreachable(), editBoxUnreachable, getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_If_Unreachable_Text), getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Conditional_Info2), this, getHostActivity(), getTrackingScreenName(), "not_available_on", "not_available_off");
        LinearLayout notAnswered = (LinearLayout) this.rootView.findViewById(ResourceIds.conditional_not_answered);
        InputBoxView editBoxNotAnswered = createNotAnsweredInput((LinearLayout) ((LinearLayout) notAnswered.findViewById(ResourceIds.sub_layout_holder)).findViewById(ResourceIds.phone_input_Holder));
        // The not-answered condition uses CallForwardingSettingsView, so its rule is read through
        // buildForwardingSettings and isPhoneForwardingActive rather than getForwardingRule and
        // hasPhoneNumber.
        this.notAnsweredEntry = new CallForwardingSettingsView(notAnswered, this.forwardingSettings.getIfNotAnswered(), editBoxNotAnswered, getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_If_Not_Answered_Text), getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Conditional_Info1), this, getHostActivity(), getTrackingScreenName(), "no_answer_on", "no_answer_off");
    }

    private void onSaveClicked(View v) {
        hideKeyboard2();
        // An active unconditional forwarding has to be confirmed before it is replaced
        if (this.forwardingSettings.getAlways().isActive()) {
            onConfirmChangeDialog();
        } else {
            saveSettings();
        }
    }

    /**
     * Negative-button handler of the confirmation dialog: closing it sends nothing and leaves the
     * settings untouched.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * With null settings no arguments bundle is attached, so onCreate leaves forwardingSettings
     * unset.
     */
    public static CallForwardingFragment newInstance(CallForwardingSettingsModel forwardingSettings) {
        CallForwardingFragment callForwardingFragment = new CallForwardingFragment();
        if (forwardingSettings != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("forwarding_settings", forwardingSettings);
            callForwardingFragment.setArguments(bundle);
        }
        return callForwardingFragment;
    }

    @Override
    public void onForwardingChanged() {
        boolean dirty = updateForwardingState();
        setSaveEnabled(dirty);
    }

    /**
     * Request codes 2, 12 and 13 tag the contact pick for the busy, not-answered and unreachable
     * entries. onContactPicked uses the same mapping to route the picked number back.
     */
    public final InputBoxView createBusyInput(LinearLayout holder) {
        return createPhoneInput(holder, 2);
    }

    public final InputBoxView createNotAnsweredInput(LinearLayout holder) {
        return createPhoneInput(holder, 12);
    }

    public final InputBoxView createUnreachableInput(LinearLayout holder) {
        return createPhoneInput(holder, 13);
    }

    /**
     * Replaces entered numbers with their parsed PhoneNumber, so this must run only after
     * parsedNumbers holds the response for the current pendingNumbers. A null rule leaves that
     * condition unset in the new settings.
     */
    public final CallForwardingSettingsModel buildSettings() {
        CallForwardingSettingsModel newSettings = new CallForwardingSettingsModel();
        CallForwardingTypeSettingsModel busyRule = this.busyEntry.getForwardingRule();
        CallForwardingTypeSettingsModel unreachableRule = this.unreachableEntry.getForwardingRule();
        // The not-answered number is looked up by getPhoneNumber, the same key saveSettings stored
        // for IF_NOT_ANSWERED.
        CallForwardingTypeIfNotAnsweredSettingsModel infoMsgRule = this.notAnsweredEntry.buildForwardingSettings();
        if (busyRule != null) {
            if (this.busyEntry.hasPhoneNumber()) {
                // The key is the same raw string saveSettings put into pendingNumbers. A busy
                // entry holding "12345" therefore gets the PhoneNumber the server returned under
                // "12345".
                busyRule.setPhoneNumber((PhoneNumber) this.parsedNumbers.get(this.busyEntry.getNumberKey()));
            }
            newSettings.setIfBusy(busyRule);
        }
        if (unreachableRule != null) {
            if (this.unreachableEntry.hasPhoneNumber()) {
                unreachableRule.setPhoneNumber((PhoneNumber) this.parsedNumbers.get(this.unreachableEntry.getNumberKey()));
            }
            newSettings.setIfUnreachable(unreachableRule);
        }
        if (infoMsgRule != null) {
            if (this.notAnsweredEntry.isPhoneForwardingActive()) {
                infoMsgRule.setPhoneNumber((PhoneNumber) this.parsedNumbers.get(this.notAnsweredEntry.getPhoneNumber()));
            }
            newSettings.setIfNotAnswered(infoMsgRule);
        }
        return newSettings;
    }

    /**
     * Wraps the folding_edit view inside the holder. requestCode is captured so that the add
     * button opens the contact picker tagged for this entry.
     */
    public final InputBoxView createPhoneInput(LinearLayout holder, final int requestCode) {
        return new InputBoxView(holder.findViewById(ResourceIds.folding_edit), true, true) {
            // Focus changes need no handling for these fields.
            @Override
            public void onFocusStateChanged(EditText et, boolean hasFocus) {
            }

            @Override
            public void onAddRequested() {
                CallForwardingFragment.this.pickContact(requestCode);
            }

            @Override
            public void onTextEdited(Editable text) {
                CallForwardingFragment.this.onPhoneTextChanged(text);
            }

            @Override
            public void setupLayout(View v, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(CallForwardingFragment.this.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Phone_Hint));
                // Input type 2 is the numeric class; the field is single line and accepts at most
                // 30 characters.
                editText.setInputType(2);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        };
    }

    /**
     * Enables Save once the text is longer than 3 characters: "123" keeps it disabled and "1234"
     * enables it. This runs on every edit and sets the same button that onForwardingChanged sets.
     */
    public void onPhoneTextChanged(Editable text) {
        setSaveEnabled(text.length() > 3);
    }

    /**
     * An entry counts as changed through isModified or isChanged, and a missing entry counts as
     * unchanged. The combined flag goes to the host through setBusy before it is returned.
     */
    public final boolean updateForwardingState() {
        boolean changed = false;
        boolean busyChanged = this.busyEntry != null ? this.busyEntry.isModified() : false;
        boolean notAnsweredChanged = this.notAnsweredEntry != null ? this.notAnsweredEntry.isChanged() : false;
        boolean unreachableChanged = this.notAnsweredEntry != null ? this.unreachableEntry.isModified() : false;
        if (busyChanged || unreachableChanged || notAnsweredChanged) {
            changed = true;
        }
        this.communicator.setBusy(changed);
        return changed;
    }

    /**
     * Positive-button handler of the confirmation dialog: dialog and id are unused, and the save
     * goes ahead.
     */
    public final void onConfirmChange(DialogInterface dialog, int id) {
        saveSettings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if ((context instanceof CallSettingsCommunicator)) {
            this.communicator = (CallSettingsCommunicator) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("conditional_forwarding");
        if (getArguments() != null && getArguments().containsKey("forwarding_settings")) {
            this.forwardingSettings = (CallForwardingSettingsModel) getArguments().getSerializable("forwarding_settings");
        }
        this.preferences = AppSettings.getInstance(getHostActivity());
        // The parsing manager reports back to this fragment through the RequestListener callbacks
        // below.
        this.phoneParsingManager = new PostPhoneNumberParsingRequestManager(this, getHostActivity());
        // Asks for the contacts permission only if it is missing and either a rationale should be
        // shown or the stored "already asked" flag is unset. After a denial with no rationale
        // shown, it is not asked for again here.
        if (!PermissionChecker.hasContactsPermission(getActivity())) {
            boolean hasasked = this.preferences.getBoolean(FieldDefinitions.CONTACTS_PERMISSION_REQUESTED);
            if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS") || !hasasked) {
                requestPermissions(contactPermissions, 1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; setupConditionalViews then finds every entry view under this
        // root.
        this.rootView = inflater.inflate(LayoutIds.o2theme_call_settings_conditional, null);
        setupConditionalViews();
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the pending request code so that onResume can restore it when the fragment comes
        // back.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("requestCodeBeforeRequestConditions", this.pendingRequestCode).apply();
    }

    @Override
    public void onRequestCancel(String s) {
    }

    @Override
    public void onRequestFailure(int requestId, int responseStatus, String errorMessage, String tag) {
        // Parsing failures go to the shared failure handler of the base class.
        handleRequestFailed(requestId, responseStatus, errorMessage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the onCreate request, and the asked flag is recorded whatever the result. Code
        // 4242 comes from pickContact: if the permission is now granted and an entry is waiting,
        // the picker opens with that entry's request code.
        if (requestCode == 1) {
            this.preferences.putInt(FieldDefinitions.CONTACTS_PERMISSION_REQUESTED, 1);
        } else if (requestCode != 4242) {
        } else {
            if (getActivity() != null && PermissionChecker.hasContactsPermission(getActivity()) && this.pendingRequestCode != -1) {
                getActivity().startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), this.pendingRequestCode);
            }
        }
    }

    @Override
    public void onRequestSuccess(int requestID, int responseStatus, Object data, String tag) {
        // Only responses of the phone-number parsing request are handled, and data is expected to
        // be a map from raw number string to PhoneNumber. A null map is treated as a failure with
        // an empty message. A map of the wrong type is only logged, and the save does not
        // continue.
        if (tag.equals(PostPhoneNumberParsingRequest.TAG)) {
            try {
                this.parsedNumbers = (HashMap) data;
                if (this.parsedNumbers != null) {
                    validateParsedNumbers(this.parsedNumbers);
                    return;
                }
                handleRequestFailed(requestID, responseStatus, "");
            } catch (ClassCastException e) {
                AppLogger.logException(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) {
            return;
        }
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Conditional_Name));
        // Falls back to the current value when nothing was stored.
        this.pendingRequestCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("requestCodeBeforeRequestConditions", this.pendingRequestCode);
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }

    public void pickContact(int requestCode) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result defers the pick until the
        // permission result arrives.
        if (ContextCompat.checkSelfPermission(getHostActivity(), "android.permission.READ_CONTACTS") != 0) {
            // Remember which entry asked, so the picker can be opened once the permission is granted
            this.pendingRequestCode = requestCode;
            requestPermissions(contactPermissions, 4242);
        } else if (getActivity() != null) {
            // With the permission already granted, the picker opens at once and its result reaches
            // the activity tagged with the entry's request code.
            getActivity().startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), requestCode);
        }
    }

    /**
     * Collects each entry's raw number into a fresh pendingNumbers map. For example, busy "111",
     * unreachable "222" and not-answered without phone forwarding give two entries, so parsing is
     * requested for ["111", "222"] and the flow resumes in onRequestSuccess. With no numbers at
     * all, the settings are built and passed on directly without reading parsedNumbers.
     */
    public void saveSettings() {
        this.pendingNumbers = new HashMap();
        if (this.busyEntry.hasPhoneNumber()) {
            this.pendingNumbers.put(ForwardingType.If_BUSY, this.busyEntry.getNumberKey());
        }
        if (this.notAnsweredEntry.isPhoneForwardingActive()) {
            this.pendingNumbers.put(ForwardingType.IF_NOT_ANSWERED, this.notAnsweredEntry.getPhoneNumber());
        }
        if (this.unreachableEntry.hasPhoneNumber()) {
            this.pendingNumbers.put(ForwardingType.If_UNREACHABLE, this.unreachableEntry.getNumberKey());
        }
        // Phone numbers are validated by the server before the settings are passed on
        if (this.pendingNumbers.size() > 0) {
            this.phoneParsingManager.executePhoneNumberParsingRequest(new ArrayList(this.pendingNumbers.values()));
            return;
        }
        this.communicator.onForwardingSettingsChanged(buildSettings());
    }

    /**
     * Routes a picked contact's number to the entry whose request code started the pick; any other
     * code is ignored.
     */
    public void onContactPicked(String number, int requestCode) {
        switch (requestCode) {
            case 2:
                this.busyEntry.setPhoneNumber(number);
                return;
            case 12:
                this.notAnsweredEntry.setPhoneNumber(number);
                return;
            case 13:
                this.unreachableEntry.setPhoneNumber(number);
                return;
            default:
                return;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. The positive button continues to
     * saveSettings, and the negative one only closes the dialog.
     */
    public final void onConfirmChangeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setMessage(getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Conditional_Alert_Confirmation)).setTitle(getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Title)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Confirmation), (dialog, which) -> onConfirmChange(dialog, which)).setNegativeButton(getString(StringResourceIds.Generic_MsgButtonNo), (dialog, which) -> dismissDialog(dialog, which));
        builder.create().show();
    }

    public final void setSaveEnabled(boolean enabled) {
        this.saveButton.setEnabled(enabled);
    }

    /**
     * Walks every ForwardingType but checks only types present in pendingNumbers. Each type whose
     * parsed number fails isParsedNumberOk shows an error on its entry. If all pass, buildSettings
     * goes to the communicator; otherwise Save is disabled until an edit enables it again.
     */
    public final void validateParsedNumbers(HashMap numbers) {
        boolean hasWrongNumbers = false;
        for (ForwardingType ft : ForwardingType.values()) {
            String key = (String) this.pendingNumbers.get(ft);
            if (key != null && !this.phoneParsingManager.isParsedNumberOk((PhoneNumber) numbers.get(key))) {
                switch (ft) {
                    case If_BUSY:
                        this.busyEntry.showErrorAlert(true);
                        break;
                    case IF_NOT_ANSWERED:
                        this.notAnsweredEntry.showErrorAlert(true);
                        break;
                    case If_UNREACHABLE:
                        this.unreachableEntry.showErrorAlert(true);
                        break;
                }
                hasWrongNumbers = true;
            }
        }
        if (!hasWrongNumbers) {
            this.communicator.onForwardingSettingsChanged(buildSettings());
            return;
        }
        this.saveButton.setEnabled(false);
    }
}
