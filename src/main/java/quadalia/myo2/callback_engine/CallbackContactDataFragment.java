/*
 * Collects a callback number, an optional SMS reminder number and a confirmation e-mail for a
 * CallbackRequest passed in through the fragment arguments. onCreate reads the request and builds
 * the phone parsing manager and the e-mail getter. onCreateView calls initData, which fills
 * missing numbers from the current subscription and then either builds the inputs at once or
 * fetches the e-mail first. The continue button sends the typed numbers to a parsing request; its
 * reply, checked by isBox7PhoneParsingResultCorrect, either marks the bad inputs or writes the
 * parsed values into the request and calls onSwitchFragment. Validation callbacks from the input
 * boxes keep the continue button's enabled state in step with any reported error.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRemindingType;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.InputBoxes.DomesticPhoneInputBox;
import quadalia.myo2.utils.InputBoxes.EmailInputBox;
import quadalia.myo2.utils.InputBoxes.InputBoxModel;
import quadalia.myo2.utils.InputBoxes.InputBoxValidationListener;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import subclasses.ExtButton;

/**
 * Acts as the listener for its own input boxes, both request types and both reminder checkboxes,
 * so all of those callbacks land on this one instance.
 */
public class CallbackContactDataFragment extends BaseNavFragment implements InputBoxValidationListener, RequestListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Argument key under which newInstance stores the serialized request and onCreate reads it
     * back.
     */
    private static final String CALLBACK_REQUEST_KEY = "callback_request";
    /**
     * Tag the e-mail getter passes to onRequestSuccess, so that reply is told apart from the phone
     * parsing reply and leads to initLayout.
     */
    private static final String EMAIL_TAG = "email_tag";
    /**
     * Passed to the communicator on switch and abort, and used by the navigator as a key in its
     * screen flow.
     */
    public static final String TAG = CallbackContactDataFragment.class.getSimpleName();

    private PostPhoneNumberParsingRequestManager mPostPhoneNumberParsingRequestManager;
    private CustomerEmailGetter mCustomerEmailGetter;

    private BookCallbackCommunicator mBookCallbackCommunicator;

    private CallbackRequest mCallbackRequest;

    private DomesticPhoneInputBox mPhoneCallbackInput;
    private DomesticPhoneInputBox mPhoneSmsInput;
    private EmailInputBox mEmailInput;

    private CheckBox mPushReminderBox;
    private CheckBox mSmsBox;
    private View mSmsInputBoxHolder;

    private View mMainLayout;

    private ExtButton mContinueButton;

    /**
     * Holds the last error flag each input view reported, keyed by view id; filled and read only
     * by onValidationFailed.
     */
    private SparseBooleanArray mValidationMap;

    /**
     * Falls back from value to alternative, each only when it is non-null and non-empty, and never
     * returns null; getSafeValue(null, "") gives "".
     */
    private String getSafeValue(String value, String alternative) {
        if (value != null && !value.isEmpty()) {
            return value;
        } else if (alternative != null && !alternative.isEmpty()) {
            return alternative;
        } else {
            return "";
        }
    }

    /**
     * Only a number whose country code is "49" is prefilled, in the form given by
     * getNumberWithoutCountryCodeAndLeadingZero; null or any other country gives "", so the input
     * starts empty.
     */
    private String getSavePhoneString(PhoneNumber phoneNumber) {
        if (phoneNumber != null && isSubscriptionPhoneNumberGerman(phoneNumber)) {
            return phoneNumber.getNumberWithoutCountryCodeAndLeadingZero();
        } else {
            return "";
        }
    }

    /**
     * getSafeValue turns a null country code into "", so equals never runs on null; the match is
     * exact, so "+49" would not count.
     */
    private boolean isSubscriptionPhoneNumberGerman(PhoneNumber phoneNumber) {
        if (phoneNumber != null) {
            return getSafeValue(phoneNumber.getCountryCode(), null).equals("49");
        } else {
            return false;
        }
    }

    /**
     * Needs mCallbackRequest and mMainLayout to be set. It is reached from initData when the
     * request already has an e-mail, or from onRequestSuccess once the e-mail has been fetched.
     */
    private void initLayout() {
        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Contact_Data_Callback_Headline));

        View emailMessageHolder = mMainLayout.findViewById(R.id.callback_messageholder_email);
        final String errorPhoneNumber = getResources().getString(R.string.Callback_Engine_Contact_Data_Number_Error);
        final String errorMail = getResources().getString(R.string.Generic_Contact_Data_Confirmation_Mail_Error);

        // Each input gets its own message holder view for its error text; both phone inputs share
        // the same error string.
        View callbackPhoneMessageHolder = mMainLayout.findViewById(R.id.callback_messageholder_phonenumber);
        View smsMessageHolder = mMainLayout.findViewById(R.id.callback_messageholder_reminder);

        // Input Boxen
        final InputBoxModel callbackNumberModel = new InputBoxModel(getResources().
                getString(R.string.Callback_Engine_Contact_Data_Callback_Number_Hint),
                getSavePhoneString(mCallbackRequest.getCallbackPhoneNumber()),
                getActivityContext(),
                callbackPhoneMessageHolder,
                errorPhoneNumber);

        final InputBoxModel smsNumberModel = new InputBoxModel(getResources().
                getString(R.string.Callback_Engine_Contact_Data_Reminder_Hint),
                getSavePhoneString(mCallbackRequest.getSmsPhoneNumber()),
                getActivityContext(),
                smsMessageHolder,
                errorPhoneNumber);

        final InputBoxModel emailModel = new InputBoxModel(getResources().
                getString(R.string.Callback_Engine_Contact_Data_Confirmation_Mail_Hint),
                getSafeValue(mCallbackRequest.getEmail(), ""),
                getActivityContext(),
                emailMessageHolder,
                errorMail);

        // Passing this fragment as the listener sends each box's validation results to
        // onValidationFailed.
        mPhoneCallbackInput = new DomesticPhoneInputBox(mMainLayout.findViewById(R.id.edit_inputbox_phone_callback), true, callbackNumberModel, this);
        mPhoneSmsInput = new DomesticPhoneInputBox(mMainLayout.findViewById(R.id.edit_inputbox_callback_sms), true, smsNumberModel, this);
        mEmailInput = new EmailInputBox(mMainLayout.findViewById(R.id.edit_inputbox_email), true, emailModel, this);

        mPushReminderBox = mMainLayout.findViewById(R.id.callback_reminder_push);
        mSmsBox = mMainLayout.findViewById(R.id.callback_reminder_sms);
        mSmsInputBoxHolder = mMainLayout.findViewById(R.id.edit_inputbox_callback_sms_holder);

        // defaultvalues for the checkboxes
        if (mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.PUSH_NOTIFICATION)) {
            // Push takes precedence when the request lists both push and SMS, so at most one box
            // starts checked, and the SMS number box is shown only when SMS is the chosen
            // reminder.
            mPushReminderBox.setChecked(true);
            mSmsBox.setChecked(false);
            mSmsInputBoxHolder.setVisibility(View.GONE);
        } else {
            if (mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.SMS)) {
                mPushReminderBox.setChecked(false);
                mSmsBox.setChecked(true);
                mSmsInputBoxHolder.setVisibility(View.VISIBLE);
            } else {
                // Neither reminder listed: both boxes stay unchecked and the SMS number box stays
                // hidden.
                mPushReminderBox.setChecked(false);
                mSmsBox.setChecked(false);
                mSmsInputBoxHolder.setVisibility(View.GONE);
            }
        }

        // The listeners are attached only after the defaults are set, so the setChecked calls
        // above never reach onCheckedChanged.
        mPushReminderBox.setOnCheckedChangeListener(this);
        mSmsBox.setOnCheckedChangeListener(this);

        mContinueButton = mMainLayout.findViewById(R.id.continueButton);
        mContinueButton.setOnClickListener(v -> checkData());
        // Uses the same test as checkData for the starting state, after which onValidationFailed
        // takes over; the SMS number counts only while its checkbox is ticked.
        if (mPhoneCallbackInput.isValid() && mEmailInput.isValid() && (!mSmsBox.isChecked() || mPhoneSmsInput.isValid())) {
            mContinueButton.setEnabled(true);
        } else {
            mContinueButton.setEnabled(false);
        }

        ExtButton cancelButton = mMainLayout.findViewById(R.id.cancelButton);
        // Cancel leaves the decision to the communicator, identified by this fragment's tag.
        cancelButton.setOnClickListener(v -> mBookCallbackCommunicator.onAbort(TAG));
    }

    /**
     * The callback number falls back to the current subscription's number, and the SMS number does
     * so only when SMS is already a chosen reminder. With no e-mail stored, the getter's onDone
     * routes through onRequestSuccess with EMAIL_TAG, so the layout is built only after the e-mail
     * arrives.
     */
    private void initData() {
        if (mCallbackRequest.getCallbackPhoneNumber() == null) {
            mCallbackRequest.setCallbackPhoneNumber(BaseSubSelector.getInstance(getContext()).getCurrentSubscription().getPhoneNumber());
        }
        if (mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.SMS) && mCallbackRequest.getSmsPhoneNumber() == null) {
            mCallbackRequest.setSmsPhoneNumber(BaseSubSelector.getInstance(getContext()).getCurrentSubscription().getPhoneNumber());
        }
        if (StringUtils.isEmpty(mCallbackRequest.getEmail())) {
            mCustomerEmailGetter.get();
        } else {
            initLayout();
        }
    }

    /**
     * Does nothing while a required input is invalid. The callback text is always sent and the SMS
     * text is added whenever it is non-empty, so the list holds one or two entries;
     * onRequestSuccess later looks up the reply by these same texts.
     */
    private void checkData() {
        if (mPhoneCallbackInput.isValid() && mEmailInput.isValid() && (!mSmsBox.isChecked() || mPhoneSmsInput.isValid())) {
            String callback = mPhoneCallbackInput.getText();
            String sms = mPhoneSmsInput.getText();

            ArrayList<String> listOfPhoneNumbersToParse = new ArrayList<>();
            listOfPhoneNumbersToParse.add(callback);
            if (!StringUtils.isEmpty(sms)) {
                listOfPhoneNumbersToParse.add(sms);
            }

            mPostPhoneNumberParsingRequestManager.executePhoneNumberParsingRequest(listOfPhoneNumbersToParse);
        }
    }

    /**
     * onCreate reads the request from these arguments, so instances must be made through this
     * method.
     */
    public static CallbackContactDataFragment newInstance(CallbackRequest callbackRequest) {
        CallbackContactDataFragment fragment = new CallbackContactDataFragment();
        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MAIL is always listed first, then push or SMS with push taking precedence; with push ticked
     * the list is [MAIL, PUSH_NOTIFICATION]. The parsed numbers replace the typed ones (the SMS
     * number may be null) before the communicator moves to the next screen.
     */
    private void switchToNextFragment(PhoneNumber callbackNumberParsed, PhoneNumber smsNumberParsed) {
        List<CallbackRemindingType> remindingTypes = new ArrayList<>();
        remindingTypes.add(CallbackRemindingType.MAIL);
        if (mPushReminderBox.isChecked()) {
            remindingTypes.add(CallbackRemindingType.PUSH_NOTIFICATION);
        } else if (mSmsBox.isChecked()) {
            remindingTypes.add(CallbackRemindingType.SMS);
        }
        mCallbackRequest.setRemindingTypes(remindingTypes);
        mCallbackRequest.setSmsPhoneNumber(smsNumberParsed);
        mCallbackRequest.setCallbackPhoneNumber(callbackNumberParsed);
        mCallbackRequest.setEmail(mEmailInput.getText());

        mBookCallbackCommunicator.onSwitchFragment(TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the communicator, or attaching throws; so the field is set for
        // every later callback.
        if (context instanceof BookCallbackCommunicator) {
            mBookCallbackCommunicator = (BookCallbackCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    @Override
    protected void showLayout(View view, int steps) {
        super.showLayout(view, steps);
    }

    public void onResume() {
        super.onResume();

        // Tracks the screen name set in onCreate ("contact_details") on each resume.
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Detaching both listeners keeps the setChecked calls below from re-entering this method;
        // they are reattached at the end.
        mPushReminderBox.setOnCheckedChangeListener(null);
        mSmsBox.setOnCheckedChangeListener(null);

        // Toggling push in either direction unchecks SMS and hides its number, so unticking push
        // leaves neither box ticked.
        if (buttonView.equals(mPushReminderBox)) {
            mSmsBox.setChecked(false);
            mPhoneSmsInput.ignoreError();
            mSmsInputBoxHolder.setVisibility(View.GONE);
        } else {
            // Toggling SMS in either direction unchecks push.
            mPushReminderBox.setChecked(false);
            if (mSmsBox.isChecked()) {
                // An empty SMS field is prefilled from the current subscription through
                // getSavePhoneString, so a country code other than "49" leaves it empty;
                // checkValid then runs on whatever the field holds.
                if (!mPhoneSmsInput.isFilled()) {
                    PhoneNumber phoneNumber = BaseSubSelector.getInstance(getContext()).getCurrentSubscription().getPhoneNumber();
                    String smsNumber = getSavePhoneString(phoneNumber);
                    mPhoneSmsInput.setText(smsNumber);
                }
                mPhoneSmsInput.checkValid();
                mSmsInputBoxHolder.setVisibility(View.VISIBLE);
            } else {
                mSmsBox.setChecked(false);
                mPhoneSmsInput.ignoreError();
                mSmsInputBoxHolder.setVisibility(View.GONE);
            }
        }

        mPushReminderBox.setOnCheckedChangeListener(this);
        mSmsBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("contact_details");
        // Reads the request stored by newInstance.
        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
        mValidationMap = new SparseBooleanArray();

        FragmentActivity activity = getActivityContext();
        mPostPhoneNumberParsingRequestManager = new PostPhoneNumberParsingRequestManager(this, activity);
        // The getter stores the fetched address in the request and signals completion through
        // onRequestSuccess with EMAIL_TAG and zero ids, which builds the layout.
        mCustomerEmailGetter = new CustomerEmailGetter(activity, true) {
            @Override
            protected void onDone(String email) {
                mCallbackRequest.setEmail(email);
                onRequestSuccess(0, 0, email, EMAIL_TAG);
                updateViewStateMonitoring();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_book_callback_data_fragment, container, false);
        // initData runs before the view is returned and may defer initLayout until the e-mail is
        // fetched.
        initData();
        return mMainLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        startViewStateMonitoring();
    }

    @Override
    public void onEmailChanged(String email) {
    }

    @Override
    public void onValidationFailed(int viewId, boolean hasError) {
        mValidationMap.put(viewId, hasError);

        boolean hasAnyError = false;
        for (int i = 0; i < mValidationMap.size(); i++) {
            hasAnyError |= mValidationMap.valueAt(i);
        }

        if (hasAnyError) {
            mContinueButton.setEnabled(false);
        } else {
            mContinueButton.setEnabled(true);
        }
    }

    @Override
    public void onRequestSuccess(int requestId, int receivedId, @Nullable Object response, String tag) {
        if (tag.equals(PostPhoneNumberParsingRequest.TAG)) {
            HashMap<String, PhoneNumber> phoneNumberMap = (HashMap<String, PhoneNumber>) response;
            if (phoneNumberMap != null) {
                PhoneNumber phoneNumberCall = phoneNumberMap.get(mPhoneCallbackInput.getText());
                PhoneNumber phoneNumberSms = phoneNumberMap.get(mPhoneSmsInput.getText());
                if (isBox7PhoneParsingResultCorrect(phoneNumberCall, phoneNumberSms)) {
                    switchToNextFragment(phoneNumberCall, phoneNumberSms);
                } else {
                    L.e("CallbackContactDataFragment: wasn't able to verify the given PhoneNumbers" +
                            "through Box7");
                }
            }
        } else if (tag.equals(EMAIL_TAG)) {
            initLayout();
        }
    }

    @Override
    public void onRequestFailure(int requestId, int errorId, String errorMessage, String tag) {
        genericRequestFailedHandling(requestId, errorId, errorMessage);
    }

    @Override
    public void onRequestCancel(String tag) {
    }

    /**
     * Accepts the callback number when its country code equals App_Data_CountryCode, it is not
     * premium or toll-free, and its NDC is not null; with SMS ticked, the SMS number must pass the
     * same three tests. A failing callback number is marked before SMS is looked at, and missing
     * results mark each input that lacks one. Returns true only when nothing was marked.
     */
    private boolean isBox7PhoneParsingResultCorrect(PhoneNumber callNumber, PhoneNumber smsNumber) {
        boolean isSmsBoxChecked = mSmsBox.isChecked();
        if (callNumber != null && (!isSmsBoxChecked || smsNumber != null)) {
            final boolean isCorrectCountry = callNumber.getCountryCode().equals(getString(R.string.App_Data_CountryCode));
            final boolean isPremiumOrTollNumber = callNumber.isPhoneNumberTypePremiumOrTollFree();
            final boolean isCorrectNetwork = !callNumber.isNdcNull();
            if (isCorrectCountry && !isPremiumOrTollNumber && isCorrectNetwork) {
                if (isSmsBoxChecked && (!smsNumber.getCountryCode().equals(getString(R.string.App_Data_CountryCode))
                        || smsNumber.isPhoneNumberTypePremiumOrTollFree()
                        || smsNumber.isNdcNull())) {
                    mPhoneSmsInput.setErrorEmbeddedMessageAndMark(true);
                    return false;
                }
                return true;
            } else {
                mPhoneCallbackInput.setErrorEmbeddedMessageAndMark(true);
                return false;
            }
        } else {
            if (isSmsBoxChecked && smsNumber == null) {
                mPhoneSmsInput.setErrorEmbeddedMessageAndMark(true);
            }
            if (callNumber == null) {
                mPhoneCallbackInput.setErrorEmbeddedMessageAndMark(true);
            }

            return false;
        }
    }
}
