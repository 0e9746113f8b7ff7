/*
 * Shows and edits the unconditional ("always") call-forwarding setting with three switches: a
 * summary on/off switch, forwarding to a phone number, and forwarding to the mailbox. onCreate
 * reads the loaded settings model from the arguments. onCreateView builds the views through
 * initLayout, which first restores the switches from the model and then wires their listeners. The
 * initial* flags keep the loaded state, and the listeners and getSaveButtonState compare the
 * current switches against them to report changes to the host and to enable saving. Saving either
 * hands a new model straight to the host, or, for phone forwarding, first sends the number to the
 * parsing request and continues in onRequestSuccess.
 */
package quadalia.myo2.contract.callSettings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;
import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.app_utils.Permissions;
import quadalia.myo2.contract.callSettings.viewHelpers.SettingsInputBoxHelper;
import quadalia.myo2.logging.L;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

/**
 * The host activity must implement ContractCallSettingsFragmentCommunicator, and the parsing
 * request reports back through the RequestListener callbacks below.
 */
public class CallSettingsDefaultFragment extends BaseNavFragment implements RequestListener {
    public static final String TAG = CallSettingsDefaultFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the settings model and onCreate reads it back.
     */
    private static final String SETTINGS = "forwarding_settings";
    /**
     * Request code for the contacts permission asked in onCreate; its result only records that the
     * question was asked.
     */
    protected static final int APP_CONTACT_PERM_REQUEST = 1;
    /**
     * Request code for the contact picker; the picker is started on the activity, so its result
     * goes to the activity, not to this fragment.
     */
    protected static final int DEFAULT_CONTACT_NUMBER = 1;
    /**
     * Request code used when the contact button needs the permission first; once granted,
     * onRequestPermissionsResult opens the picker.
     */
    protected static final int APP_CONTACT_PERMISSION_REQUEST_FORWARD = 4242;
    private static final String[] APP_CONTACT_PERM = {Manifest.permission.READ_CONTACTS};

    private LinearLayout redirectPhoneFolding;
    private ExtSwitch redirectSummarySwitcher;
    private ExtSwitch redirectPhoneSwitcher;
    private ExtSwitch redirectMailboxSwitcher;

    /**
     * Host activity, cast in onAttach; it receives change notices and the assembled settings
     * model.
     */
    private ContractCallSettingsFragmentCommunicator listener;

    private View mainLayout;
    /**
     * Loaded states, reset in onCreateView and set to true by checkInitialStates; the listeners
     * and getSaveButtonState compare the switches against them.
     */
    private boolean initialAlwaysState;
    private boolean initialPhoneState;
    private boolean initialMailboxState;
    /**
     * Parsed numbers keyed by the text that was sent for parsing; the model builder looks up the
     * current field text here, so the text must not change between parsing and building.
     */
    private HashMap<String, PhoneNumber> mParsedPhoneNumbers;
    private String mErrorMessage;
    private SettingsInputBoxHelper phoneInput;
    private ExtButton saveButton;
    private View mErrorMessageHolder;
    private DataStorage dataStorage;

    /**
     * Stays null when newInstance got no model; the switches then start off and all initial flags
     * stay false.
     */
    private CallForwardingSettingsModel mCallForwardingSettingsModel;

    private PostPhoneNumberParsingRequestManager mPostPhoneNumberParsingRequestManager;

    /**
     * Forwarding that is active but has no number, or is marked as mailbox, is shown as mailbox
     * forwarding. For inactive forwarding, both sub-switches are disabled, and initialAlwaysState
     * keeps its reset value of false.
     */
    private void checkInitialStates() {
        if (mCallForwardingSettingsModel != null) {
            if (mCallForwardingSettingsModel.getAlways().isActive()) {
                initialAlwaysState = true;
                redirectSummarySwitcher.setChecked(true);
                if (mCallForwardingSettingsModel.getAlways().hasNumber() && !mCallForwardingSettingsModel
                        .getAlways().isMailbox()) {
                    redirectPhoneSwitcher.setChecked(true);
                    redirectPhoneFolding.setVisibility(View.VISIBLE);
                    initialPhoneState = true;
                } else {
                    redirectMailboxSwitcher.setChecked(true);
                    redirectPhoneFolding.setVisibility(View.GONE);
                    initialMailboxState = true;
                }
            } else {
                redirectSummarySwitcher.setChecked(false);
                redirectPhoneSwitcher.setEnabled(false);
                redirectMailboxSwitcher.setEnabled(false);

                initialPhoneState = false;
                initialMailboxState = false;
            }
        }
    }

    /**
     * Builds a fresh model holding only the "always" type from the switches; the busy,
     * not-answered and unreachable types are not set here. For example, summary on, phone on and
     * mailbox off gives ACTIVE with the parsed number for the current text, or null if the text
     * was not a key of the map.
     */
    private CallForwardingSettingsModel getInputFieldsAndAssembleCallForwardingSettingsModel() {
        CallForwardingSettingsModel callForwardingSettingsModel = new CallForwardingSettingsModel();
        CallForwardingTypeSettingsModel typeSettingsModel = new CallForwardingTypeSettingsModel();

        typeSettingsModel.setForwardingType(ForwardingType.ALWAYS);
        if (redirectSummarySwitcher.isChecked()) {
            typeSettingsModel.setState(CallForwardingState.ACTIVE);

            if (redirectPhoneSwitcher.isChecked() && !redirectMailboxSwitcher.isChecked()) {
                typeSettingsModel.setPhoneNumber(mParsedPhoneNumbers.get(phoneInput.getText()));
                typeSettingsModel.setMailbox(false);
            } else {
                typeSettingsModel.setMailbox(true);
            }

        } else {
            typeSettingsModel.setState(CallForwardingState.INACTIVE);
        }
        // The inactive path stores an empty PhoneNumber rather than leaving the number unset.
        if (!typeSettingsModel.isActive()) typeSettingsModel.setPhoneNumber(new PhoneNumber());

        callForwardingSettingsModel.setAlways(typeSettingsModel);
        return callForwardingSettingsModel;
    }

    /**
     * The three tiles reuse the same child ids, so each switch and title is looked up inside its
     * own tile.
     */
    private void initLayout() {
        LinearLayout redirectSummaryTile = mainLayout.findViewById(R.id.redirect_summary);
        LinearLayout redirectToPhoneTile = mainLayout.findViewById(R.id.redirect_phone);
        LinearLayout redirectToMailboxTile = mainLayout.findViewById(R.id.redirect_mailbox);

        redirectPhoneFolding = redirectToPhoneTile.findViewById(R.id.folding_layout);

        redirectSummarySwitcher = redirectSummaryTile.findViewById(R.id.switcher);
        redirectPhoneSwitcher = redirectToPhoneTile.findViewById(R.id.switcher);
        redirectMailboxSwitcher = redirectToMailboxTile.findViewById(R.id.switcher);

        TextView redirectPhoneText = redirectToPhoneTile.findViewById(R.id.switcher_title);
        TextView redirectMailboxText = redirectToMailboxTile.findViewById(R.id.switcher_title);
        TextView redirectSummarySwitcherTitle = redirectSummaryTile.findViewById(R.id.switcher_title);

        mErrorMessageHolder = redirectPhoneFolding.findViewById(R.id.error_message_holder);
        mErrorMessage = this.getResources().getString(R.string.Cont_SIM_Call_Settings_Phonenumber_Error);
        saveButton = mainLayout.findViewById(R.id.change_redirect_button);

        // Hidden by default; checkInitialStates shows it again only when the loaded forwarding
        // goes to a number.
        redirectPhoneFolding.setVisibility(View.GONE);

        // Runs before any change listener is registered, so restoring the switches does not fire
        // tracking or host notices, and does not call getSaveButtonState, which needs phoneInput,
        // created further below.
        checkInitialStates();
        initSaveButton();

        redirectSummarySwitcherTitle.setText(R.string.Cont_SIM_Call_Settings_Redirect_Always_Title);
        redirectPhoneText.setText(this.getResources()
                .getString(R.string.Cont_SIM_Call_Settings_Change_Redirect_Phone_Text));
        redirectMailboxText.setText(this.getResources()
                .getString(R.string.Cont_SIM_Call_Settings_Change_Redirect_Mailbox_Text));

        // Turning the summary off unchecks the sub-switches, which fires their own listeners, and
        // only then disables them.
        redirectSummarySwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                redirectPhoneSwitcher.setEnabled(true);
                redirectMailboxSwitcher.setEnabled(true);
            } else {
                if (redirectPhoneSwitcher.isChecked()) redirectPhoneSwitcher.setChecked(false);
                if (redirectMailboxSwitcher.isChecked()) redirectMailboxSwitcher.setChecked(false);
                redirectPhoneSwitcher.setEnabled(false);
                redirectMailboxSwitcher.setEnabled(false);
            }

            saveButton.setEnabled(getSaveButtonState());
        });

        // Phone and mailbox exclude each other: switching one on unchecks and disables the other.
        redirectPhoneSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "forwarding_to_number_on");
                redirectPhoneFolding.setVisibility(View.VISIBLE);
                // If the mailbox was on, this fires the mailbox listener, which tracks the off
                // event and notifies the host before the mailbox is disabled.
                redirectMailboxSwitcher.setChecked(false);
                redirectMailboxSwitcher.setEnabled(false);

                // A switched-on phone counts as a change only when it differs from the loaded
                // state and the number field is filled.
                listener.onStatusChanged((initialPhoneState != redirectPhoneSwitcher.isChecked()) && phoneInput.isFilled());
            } else {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "forwarding_to_number_off");
                redirectPhoneFolding.setVisibility(View.GONE);
                redirectMailboxSwitcher.setEnabled(true);

                listener.onStatusChanged(initialPhoneState != redirectPhoneSwitcher.isChecked());
            }

            saveButton.setEnabled(getSaveButtonState());
        });

        // Mirror of the phone listener; the host is told whether the mailbox switch now differs
        // from the loaded state.
        redirectMailboxSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "forwarding_to_mailbox_on");
                redirectPhoneSwitcher.setChecked(false);
                redirectPhoneSwitcher.setEnabled(false);

                listener.onStatusChanged(initialMailboxState != redirectMailboxSwitcher.isChecked());
            } else {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "forwarding_to_mailbox_off");
                redirectPhoneSwitcher.setEnabled(true);

                listener.onStatusChanged(initialMailboxState != redirectMailboxSwitcher.isChecked());
            }

            saveButton.setEnabled(getSaveButtonState());
        });

        // Each text edit enables saving as soon as more than 3 characters are typed; this replaces
        // the value from getSaveButtonState until the next switch change.
        phoneInput = new SettingsInputBoxHelper(redirectToPhoneTile.findViewById(R.id.folding_edit), true, true) {
            @Override
            public void onEditTextChanged(Editable s) {
                saveButton.setEnabled(s.length() > 3);
            }

            @Override public void onFocusChanged(EditText v, boolean hasFocus){}

            @Override public boolean isValid(String str) {
                return false;
            }

            @Override public boolean isChanged(String str) {
                return false;
            }

            @Override
            public void onContactButtonClicked() {
                // Without the permission, it is requested under the forward code, and the picker
                // then opens from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(APP_CONTACT_PERM,
                            APP_CONTACT_PERMISSION_REQUEST_FORWARD);
                else {
                    if (getActivity() != null) {
                        final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        getActivity().startActivityForResult(intent, DEFAULT_CONTACT_NUMBER);
                    }
                }
            }

            @Override
            public void onInit(View mRootView, ExtTextInputLayout layout, TextInputEditText editText) {
                // Prefills the loaded forwarding number, shown without its country code.
                if (mCallForwardingSettingsModel != null && mCallForwardingSettingsModel.getAlways().getPhoneNumber() != null)
                    editText.setText(mCallForwardingSettingsModel.getAlways().getPhoneNumber().getNumberWithoutCountryCode());
                layout.setHint(CallSettingsDefaultFragment.this.getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Phone_Hint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSingleLine(true);
                // Digits only, on one line, at most 30 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }

            @Override public String getErrorMsg() {
                return null;
            }
        };
    }

    /**
     * Saving starts disabled until a switch or text change enables it.
     */
    private void initSaveButton() {
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(v -> {
            // Reads the loaded model: if any other forwarding type (busy, not answered,
            // unreachable) is active, the user must confirm before the change runs.
            if (!mCallForwardingSettingsModel.getIfBusy().isActive() && !mCallForwardingSettingsModel.getIfNotAnswered().isActive() && !mCallForwardingSettingsModel.getIfUnreachable().isActive())
                executeChange();
            else showAlert();
        });
    }

    /**
     * A null model leaves the fragment without arguments.
     */
    public static CallSettingsDefaultFragment newInstance(CallForwardingSettingsModel callForwardingSettingsModel) {
        CallSettingsDefaultFragment callSettingsDefaultFragment = new CallSettingsDefaultFragment();

        if(callForwardingSettingsModel != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(SETTINGS, callForwardingSettingsModel);
            callSettingsDefaultFragment.setArguments(bundle);
        }
        return callSettingsDefaultFragment;
    }

    /**
     * Sends at most one number, and only when both summary and phone are on; the result arrives
     * asynchronously in onRequestSuccess or onRequestFailure.
     */
    private void parseNumberThroughBox7() {
        ArrayList<String> phoneNumbersToParse = new ArrayList<>();

        if (redirectPhoneSwitcher.isChecked() && redirectSummarySwitcher.isChecked()) {
            phoneNumbersToParse.add(phoneInput.getText());
        }

        if(!phoneNumbersToParse.isEmpty())
            mPostPhoneNumberParsingRequestManager.executePhoneNumberParsingRequest(phoneNumbersToParse);
    }

    /**
     * Adds or removes the embedded alert in the holder inside the phone folding area.
     */
    private void setNumberInvalid(boolean invalid) {
        if(invalid)
            LayoutMessage.addEmbeddedMessage(getActivityContext(), mErrorMessageHolder, mErrorMessage, LayoutMessage.MessageMode.ALERT);
        else
            LayoutMessage.removeEmbeddedMessage(getActivityContext(), mErrorMessageHolder);
    }

    /**
     * The dialog cannot be cancelled; only the confirm button continues to executeChange, and the
     * other button just closes it.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());

        builder.setMessage(this.getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Message))
                .setTitle(this.getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Title))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Confirmation), (dialog, id) -> executeChange())
                .setNegativeButton(this.getString(R.string.gesendet_delete_dialog_cancel_btn_label), (dialog, id) -> dialog.dismiss());

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Phone forwarding waits for the parse result before the model is passed on; off or mailbox
     * settings are passed to the host at once.
     */
    public void executeChange(){
        if(redirectSummarySwitcher.isChecked() && redirectPhoneSwitcher.isChecked())
            parseNumberThroughBox7();
        else
            listener.onPassCallForwardingSettingsModel(getInputFieldsAndAssembleCallForwardingSettingsModel());
    }

    /**
     * Evaluated in three steps, each able to override the one before. First: enabled if "always"
     * was on and is now off, or the mailbox differs from its loaded state. Second: if the phone
     * switch differs and the mailbox is off, the field must hold more than 10 characters. Third:
     * summary on with neither target chosen gives false. Finally, it is false unless the summary
     * is on or was on initially. Example: loaded inactive, summary and mailbox switched on gives
     * true from the first step.
     */
    public boolean getSaveButtonState() {
        boolean saveButtonSwitcherState = (initialAlwaysState && !redirectSummarySwitcher.isChecked()) || (initialMailboxState != redirectMailboxSwitcher.isChecked());
        saveButtonSwitcherState = (initialPhoneState != redirectPhoneSwitcher.isChecked()) && !redirectMailboxSwitcher.isChecked() ? phoneInput.getEditText().getText() != null && phoneInput.getEditText().getText().length() > 10 : saveButtonSwitcherState;
        saveButtonSwitcherState = redirectSummarySwitcher.isChecked() && !redirectPhoneSwitcher.isChecked() && !redirectMailboxSwitcher.isChecked() ? false : saveButtonSwitcherState;

        return redirectSummarySwitcher.isChecked() || initialAlwaysState ? saveButtonSwitcherState : false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // Fails fast when the host cannot receive the callbacks.
        if(!(context instanceof ContractCallSettingsFragmentCommunicator))
            throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");

        listener = (ContractCallSettingsFragmentCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the model stays null.
        if (getArguments() != null && getArguments().containsKey(SETTINGS)) {
            mCallForwardingSettingsModel = (CallForwardingSettingsModel) getArguments().getSerializable(SETTINGS);
        }

        mPostPhoneNumberParsingRequestManager = new PostPhoneNumberParsingRequestManager(this, getActivityContext());
        dataStorage = DataStorage.getInstance(getActivityContext());

        // On API 23 and above, without contacts access, the permission is asked at creation when
        // the system advises a rationale or when the stored flag shows it was never asked.
        if (!Permissions.canAccessContacts(getActivity()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionRequestedOrReset = dataStorage.parseBoolean(StorageKeys.CONTACT_PERMISSION_REQUESTED);

            if (this.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) || !permissionRequestedOrReset) {
                this.requestPermissions(APP_CONTACT_PERM, APP_CONTACT_PERM_REQUEST);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the container is not used.
        mainLayout = inflater.inflate(R.layout.o2theme_call_settings_default, null);
        // Reset before initLayout because checkInitialStates only ever sets these flags to true,
        // and the view can be created again on the same instance.
        initialAlwaysState = false;
        initialPhoneState = false;
        initialMailboxState = false;

        initLayout();

        return mainLayout;
    }

    @Override
    public void onRequestCancel(String s) {
    }

    @Override
    public void onRequestFailure(int i, int i1, String s, String s1) {
        // Passes the first status code, the second code and the message to the base class's
        // generic handling.
        genericRequestFailedHandling(i, i1, s);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        switch (requestCode) {
            case APP_CONTACT_PERM_REQUEST:
                // Records that the question was asked, so onCreate asks again only when a
                // rationale is advised.
                dataStorage.putInt(StorageKeys.CONTACT_PERMISSION_REQUESTED, 1);
                break;
            case APP_CONTACT_PERMISSION_REQUEST_FORWARD:
                if (getActivity() != null && Permissions.canAccessContacts(getActivity())) {
                    final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    getActivity().startActivityForResult(intent, DEFAULT_CONTACT_NUMBER);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(int i, int i1, @Nullable Object obj, String s) {
        // Only parsing responses are handled. A null or empty result does nothing. A single
        // failing number shows the error and keeps the model back; if all numbers pass, the model
        // is sent to the host and the error is cleared.
        if(s.equals(PostPhoneNumberParsingRequest.TAG)) {
            try {
                mParsedPhoneNumbers = (HashMap<String, PhoneNumber>) obj;

                if(mParsedPhoneNumbers != null && mParsedPhoneNumbers.size() > 0) {
                    boolean errorsInNumbersFound = false;

                    Iterator<PhoneNumber> it = mParsedPhoneNumbers.values().iterator();

                    while(it.hasNext()) {
                        PhoneNumber currentNumber = it.next();

                        errorsInNumbersFound |= !mPostPhoneNumberParsingRequestManager.isParsedNumberOk(currentNumber);
                    }

                    if(errorsInNumbersFound) setNumberInvalid(true);
                    else {
                        listener.onPassCallForwardingSettingsModel(getInputFieldsAndAssembleCallForwardingSettingsModel());
                        setNumberInvalid(false);
                    }
                }
            } catch(ClassCastException ex) {
                L.e(ex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() == null) return;

        // The title is set again on every resume; there is no activity to title once the fragment
        // is detached.
        getActivity().setTitle(this.getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Always_Name));
    }

    @Override
    public void onStart() {
        super.onStart();

        startViewStateMonitoring();
    }

    /**
     * Lets a caller fill the phone field; that text later becomes the lookup key in the
     * parsed-number map.
     */
    public void setContact(String contactPhoneNumber) {
        phoneInput.setText(contactPhoneNumber);
    }
}
