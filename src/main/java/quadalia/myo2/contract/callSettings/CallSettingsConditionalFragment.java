/*
 * Shows and edits the three conditional call-forwarding rules (busy, unreachable, not answered)
 * from a settings model passed in through the fragment arguments. initLayout builds one box per
 * rule, and each box gets a phone input helper tagged with its own contact-picker request code.
 * The boxes report edits through onValueChanged, which enables saving only while a box differs
 * from its initial state. Saving optionally asks for confirmation, then sends the chosen raw
 * numbers to a parsing request. onRequestSuccess checks each parsed result, then either marks the
 * faulty boxes or builds the final model and hands it to the host activity. A picker request code
 * that waits on the contacts permission is kept in a field and in shared preferences across pause
 * and resume.
 */
package quadalia.myo2.contract.callSettings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;
import quadalia.myo2.app_utils.Permissions;
import quadalia.myo2.contract.callSettings.viewHelpers.CallForwardingConditionalBox;
import quadalia.myo2.contract.callSettings.viewHelpers.CallForwardingConditionalBoxIfNotAnswered;
import quadalia.myo2.contract.callSettings.viewHelpers.SettingsInputBoxHelper;
import quadalia.myo2.contract.callSettings.viewHelpers.ValuesChangedListener;
import quadalia.myo2.logging.L;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

/**
 * onAttach requires the host activity to implement ContractCallSettingsFragmentCommunicator; that
 * listener receives both the change status and the finished model.
 */
public class CallSettingsConditionalFragment extends BaseNavFragment
                    implements
                    RequestListener,
                    ValuesChangedListener {
    
    public static final String TAG = CallSettingsConditionalFragment.class.getSimpleName();
    
    public enum STATES {
        CHECKED_INITIALLY,
        PHONE,
        MAILBOX
    }
    
    /**
     * Each code goes to startActivityForResult on the activity for one box's contact picker, and
     * later back into setContact to route the picked number to that same box, so the three values
     * must stay distinct.
     */
    private static final int CONDITIONAL_BUSY_CONTACT_NUMBER = 2;
    private static final int CONDITIONAL_UNREACHABLE_CONTACT_NUMBER = 13;
    private static final int CONDITIONAL_NOT_ANSWERED_CONTACT_NUMBER = 12;
    
    // permission request codes
    private final static int REQUEST_READ_CONTACTS = 1;
    /**
     * Used when the contact button triggers the permission request; REQUEST_READ_CONTACTS is the
     * upfront request from onCreate, and onRequestPermissionsResult handles the two differently.
     */
    private final static int READ_CONTACTS_CALL = 4242;
    private final static String[] APP_CONTACT_PERM = { Manifest.permission.READ_CONTACTS };
    
    private ContractCallSettingsFragmentCommunicator listener;
    
    /**
     * Bundle key under which newInstance stores the model and onCreate reads it back.
     */
    private static final String SETTINGS = "forwarding_settings";
    
    private View mainLayout;
    
    private CallForwardingConditionalBoxIfNotAnswered mNotAnsweredBox;
    private CallForwardingConditionalBox mUnreachableBox;
    private CallForwardingConditionalBox mBusyBox;
    
    /**
     * Rebuilt on every save attempt; maps each forwarding type whose box has a phone chosen to the
     * raw input string that was sent for parsing.
     */
    private HashMap<ForwardingType, String> mNumbersToParse;
    
    private ExtButton mSaveButton;
    private CallForwardingSettingsModel mCallForwardingSettingsModel;
    /**
     * Parsing response, keyed by the raw input strings as sent, so two boxes with identical text
     * share one parsed entry.
     */
    private HashMap<String, PhoneNumber> mParsedPhoneNumbers;

    private static final String GA_IF_UNREACHABLE_ON = "not_available_on";
    private static final String GA_IF_UNREACHABLE_OFF = "not_available_off";

    private static final String GA_IF_NOT_ANSWERED_ON = "no_answer_on";
    private static final String GA_IF_NOT_ANSWERED_OFF = "no_answer_off";

    private static final String GA_IF_BUSY_ON = "busy_on";
    private static final String GA_IF_BUSY_OFF = "busy_off";

    
    // requests
    private PostPhoneNumberParsingRequestManager mPostPhoneNumberParsingRequestManager;
    
    private DataStorage dataStorage;
    
    /**
     * -1 means no picker is waiting for the permission result; any other value is the box request
     * code to open once READ_CONTACTS_CALL is granted.
     */
    private int requestCodeBeforeRequestConditions = -1;

    /**
     * Each of these three wrappers only binds its box's request code, so the contact button of
     * that input opens a picker whose result can be routed back by setContact.
     */
    private SettingsInputBoxHelper configureBusyPhoneInputBox(LinearLayout view) {
        return getSettingsInputBoxHelper(view, CONDITIONAL_BUSY_CONTACT_NUMBER);
    }
    
    private SettingsInputBoxHelper configureUnreachablePhoneInputBox(LinearLayout view) {
        return getSettingsInputBoxHelper(view, CONDITIONAL_UNREACHABLE_CONTACT_NUMBER);
    }
    
    private SettingsInputBoxHelper configureNotAnsweredInputBox(LinearLayout view) {
        return getSettingsInputBoxHelper(view, CONDITIONAL_NOT_ANSWERED_CONTACT_NUMBER);
    }

    /**
     * Reads each box's current model; a null model leaves that condition unset in the result. For
     * boxes with a phone chosen, the raw number is replaced by the parsed PhoneNumber looked up by
     * the same raw string that prepareAndValidateData sent, so the lookup relies on
     * mParsedPhoneNumbers filled by onRequestSuccess.
     */
    private CallForwardingSettingsModel getInputFieldsAndAssembleCallForwardingSettingsModel(){
        CallForwardingSettingsModel callForwardingSettingsModel = new CallForwardingSettingsModel();
        // write the current state of each box into the model
        CallForwardingTypeSettingsModel settingsIfBusy = mBusyBox.getCallForwardingTypeSettingsModel();
        CallForwardingTypeSettingsModel settingsIfUnreachable = mUnreachableBox.getCallForwardingTypeSettingsModel();
        CallForwardingTypeIfNotAnsweredSettingsModel settingsIfNotAnswered = mNotAnsweredBox.getCallForwardingTypeIfNotAnsweredSettingsModel();


        if(settingsIfBusy != null) {
            // take the already parsed number from the map
            if (mBusyBox.isPhoneChosen()) {
                // save the correct (maybe parsed) phone number here
                settingsIfBusy.setPhoneNumber(mParsedPhoneNumbers.get(mBusyBox.getPhoneNumber()));
            }
            callForwardingSettingsModel.setIfBusy(settingsIfBusy);
        }

        if(settingsIfUnreachable != null) {
            // take the already parsed number from the map
            if (mUnreachableBox.isPhoneChosen()) {
                // save the correct (maybe parsed) phone number here
                settingsIfUnreachable.setPhoneNumber(mParsedPhoneNumbers.get(mUnreachableBox.getPhoneNumber()));
            }
            callForwardingSettingsModel.setIfUnreachable(settingsIfUnreachable);
        }

        if(settingsIfNotAnswered != null) {
            // take the already parsed number from the map
            if (mNotAnsweredBox.isPhoneChosen()) {
                // save the correct (maybe parsed) phone number here
                settingsIfNotAnswered.setPhoneNumber(mParsedPhoneNumbers.get(mNotAnsweredBox.getPhoneNumber()));
            }
            callForwardingSettingsModel.setIfNotAnswered(settingsIfNotAnswered);
        }
        return callForwardingSettingsModel;
    }

    @NotNull
    private SettingsInputBoxHelper getSettingsInputBoxHelper(LinearLayout view, int requestCode) {
        // Wraps the folding_edit view of one box; text edits drive the save button through
        // handleEditTextChanged, and the contact button goes to onButtonClick with the request
        // code captured from the outer method.
        return new SettingsInputBoxHelper(view.findViewById(R.id.folding_edit), true, true) {
            @Override
            public void onInit(View root, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Phone_Hint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSingleLine(true);
                // Numeric keyboard, one line, and input capped at 30 characters by the length
                // filter.
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
            }

            @Override
            public void onEditTextChanged(Editable s) {
                handleEditTextChanged(s);
            }

            @Override
            public void onContactButtonClicked() {
                onButtonClick(requestCode);
            }
            
            //--- inherits
            
            @Override
            public void onFocusChanged(EditText editText, boolean hasFocus) {
                // do not do anything here                                
            }

            // These overrides return fixed values; the save button state is driven by
            // handleEditTextChanged and onValueChanged instead.
            @Override
            public boolean isValid(String s) {
                return false;
            }

            @Override
            public boolean isChanged(String s) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return null;
            }
        };
    }
    
    /**
     * Requires mCallForwardingSettingsModel to be set by onCreate, because each box is seeded from
     * its part of the model and the save handler reads getAlways().
     */
    private void initLayout() {
        
        //initialize save button
        mSaveButton = mainLayout.findViewById(R.id.save_button);
        mSaveButton.setOnClickListener(v -> {
            
            hideKeyboard();

            // While always-forwarding is active, the dialog must be confirmed first; only its
            // positive button reaches prepareAndValidateData.
            if (mCallForwardingSettingsModel.getAlways().isActive()) {
                showAlwaysDeactivationAlert();
            } else {
                prepareAndValidateData();
            }
        });
        
        // Saving starts disabled and is enabled only by later edit or change callbacks.
        toggleSaveButton(false);
        
        // busy
        LinearLayout busyLayout = (LinearLayout) mainLayout.findViewById(R.id.conditional_busy);
        // The phone input sits at sub_layout_holder/phone_input_Holder inside each rule's
        // container; the same nesting is used for all three boxes.
        LinearLayout conditionalBusyLayout = ((LinearLayout) busyLayout.findViewById(R.id.sub_layout_holder)).findViewById(R.id.phone_input_Holder);
        SettingsInputBoxHelper busyPhoneInputBoxHelper = configureBusyPhoneInputBox(conditionalBusyLayout);

        // The busy box gets no info text (null), unlike the other two; each box gets this fragment
        // as ValuesChangedListener plus its own pair of on/off tracking labels.
        mBusyBox = new CallForwardingConditionalBox(
                busyLayout,
                mCallForwardingSettingsModel.getIfBusy(),
                busyPhoneInputBoxHelper,
                getResources().getString(R.string.Cont_SIM_Call_Settings_If_Busy_Text),
                null,
            this,
            getActivityContext(),
                getTrackScreenname(),
                GA_IF_BUSY_ON,
                GA_IF_BUSY_OFF
        );
        
        // unreachable
        LinearLayout unreachableLayout = (LinearLayout) mainLayout.findViewById(R.id.conditional_unreachable);
        LinearLayout conditionalUnreachableLayout = ((LinearLayout) unreachableLayout.findViewById(R.id.sub_layout_holder)).findViewById(R.id.phone_input_Holder);
        SettingsInputBoxHelper unreachablePhoneInputBoxHelper = configureUnreachablePhoneInputBox(conditionalUnreachableLayout);
        mUnreachableBox = new CallForwardingConditionalBox(
                unreachableLayout,
                mCallForwardingSettingsModel.getIfUnreachable(),
                unreachablePhoneInputBoxHelper,
                getResources().getString(R.string.Cont_SIM_Call_Settings_If_Unreachable_Text),
                getResources().getString(R.string.Cont_SIM_Call_Settings_Conditional_Info2),
                this,
                getActivityContext(),
                getTrackScreenname(),
                GA_IF_UNREACHABLE_ON,
                GA_IF_UNREACHABLE_OFF
        );

        // not answered
        LinearLayout notAnsweredLayout = (LinearLayout) mainLayout.findViewById(R.id.conditional_not_answered);
        LinearLayout conditionalNotAnsweredLayout = ((LinearLayout) notAnsweredLayout.findViewById(R.id.sub_layout_holder)).findViewById(R.id.phone_input_Holder);
        SettingsInputBoxHelper notAnsweredPhoneInputBoxHelper = configureNotAnsweredInputBox(conditionalNotAnsweredLayout);
        mNotAnsweredBox = new CallForwardingConditionalBoxIfNotAnswered(
                notAnsweredLayout,
                mCallForwardingSettingsModel.getIfNotAnswered(),
                notAnsweredPhoneInputBoxHelper,
                getResources().getString(R.string.Cont_SIM_Call_Settings_If_Not_Answered_Text),
                getResources().getString(R.string.Cont_SIM_Call_Settings_Conditional_Info1),
                this,
                getActivityContext(),
                getTrackScreenname(),
                GA_IF_NOT_ANSWERED_ON,
                GA_IF_NOT_ANSWERED_OFF
        );
    }
    
    /**
     * check if the actual view state differs from the initial state on selections and phone inputs
     *
     * @return true if a change is done, false if no change detected
     */
    private boolean isValuesChanged() {
        
        //list of boolean checks for different view states
        boolean isBusyValuesChanged =  mBusyBox != null ?  mBusyBox.isChanged(): false;
        boolean isUnreachableValuesChanged =  mNotAnsweredBox != null ? mUnreachableBox.isChanged(): false;
        boolean isNotFoundValuesChanged =  mNotAnsweredBox != null ? mNotAnsweredBox.isChanged(): false;

        // The combined result is pushed to the host on every check, so the host's change status
        // matches the save button state set in onValueChanged.
        boolean databaseChanged = (isBusyValuesChanged ||
                isUnreachableValuesChanged ||
                isNotFoundValuesChanged);
        
        listener.onStatusChanged(databaseChanged);
        
        return databaseChanged;
    }

    /**
     * asks for confirmation before saving while always forwarding is active
     */
    private void showAlwaysDeactivationAlert() {
        // The dialog cannot be dismissed by tapping outside, so the user must pick; cancel only
        // closes it and nothing is sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Conditional_Alert_Confirmation))
                .setTitle(getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Title))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Confirmation), (dialogInterface, i) -> prepareAndValidateData())
                .setNegativeButton(getString(R.string.gesendet_delete_dialog_cancel_btn_label), (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    
    /**
     * Sets the arguments on a new instance
     *
     * @param callForwardingSettingsModel the settings to show, read in {@link #onCreate(Bundle)}; must not be null
     */
    public static CallSettingsConditionalFragment newInstance(final CallForwardingSettingsModel callForwardingSettingsModel) {
        // With a null model no bundle is attached, so onCreate finds no SETTINGS key and the model
        // field stays null.
        CallSettingsConditionalFragment fragment = new CallSettingsConditionalFragment();
        if(callForwardingSettingsModel != null){
            Bundle args = new Bundle();
            args.putSerializable(SETTINGS, callForwardingSettingsModel);
            fragment.setArguments(args);
        }
        return fragment;
    }
    
    private void toggleSaveButton(boolean active) {
        if (active) {
            mSaveButton.setEnabled(true);
        } else {
            mSaveButton.setEnabled(false);
        }
    }


    /**
     * validateThatParsedNumbersAreCorrect after POST request
     *
     */
    private void validateThatParsedNumbersAreCorrect(HashMap<String, PhoneNumber> parsedPhoneNumbers) {
        // Only types present in mNumbersToParse are checked, and each parsed entry is found
        // through its raw input string. Every failing box is marked, not just the first. For
        // example, if busy and unreachable were sent and only unreachable fails, only that box
        // shows an error, the button is disabled and the listener is not called.
        boolean isThereWrongNumber = false;

        // check for each parsed number
        for (ForwardingType type : ForwardingType.values()) {
                //if in request was number
            if(mNumbersToParse.get(type) != null){
                // remember if it was a wrong one so we can use save button onResult accordingly
                if (!mPostPhoneNumberParsingRequestManager.isParsedNumberOk(parsedPhoneNumbers.get(mNumbersToParse.get(type)))) {
                    isThereWrongNumber = true;

                    // manage the error view
                    switch (type) {
                        case If_BUSY:
                           mBusyBox.setNumberInvalid(true);
                            break;
                        case If_UNREACHABLE:
                            mUnreachableBox.setNumberInvalid(true);
                            break;
                        case IF_NOT_ANSWERED:
                            mNotAnsweredBox.setNumberInvalid(true);
                            break;
                    }
                }
            }
        }
        // Nothing is passed on while any number is rejected; the user has to edit, which
        // re-enables saving through the change callbacks.
        if(!isThereWrongNumber) {
            CallForwardingSettingsModel callForwardingSettingsModel = getInputFieldsAndAssembleCallForwardingSettingsModel();
            listener.onPassCallForwardingSettingsModel(callForwardingSettingsModel);
        } else {
            // disable button if number not accepted
            mSaveButton.setEnabled(false);
        }
    }

    /*
     *  checks if the input could be a phonenumber basic
     */
    protected void handleEditTextChanged(Editable s) {
        // A rough length check: "123" (3 characters) disables saving and "1234" enables it. The
        // latest event, whether a text edit or a box change, sets the button state.
        boolean active = s.length() > 3;
        toggleSaveButton(active);
    }
    
    //--- Inherits
    
    @Override
    public void onAttach(Context context) {
        // Called before onCreate, so the listener is available to every later callback.
        super.onAttach(context);
        
        // This makes sure that the container activity has implemented the callback interface.
        // If not, it throws an exception
        if (context instanceof ContractCallSettingsFragmentCommunicator) {
            listener = (ContractCallSettingsFragmentCommunicator) context;
        } else {
            // Failing fast here means a host that lacks the interface crashes on attach rather
            // than on the first save.
            throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");
        }
    }
    
    /**
     * Without the permission, the box's code is stored and the permission is requested; the picker
     * is then opened from onRequestPermissionsResult. The picker is started on the activity, so
     * its result goes to the activity, which has to pass the number back through setContact.
     */
    protected void onButtonClick(int requestCode) {
        // ask the permission if necessary for the contacts
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // remember the request code to open the contact picker after the permission result
            requestCodeBeforeRequestConditions = requestCode;
            requestPermissions(APP_CONTACT_PERM, READ_CONTACTS_CALL);
        } else {
            if (getActivity() != null) {
                Intent takeNumberIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                getActivity().startActivityForResult(takeNumberIntent, requestCode);
            }
        }
    }

    /* Lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the parsing request manager with this fragment as RequestListener, so parsing
        // results arrive in onRequestSuccess and onRequestFailure.
        super.onCreate(savedInstanceState);
        
        setTrackScreenname("conditional_forwarding");
        
        // get data from arguments
        if (getArguments() != null && getArguments().containsKey(SETTINGS) ) {
            mCallForwardingSettingsModel = (CallForwardingSettingsModel) getArguments().getSerializable(SETTINGS);
        }
        
        dataStorage = DataStorage.getInstance(getActivityContext());
        
        mPostPhoneNumberParsingRequestManager = new PostPhoneNumberParsingRequestManager(this, getActivityContext());
        
        // ask for the contacts permission if it is missing
        if (!Permissions.canAccessContacts(getActivity()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // a stored flag makes sure the user is not asked again and again
            boolean permissionAlreadyRequested = dataStorage.parseBoolean(StorageKeys.CONTACTS_PERMISSION_REQUESTED);
            
            // Asks again when the system suggests a rationale, or when no request was recorded
            // yet. For example, a flag that is already set and no rationale means no request is
            // made.
            if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS") || !permissionAlreadyRequested) {
                requestPermissions(APP_CONTACT_PERM, REQUEST_READ_CONTACTS);
            }
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // initLayout looks up every child through mainLayout, so the view must be inflated before
        // initLayout is called.
        mainLayout = inflater.inflate(R.layout.o2theme_call_settings_conditional, null);

        /* Initialize submenu and content.*/
        initLayout();
        return mainLayout;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // Stores the pending picker code so onResume can restore it, also in a new fragment
        // instance, while the permission dialog covers the screen.
        PreferenceManager.getDefaultSharedPreferences(getActivity())
                .edit()
                .putInt("requestCodeBeforeRequestConditions", requestCodeBeforeRequestConditions)
                .apply();
    }
    
    
    /* ----- --- RequestListener Methods --- ----- */
    
    @Override
    public void onRequestFailure(int responseCode, int responseCode2, String errorMessage, String requestTag) {
        // Every failure is left to the base fragment's generic handling.
        genericRequestFailedHandling(responseCode, responseCode2, errorMessage);
    }
    
    @Override
    public void onRequestCancel(String requestName) {
        
    }

    @Override
    public void onRequestSuccess(int requestId, int statusCode, @Nullable Object responseObj, String requestTag) {
        // Only parsing responses are handled here. The cast checks only that the object is a
        // HashMap, because generic types are erased at runtime; a null response is treated as a
        // failure with an empty message.
        if (requestTag.equals(PostPhoneNumberParsingRequest.TAG)) {
            try {
                mParsedPhoneNumbers = (HashMap<String,PhoneNumber>) responseObj;
                if(mParsedPhoneNumbers != null){
                    validateThatParsedNumbersAreCorrect(mParsedPhoneNumbers);
                } else {
                    genericRequestFailedHandling(requestId, statusCode, "");
                }

            } catch (ClassCastException e) {
                L.e(e);
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {

        // The upfront request records that it was asked, whatever the user chose, which onCreate
        // reads to avoid asking again. The button request opens the picker only if access is now
        // granted and a box code is pending; a denial leaves the stored code unchanged.
        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                dataStorage.putInt(StorageKeys.CONTACTS_PERMISSION_REQUESTED, 1);
                break;

            case READ_CONTACTS_CALL:
                if (getActivity() != null
                        && Permissions.canAccessContacts(getActivity()) && requestCodeBeforeRequestConditions != -1) {
                    Intent takeNumberIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    getActivity().startActivityForResult(takeNumberIntent, requestCodeBeforeRequestConditions);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without an activity there is no title or preferences to use, so the rest is skipped.
        if (getActivity() == null) return;
        
        getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Conditional_Name));

        // The current field value serves as default, so a missing preference keeps -1 or the
        // in-memory code.
        requestCodeBeforeRequestConditions = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getInt("requestCodeBeforeRequestConditions", requestCodeBeforeRequestConditions);
        
        // track the view
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onStart() {
        super.onStart();
        startViewStateMonitoring();
    }

    @Override
    public void onValueChanged() {
        // Called by the boxes, which were given this fragment as listener; saving is enabled only
        // while at least one box reports a change.
        toggleSaveButton(isValuesChanged());
    }

    // control when the request for the number verification has to be sent
    public void prepareAndValidateData() {

        // fill the Map with the types as keys and a string version of the phone number for each used box.
        mNumbersToParse = new HashMap<>();
        // Only boxes forwarding to a phone contribute; other targets need no parsing.
        if (mBusyBox.isPhoneChosen()) {
            // use the string input fields
            mNumbersToParse.put(ForwardingType.If_BUSY, mBusyBox.getPhoneNumber());
        }

        if (mNotAnsweredBox.isPhoneChosen()) {
            // use the string input fields
            mNumbersToParse.put(ForwardingType.IF_NOT_ANSWERED, mNotAnsweredBox.getPhoneNumber());
        }

        if (mUnreachableBox.isPhoneChosen()) {
            // use the string input fields
            mNumbersToParse.put(ForwardingType.If_UNREACHABLE, mUnreachableBox.getPhoneNumber());
        }

        // call the request if necessary, else finish.
        //request the phone number verification
        if(mNumbersToParse.size() > 0){
            // get a string list from the values
            ArrayList<String> phoneNumbers = new ArrayList<>(mNumbersToParse.values());

            mPostPhoneNumberParsingRequestManager.executePhoneNumberParsingRequest(phoneNumbers);
        } else{

            // build the CallForwardingSettingsModel
            CallForwardingSettingsModel callForwardingSettingsModel = getInputFieldsAndAssembleCallForwardingSettingsModel();
            listener.onPassCallForwardingSettingsModel(callForwardingSettingsModel);
        }
    }

    // fill the edit text
    public void setContact(String number, int requestCodeBeforeRequestConditions){
        switch(requestCodeBeforeRequestConditions){
            case CONDITIONAL_BUSY_CONTACT_NUMBER:
                mBusyBox.setPhoneNumberFromActivityResult(number);
                break;
            case CONDITIONAL_NOT_ANSWERED_CONTACT_NUMBER:
                mNotAnsweredBox.setPhoneNumberFromActivityResult(number);
                break;
            case CONDITIONAL_UNREACHABLE_CONTACT_NUMBER:
                mUnreachableBox.setPhoneNumberFromActivityResult(number);
                break;
        }
    }

}
