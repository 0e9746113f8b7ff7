/*
 * Drives one call-forwarding card for unanswered calls. It binds the card's views, fills them from
 * the settings model passed in, and reports each user edit to the ValuesChangedListener. A master
 * switch shows or hides the sub-layout. A radio group picks forwarding to a phone number or to the
 * mailbox, and each target has its own wait-period counter stepped in fives. The model given at
 * construction stays the baseline: isChanged compares the views against it, while
 * getCallForwardingTypeIfNotAnsweredSettingsModel builds a fresh model from the views, and the
 * number itself is read from the SettingsInputBoxHelper through getPhoneNumber.
 */
package quadalia.myo2.contract.callSettings.viewHelpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.contract.callSettings.CallSettingsConditionalFragment;
import quadalia.myo2.utils.StringUtils;

import velsalix.ArrowCounterView;

import subclasses.ExtRadioButton;
import subclasses.ExtSwitch;

public class CallForwardingConditionalBoxIfNotAnswered {
    private View mRootLayout;
    private LinearLayout mSubLayout;

    private CallForwardingTypeIfNotAnsweredSettingsModel mCallForwardingTypeSettingsModel;
    private ExtSwitch mSwitcherConditionActivated;
    private TextView mTitle;
    private LinearLayout mPhoneNumberInputBoxHolder;
    private RadioGroup mRadioGroup;
    private TextView mRedirectInfo;
    private ExtRadioButton mRadioButtonPhone;
    private ExtRadioButton mRadioButtonMailbox;
    private FrameLayout mArrowCounterWaitPeriodPhone;
    private FrameLayout mArrowCounterWaitPeriodMailbox;
    private TextView mLabelWaitPeriodPhone;
    private TextView mLabelWaitPeriodMailbox;
    private SettingsInputBoxHelper mPhoneNumberInputBox;
    private ValuesChangedListener mListener;
    private View mErrorMessageHolder;
    private String mErrorMessage;
    private String mGaTrackScreenName;
    private String mGaTrackOnString;
    private String mGaTrackOffString;
    private Context mContext;
    private LinearLayout mWaitPeriodPhoneLayout;
    private LinearLayout mSubMailboxLayout;
    private View mInfoDivider;


    /**
     * The model, input box and listener must be assigned before initLayout runs. Applying the
     * model's state there already fires the view listeners, which read the model and call
     * onValueChanged. When StringUtils reports redirectInfo empty, both the info text and its
     * divider are hidden.
     */
    public CallForwardingConditionalBoxIfNotAnswered(@NonNull View layout, CallForwardingTypeIfNotAnsweredSettingsModel callForwardingTypeSettingsModel, SettingsInputBoxHelper numberInputBox, String title, @Nullable String redirectInfo, ValuesChangedListener listener, Context context, String mGaTrackScreenName, String mGaTrackOnString, String mGaTrackOffString) {
        this.mRootLayout = layout;
        this.mCallForwardingTypeSettingsModel = callForwardingTypeSettingsModel;
        this.mPhoneNumberInputBox = numberInputBox;
        this.mListener = listener;
        this.mGaTrackScreenName = mGaTrackScreenName;
        this.mGaTrackOnString = mGaTrackOnString;
        this.mGaTrackOffString = mGaTrackOffString;
        this.mContext = context;
        assignLayouts();
        if (StringUtils.isEmpty(redirectInfo)) {
            mRedirectInfo.setVisibility(View.GONE);
            mInfoDivider.setVisibility(View.GONE);
        } else {
            mRedirectInfo.setVisibility(View.VISIBLE);
            mInfoDivider.setVisibility(View.VISIBLE);
            mRedirectInfo.setText(redirectInfo);
        }
        mTitle.setText(title);
        initLayout();
    }

    /**
     * Some views are looked up inside a parent view rather than the root: the mailbox sub-layout,
     * the phone wait-period row, the two counter frames and the error holder. Later lookups of the
     * counters' shared child ids then resolve to the right container.
     */
    private void assignLayouts() {
        mSwitcherConditionActivated = mRootLayout.findViewById(R.id.switcher);
        mRadioButtonPhone = mRootLayout.findViewById(R.id.folding_radio_phone);
        mRadioButtonMailbox = mRootLayout.findViewById(R.id.folding_radio_mailbox);
        mTitle = mRootLayout.findViewById(R.id.switcher_title);

        mPhoneNumberInputBoxHolder = mRootLayout.findViewById(R.id.phone_input_Holder);
        mRadioGroup = mRootLayout.findViewById(R.id.folding_radio_group);
        mSubLayout = mRootLayout.findViewById(R.id.sub_layout_holder);
        mRedirectInfo = mRootLayout.findViewById(R.id.redirect_info);
        mInfoDivider = mRootLayout.findViewById(R.id.info_divider);
        mSubMailboxLayout = mRadioGroup.findViewById(R.id.sub_folding_mailbox);
        mWaitPeriodPhoneLayout = mPhoneNumberInputBoxHolder.findViewById(R.id.frequency_layout_phone);
        mArrowCounterWaitPeriodPhone = mWaitPeriodPhoneLayout.findViewById(R.id.layout_frequency_control_phone);
        mArrowCounterWaitPeriodMailbox = mSubMailboxLayout.findViewById(R.id.layout_frequency_control_mailbox);
        mErrorMessageHolder = mSubLayout.findViewById(R.id.call_settings_conditional_box_error_message_holder);
    }


    /**
     * Both counter frames use the same child ids, so each arrow and label is found inside its own
     * frame. A label's tag holds its current wait period as an Integer, written by setLabelValue.
     * The arrows step that value by 5 within 5 to 30. For example, minus turns 10 into 5 but
     * leaves 5 alone, and plus turns 25 into 30 but leaves 30 alone. A value outside the range,
     * such as 40 taken from the model, is changed by neither arrow.
     */
    private void configureWaitPeriod() {
        ArrowCounterView minusPhone = mArrowCounterWaitPeriodPhone.findViewById(R.id.arrow_value_left);
        ArrowCounterView plusPhone = mArrowCounterWaitPeriodPhone.findViewById(R.id.arrow_value_right);
        ArrowCounterView minusMailBox = mArrowCounterWaitPeriodMailbox.findViewById(R.id.arrow_value_left);
        ArrowCounterView plusMailbox = mArrowCounterWaitPeriodMailbox.findViewById(R.id.arrow_value_right);

        minusPhone.setMode(2);
        minusPhone.setLocation(1);
        plusPhone.setMode(2);
        plusPhone.setLocation(2);

        minusMailBox.setMode(2);
        minusMailBox.setLocation(1);
        plusMailbox.setMode(2);
        plusMailbox.setLocation(2);

        mLabelWaitPeriodPhone = mArrowCounterWaitPeriodPhone.findViewById(R.id.label_value);
        mLabelWaitPeriodMailbox = mArrowCounterWaitPeriodMailbox.findViewById(R.id.label_value);
        minusPhone.setOnClickListener((v) -> {
            int value = (Integer)mLabelWaitPeriodPhone.getTag();
            if (value > 5 && value <= 30) {
                value = value - 5;
                setLabelValue(mLabelWaitPeriodPhone, value);
            }
        });
        plusPhone.setOnClickListener((v) -> {
            int value = (Integer)mLabelWaitPeriodPhone.getTag();
            if (value >= 5 && value < 30) {
                value = value + 5;
                setLabelValue(mLabelWaitPeriodPhone, value);
            }
        });
        minusMailBox.setOnClickListener((v) -> {
            int value = (Integer)mLabelWaitPeriodMailbox.getTag();
            if (value > 5 && value <= 30) {
                value = value - 5;
                setLabelValue(mLabelWaitPeriodMailbox, value);
            }
        });
        plusMailbox.setOnClickListener((v) -> {
            int value = (Integer)mLabelWaitPeriodMailbox.getTag();
            if (value >= 5 && value < 30) {
                value = value + 5;
                setLabelValue(mLabelWaitPeriodMailbox, value);
            }
        });
    }

    /**
     * Listeners are registered before the model is applied, so the setChecked calls further down
     * run them. They set the visibilities, load the wait-period labels and notify the listener
     * just as a user tap would.
     */
    private void initLayout() {

        mWaitPeriodPhoneLayout.setVisibility(View.VISIBLE);

        TextView  textView = mRootLayout.findViewById(R.id.switcher_title);
        // The default title text is used only when the caller passed an empty title.
        if (textView.length() == 0) {
            textView.setText(mContext.getResources().getString(R.string.Cont_SIM_Call_Settings_If_Not_Answered_Text));
        }

        configureWaitPeriod();

        // Switching the target swaps which sub-view is visible. It resets that target's label to
        // the model's wait period, or to the model's default when the model has none, discarding
        // any arrow steps made before. setWaitPeriod already notifies the listener through
        // setLabelValue, so one switch notifies it twice.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.folding_radio_mailbox:
                    mPhoneNumberInputBoxHolder.setVisibility(View.GONE);
                    mSubMailboxLayout.setVisibility(View.VISIBLE);
                    setWaitPeriod(mLabelWaitPeriodMailbox);
                    GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_number_off");
                    GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_mailbox_on");
                    break;
                case R.id.folding_radio_phone:
                    mPhoneNumberInputBoxHolder.setVisibility(View.VISIBLE);
                    mSubMailboxLayout.setVisibility(View.GONE);
                    setWaitPeriod(mLabelWaitPeriodPhone);
                    GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_number_on");
                    GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_mailbox_off");
                    break;

            }

            if (mListener != null) { mListener.onValueChanged(); }
        });

        // Turning the switch on while phone is not selected checks mailbox. That makes mailbox the
        // default target and, through the radio group listener, loads its wait-period label.
        mSwitcherConditionActivated.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mSubLayout.setVisibility(View.VISIBLE);
                if (mRadioButtonPhone.isChecked() == false) {
                    mRadioButtonMailbox.setChecked(true);
                }
                GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, mGaTrackOnString);
            } else {
                mSubLayout.setVisibility(View.GONE);
                GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, mGaTrackOffString);
            }

            if (mListener != null) { mListener.onValueChanged(); }
        });

        // Example: for an active model with isMailbox false, checking the switch first selects
        // mailbox. Checking phone then swaps to the phone row and loads the phone label, and the
        // stored number, if any, is put into the input box without its country code.
        if (mCallForwardingTypeSettingsModel.isActive()) {
            mSwitcherConditionActivated.setChecked(true);

            if (mCallForwardingTypeSettingsModel.isMailbox()) {
                mRadioButtonMailbox.setChecked(true);
            } else {
                mRadioButtonPhone.setChecked(true);

                if (mCallForwardingTypeSettingsModel.hasNumber()) {
                    mPhoneNumberInputBox.setText(mCallForwardingTypeSettingsModel.getPhoneNumber().getNumberWithoutCountryCode());
                }
            }
        } else {
            mSwitcherConditionActivated.setChecked(false);
        }

        // Tags the switch and both radio buttons with the forwarding type. The radio buttons
        // additionally carry their target under the R.id.type key.
        mSwitcherConditionActivated.setTag(ForwardingType.IF_NOT_ANSWERED);
        mRadioButtonPhone.setTag(ForwardingType.IF_NOT_ANSWERED);
        mRadioButtonMailbox.setTag(ForwardingType.IF_NOT_ANSWERED);

        mRadioButtonPhone.setTag(R.id.type, CallSettingsConditionalFragment.STATES.PHONE);
        mRadioButtonMailbox.setTag(R.id.type, CallSettingsConditionalFragment.STATES.MAILBOX);
        // Loaded here and shown by setNumberInvalid.
        mErrorMessage =  mContext.getResources().getString(R.string.Cont_SIM_Call_Settings_Phonenumber_Error);
    }

    /**
     * Reports a change when the model has no wait period at all, or when the mailbox label differs
     * from it. For example, model 20 against label 25 is a change.
     */
    private boolean isMailboxWaitPeriodChanged() {
        boolean hasWaitPeriod = mCallForwardingTypeSettingsModel.hasWaitPeriod();
        int waitPeriod = mCallForwardingTypeSettingsModel.getWaitPeriod();
        int labelValue = (Integer)mLabelWaitPeriodMailbox.getTag();
        return (hasWaitPeriod == false || waitPeriod != labelValue);
    }

    /**
     * When a number is stored, it is compared without its country code to the input text. When no
     * number is stored, any non-empty input counts as a change.
     */
    private boolean isPhoneNumberChanged() {
        if (mCallForwardingTypeSettingsModel.getPhoneNumber() != null) {
            return mCallForwardingTypeSettingsModel.getPhoneNumber().getNumberWithoutCountryCode().equals(mPhoneNumberInputBox.getText()) == false;
        } else {
            return StringUtils.isNotEmpty(mPhoneNumberInputBox.getText());
        }
    }

    private boolean isPhoneWaitPeriodChanged() {
        boolean hasWaitPeriod = mCallForwardingTypeSettingsModel.hasWaitPeriod();
        int waitPeriod = mCallForwardingTypeSettingsModel.getWaitPeriod();
        int labelValue = (Integer)mLabelWaitPeriodPhone.getTag();
        return (hasWaitPeriod == false || waitPeriod != labelValue);
    }

    /**
     * Writes both the formatted text and the raw Integer tag. The arrows, the change checks and
     * the model builder all read the tag, not the text.
     */
    private void setLabelValue(TextView label, int value) {
        label.setText(String.format(mContext.getResources().getString(R.string.Cont_SIM_Call_Settings_Arrow_View_Label_Value), String.valueOf(value)));
        label.setTag(value);
        if (mListener != null) { mListener.onValueChanged(); }
    }

    /**
     * Falls back to the model's default wait period when the model carries none.
     */
    private void setWaitPeriod(TextView labelWaitPeriod) {
        if (mCallForwardingTypeSettingsModel.hasWaitPeriod()) {
            setLabelValue(labelWaitPeriod, mCallForwardingTypeSettingsModel.getWaitPeriod());
        } else {
            setLabelValue(labelWaitPeriod, mCallForwardingTypeSettingsModel.getDefaultWaitPeriod());
        }
    }

    /**
     * Builds a new model rather than editing the baseline. An active switch sets the mailbox flag
     * and the wait period of the label that matches the checked radio button. An inactive one sets
     * only the state and an empty PhoneNumber. The entered number is not put into the returned
     * model; callers read it with getPhoneNumber.
     */
    public CallForwardingTypeIfNotAnsweredSettingsModel getCallForwardingTypeIfNotAnsweredSettingsModel() {
        CallForwardingTypeIfNotAnsweredSettingsModel callForwardingTypeIfNotAnsweredSettingsModel = new CallForwardingTypeIfNotAnsweredSettingsModel();
        callForwardingTypeIfNotAnsweredSettingsModel.setForwardingType(ForwardingType.IF_NOT_ANSWERED);

        if (mSwitcherConditionActivated.isChecked()) {
            callForwardingTypeIfNotAnsweredSettingsModel.setState(CallForwardingState.ACTIVE);
            if (mRadioGroup.getCheckedRadioButtonId() == mRadioButtonMailbox.getId()) {
                callForwardingTypeIfNotAnsweredSettingsModel.setMailbox(true);
                callForwardingTypeIfNotAnsweredSettingsModel.setWaitPeriod((Integer)mLabelWaitPeriodMailbox.getTag());
            } else {
                callForwardingTypeIfNotAnsweredSettingsModel.setMailbox(false);
                callForwardingTypeIfNotAnsweredSettingsModel.setWaitPeriod((Integer)mLabelWaitPeriodPhone.getTag());
            }
        } else {
            callForwardingTypeIfNotAnsweredSettingsModel.setState(CallForwardingState.INACTIVE);
        }

        if (callForwardingTypeIfNotAnsweredSettingsModel.isActive() == false) {
            // Reset phone number in case of state inactive
            callForwardingTypeIfNotAnsweredSettingsModel.setPhoneNumber(new PhoneNumber());
        }

        return callForwardingTypeIfNotAnsweredSettingsModel;
    }

    public String getPhoneNumber() {
        return mPhoneNumberInputBox.getText();
    }

    /**
     * The order of checks decides the result. Both inactive gives false. A switch just turned on
     * with phone selected and an empty number also gives false, so nothing counts as changed until
     * a number is typed. Any other state flip gives true. When both are active, a changed target,
     * or a mailbox target whose wait period differs, gives true. With phone selected, the result
     * depends on the number and the phone wait period; for example, the same number with label 15
     * against model 20 gives true.
     */
    public boolean isChanged() {
        boolean isNewTypeInactiveOldTypeInactive = (mCallForwardingTypeSettingsModel.isActive() == false && (mSwitcherConditionActivated.isChecked() == false));
        boolean isStateNew = (mCallForwardingTypeSettingsModel.isActive() != mSwitcherConditionActivated.isChecked());
        boolean isTypeNew = (mCallForwardingTypeSettingsModel.isMailbox() != mRadioButtonMailbox.isChecked());
        boolean isPhoneSelected = mRadioButtonPhone.isChecked();
        boolean isNumberEmptyAndPhoneSelected = StringUtils.isEmpty(mPhoneNumberInputBox.getText()) && isPhoneSelected;
        boolean isSwitcherChecked = mSwitcherConditionActivated.isChecked();

        if (isNewTypeInactiveOldTypeInactive) {
            return false;
        } else if (isStateNew && isNumberEmptyAndPhoneSelected && isSwitcherChecked) {
            return false;
        } else if (isStateNew) {
            return true;
        } else if (isTypeNew || (!isPhoneSelected && isMailboxWaitPeriodChanged())) {
            return true;
        } else if (isPhoneSelected) {
            return isPhoneNumberChanged() || isPhoneWaitPeriodChanged();
        } else {
            return false;
        }
    }

    /**
     * True only when the switch is on and phone is the checked target.
     */
    public boolean isPhoneChosen() {
        return (mSwitcherConditionActivated.isChecked() && mRadioButtonPhone.isChecked());
    }

    /**
     * Adds the phone-number alert to the error holder inside the sub-layout, or removes it.
     */
    public void setNumberInvalid(boolean invalid) {
        if (invalid) {
            LayoutMessage.addEmbeddedMessage(mContext, mErrorMessageHolder, mErrorMessage, LayoutMessage.MessageMode.ALERT);
        } else {
            LayoutMessage.removeEmbeddedMessage(mContext, mErrorMessageHolder);
        }
    }

    /**
     * Setting the text runs the input box's text watcher, so the delete and contact buttons update
     * as they would for typed input.
     */
    public void setPhoneNumberFromActivityResult(String phoneNumber) {
        mPhoneNumberInputBox.setText(phoneNumber);
    }
}
