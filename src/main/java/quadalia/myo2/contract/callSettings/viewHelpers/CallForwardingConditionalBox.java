/*
 * Binds one conditional call-forwarding section of a settings screen: a switch that turns the
 * condition on, a radio group that picks mailbox or phone number, a number input and an embedded
 * error area. The constructor looks up the views, shows or hides the redirect info, attaches
 * listeners and then seeds the controls from the given model. Switch and radio changes toggle
 * sub-views, send analytics events and notify the listener. Callers then read the state back
 * through getCallForwardingTypeSettingsModel, getPhoneNumber, isChanged and isPhoneChosen, and
 * flag a bad number with setNumberInvalid.
 */
package quadalia.myo2.contract.callSettings.viewHelpers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtRadioButton;
import subclasses.ExtSwitch;

public class CallForwardingConditionalBox {
    private Context mContext;

    private View mRootLayout;
    private LinearLayout mSubLayout;
    private ExtSwitch mSwitcherConditionActivated;
    private ExtRadioButton mRadioButtonPhone;
    private ExtRadioButton mRadioButtonMailbox;
    private LinearLayout mPhoneNumberInputBoxHolder;
    private RadioGroup mRadioGroup;
    private SettingsInputBoxHelper mPhoneNumberInputBox;
    private CallForwardingTypeSettingsModel mCallForwardingTypeSettingsModel;
    private ValuesChangedListener mListener;
    private String mGaTrackScreenName;
    private String mGaTrackOnString;
    private String mGaTrackOffString;
    private TextView mTitle;
    private TextView mRedirectInfo;
    private View mInfoDivider;
    private String mErrorMessage;
    private View mErrorMessageHolder;

    public CallForwardingConditionalBox(@NonNull View root,
                                        CallForwardingTypeSettingsModel callForwardingTypeSettingsModel,
                                        SettingsInputBoxHelper phoneNumberInputBox,
                                        String title,
                                        @Nullable String redirectInfo,
                                        ValuesChangedListener listener,
                                        Context context,
                                        String gaTrackScreenName,
                                        String gaTrackOnString,
                                        String gaTrackOffString) {
        // Fields must be stored before assignLayouts and initLayout run, because both read them.
        this.mRootLayout = root;
        this.mCallForwardingTypeSettingsModel = callForwardingTypeSettingsModel;
        this.mPhoneNumberInputBox = phoneNumberInputBox;
        this.mListener = listener;
        this.mGaTrackScreenName = gaTrackScreenName;
        this.mGaTrackOnString = gaTrackOnString;
        this.mGaTrackOffString = gaTrackOffString;
        this.mContext = context;
        assignLayouts();

        // A null or empty redirectInfo hides both the info text and its divider, so no empty
        // divider is left on screen.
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
        // The error holder is looked up inside the sub layout, so it is hidden together with the
        // options whenever the switch is off.
        mErrorMessageHolder = mSubLayout.findViewById(R.id.call_settings_conditional_box_error_message_holder);
    }

    /**
     * Listeners are attached before the start values are set, so checking a radio button below can
     * already reach the radio group listener, its analytics calls and onValueChanged.
     */
    private void initLayout() {
        //Layout events
        mRadioGroup.setOnCheckedChangeListener(
                (radioGroup, i) -> {
                    switch (i) {
                        case R.id.folding_radio_phone:
                            mPhoneNumberInputBoxHolder.setVisibility(View.VISIBLE);

                            // Choosing phone sends both events, the number-on and the mailbox-off
                            // event, so analytics sees each option's state flip.
                            GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_number_on");
                            GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_mailbox_off");

                            break;
                        case R.id.folding_radio_mailbox:
                            mPhoneNumberInputBoxHolder.setVisibility(View.GONE);

                            // The mirror case: choosing mailbox hides the number input and sends
                            // number-off plus mailbox-on.
                            GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_number_off");
                            GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, "forwarding_to_mailbox_on");
                    }

                    if(mListener != null)
                        mListener.onValueChanged();
                });

        mSwitcherConditionActivated.setOnCheckedChangeListener(
                (compoundButton, b) -> {
                    if (b) {
                        mSubLayout.setVisibility(View.VISIBLE);
                        // When the switch turns on with the phone option unchecked, mailbox
                        // becomes the default, so an active condition always has a destination
                        // selected.
                        if(!mRadioButtonPhone.isChecked())
                            mRadioButtonMailbox.setChecked(true);
                        GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, mGaTrackOnString);
                    } else {
                        mSubLayout.setVisibility(View.GONE);
                        GATracker.getInstance(mContext).trackButtonClick(mGaTrackScreenName, mGaTrackOffString);
                    }

                    if(mListener != null)
                        mListener.onValueChanged();
                });

        //Set StartValues
        if (mCallForwardingTypeSettingsModel.isActive()) { //State ACTIVE
            mSwitcherConditionActivated.setChecked(true);

            if (mCallForwardingTypeSettingsModel.isMailbox()) {
                mRadioButtonMailbox.setChecked(true);
            } else {
                mRadioButtonPhone.setChecked(true);

                // Only the part without country code is shown, and isPhoneNumberChanged compares
                // against that same form.
                if (mCallForwardingTypeSettingsModel.hasNumber()) {
                    PhoneNumber value = mCallForwardingTypeSettingsModel.getPhoneNumber();
                    mPhoneNumberInputBox.setText(value.getNumberWithoutCountryCode());
                }
            }
        } else {
            mSwitcherConditionActivated.setChecked(false);
        }

        // The error text is loaded once here and reused by every setNumberInvalid(true) call.
        mErrorMessage = mContext.getResources().getString(R.string.Cont_SIM_Call_Settings_Phonenumber_Error);
    }

    /**
     * Compares the input with the stored number without country code; with no stored number, any
     * non-empty input counts as a change. Example: stored digits 1701234567 and input 1701234567
     * give false.
     */
    private boolean isPhoneNumberChanged() {
        if (mCallForwardingTypeSettingsModel.getPhoneNumber() != null) {
            return !mCallForwardingTypeSettingsModel.getPhoneNumber().getNumberWithoutCountryCode().equals(mPhoneNumberInputBox.getText());
        } else {
            return StringUtils.isNotEmpty(mPhoneNumberInputBox.getText());
        }
    }

    /**
     * Builds a fresh model from the controls only; the typed number is not put into it and has to
     * be read through getPhoneNumber. When inactive, the mailbox flag is left untouched and an
     * empty PhoneNumber is set.
     */
    public CallForwardingTypeSettingsModel getCallForwardingTypeSettingsModel() {
        CallForwardingTypeSettingsModel result = new CallForwardingTypeSettingsModel();

        if (mSwitcherConditionActivated.isChecked()) {  //ACTIVE_MAILBOX || ACTIVE_PHONE
            result.setState(CallForwardingState.ACTIVE);

            if (mRadioGroup.getCheckedRadioButtonId() == mRadioButtonMailbox.getId()) {
                result.setMailbox(true);
            } else {
                result.setMailbox(false);
            }
        } else {
            result.setState(CallForwardingState.INACTIVE);
        }

        if (!result.isActive()) {
            result.setPhoneNumber(new PhoneNumber()); //Empty PhoneNumber
        }

        return result;
    }

    public String getPhoneNumber() {
        return mPhoneNumberInputBox.getText();
    }

    /**
     * The order of the checks matters: the earlier cases must come before the generic
     * state-difference check. Example: model inactive, switch on, phone chosen, empty input gives
     * false; model active mailbox, switch on, phone chosen gives true through switchWasManualMode;
     * model active phone and still phone falls through to the number comparison.
     */
    public boolean isChanged() {
        boolean wasInactive = mCallForwardingTypeSettingsModel.isActive() == false && mSwitcherConditionActivated.isChecked() == false;
        // Despite the name, this is true for any difference between the stored state and the
        // switch, so active to inactive also returns true further down.
        boolean statusInactiveToActive = mCallForwardingTypeSettingsModel.isActive() != mSwitcherConditionActivated.isChecked();
        boolean leftSwitchOnStatus = mSwitcherConditionActivated.isChecked();
        boolean switchWasManualMode = (mCallForwardingTypeSettingsModel.isMailbox() != mRadioButtonMailbox.isChecked());
        boolean isManualModeChosen = mRadioButtonPhone.isChecked();
        // An empty input only counts as empty when the phone option is chosen, so an active
        // mailbox choice with no number is not rejected here.
        boolean isPhoneNumberEmpty = StringUtils.isEmpty(mPhoneNumberInputBox.getText()) && isManualModeChosen;
        //CASES
        if (wasInactive)
            return false; // INACTIVE -> INACTIVE

        if (statusInactiveToActive && isPhoneNumberEmpty && leftSwitchOnStatus)
            return false; // INACTIVE -> ACTIVE WITHOUT PHONENUMBER

        if (statusInactiveToActive)
            return true;

        // Reached only when the active state is unchanged and the switch is on, so a differing
        // mailbox flag means the destination type was changed.
        if (switchWasManualMode)
            return true;

        if (isManualModeChosen) { //Was Manual Mode before
            return isPhoneNumberChanged();
        }

        return false;
    }

    /**
     * True only when the condition is switched on and the phone option is selected; a checked
     * phone radio behind a switched-off condition gives false.
     */
    public boolean isPhoneChosen() {
        return mSwitcherConditionActivated.isChecked() && mRadioButtonPhone.isChecked();
    }

    /**
     * true adds the preloaded error as an alert message into the holder; false removes whatever
     * embedded message it holds.
     */
    public void setNumberInvalid(boolean invalid) {
        if (invalid) {
            LayoutMessage.addEmbeddedMessage(mContext, mErrorMessageHolder, mErrorMessage, LayoutMessage.MessageMode.ALERT);
        } else {
            LayoutMessage.removeEmbeddedMessage(mContext, mErrorMessageHolder);
        }
    }

    /**
     * Writes the value into the input exactly as given; unlike the start value, no country code is
     * stripped here.
     */
    public void setPhoneNumberFromActivityResult(String value) {
        mPhoneNumberInputBox.setText(value);
    }
}
