/*
 * Drives an "if not answered" call-forwarding panel. It binds widgets under a root view, fills
 * them from a settings model, reacts to switch, radio and wait-time arrow edits, and reports
 * whether the current choices differ from that model. The constructor binds views and then calls
 * populate, which attaches listeners before restoring the saved state; the restoringState flag
 * keeps that restore from sending analytics clicks. Wait times are kept as Integer tags on the two
 * wait labels, written only by setWaitLabel. buildForwardingSettings, isChanged and the arrow
 * handlers all read those tags. User edits end by notifying the ForwardingListener when one is
 * set.
 */
package app.callsettings;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.ForwardingType;

import quadalia.myo2.app_datamodels.common.PhoneNumber;

import app.callforwarding.CallForwardingFragment;

import app.support.MessageHelper;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

import velsalix.ArrowCounterView;

import subclasses.ExtRadioButton;
import subclasses.ExtSwitch;

public class CallForwardingSettingsView {

    /**
     * Baseline loaded from outside: populate and resetWaitLabel read it, isChanged compares the
     * widgets against it, and buildForwardingSettings returns a new model rather than editing this
     * one.
     */
    public CallForwardingTypeIfNotAnsweredSettingsModel forwardingSettings;
    
    public ExtSwitch forwardingSwitch;

    public ExtRadioButton phoneRadio;
    public ExtRadioButton mailboxRadio;
    public TextView phoneWaitLabel;
    public TextView mailboxWaitLabel;
    
    public LinearLayout mailboxHolder;
    public FrameLayout phoneFrequencyLayout;
    public FrameLayout mailboxFrequencyLayout;
    public LinearLayout phoneFrequencyHolder;
    public LinearLayout phoneInputHolder;

    public InputBoxView phoneInput;
    public TextView switcherTitle;
    public RadioGroup destinationGroup;
    public TextView redirectInfo;
    public View infoDivider;
    public LinearLayout subLayoutHolder;
    public View errorMessageHolder;
    public View rootView;
    /**
     * May be null; every caller checks it before calling onForwardingChanged.
     */
    public ForwardingListener changeListener;
    public String trackingPrefix;
    public String onTrackingKey;
    public String offTrackingKey;
    public Context context;
    public String phoneNumberError;
    /**
     * True only while populate replays the saved state, so the handlers it triggers update the
     * views but skip analytics.
     */
    private boolean restoringState;

    public CallForwardingSettingsView(View root, CallForwardingTypeIfNotAnsweredSettingsModel settings, InputBoxView phoneInput, String title, String redirectInfo,
                                      ForwardingListener listener, Context context, String trackingPrefix, String onTrackingKey, String offTrackingKey) {
        rootView = root;
        forwardingSettings = settings;
        this.phoneInput = phoneInput;
        changeListener = listener;
        this.trackingPrefix = trackingPrefix;
        this.onTrackingKey = onTrackingKey;
        this.offTrackingKey = offTrackingKey;
        this.context = context;

        // Fields are assigned first because bindViews needs rootView, and populate runs last
        // because it needs the bound views and the context.
        bindViews();
        // The parameter shadows the field, so this.redirectInfo is the TextView and the bare name
        // is the text; an empty text hides both the info line and its divider.
        if (StringUtils.isEmpty(redirectInfo)) {
            this.redirectInfo.setVisibility(View.GONE);
            infoDivider.setVisibility(View.GONE);
        } else {
            this.redirectInfo.setVisibility(View.VISIBLE);
            infoDivider.setVisibility(View.VISIBLE);
            this.redirectInfo.setText(redirectInfo);
        }
        switcherTitle.setText(title);
        populate();
    }

    /**
     * Later lookups search inside containers found earlier (mailboxHolder inside destinationGroup,
     * the frequency views inside phoneInputHolder), so this order must be kept; a missing
     * container id gives null and the nested lookup then fails.
     */
    public final void bindViews() {
        forwardingSwitch = rootView.findViewById(ResourceIds.switcher);
        phoneRadio = rootView.findViewById(ResourceIds.folding_radio_phone);
        mailboxRadio = rootView.findViewById(ResourceIds.folding_radio_mailbox);
        switcherTitle = rootView.findViewById(ResourceIds.switcher_title);
        phoneInputHolder = rootView.findViewById(ResourceIds.phone_input_Holder);
        destinationGroup = rootView.findViewById(ResourceIds.folding_radio_group);
        subLayoutHolder = rootView.findViewById(ResourceIds.sub_layout_holder);
        redirectInfo = rootView.findViewById(ResourceIds.redirect_info);
        infoDivider = rootView.findViewById(ResourceIds.info_divider);
        mailboxHolder = destinationGroup.findViewById(ResourceIds.sub_folding_mailbox);
        phoneFrequencyHolder = phoneInputHolder.findViewById(ResourceIds.frequency_layout_phone);
        phoneFrequencyLayout = phoneFrequencyHolder.findViewById(ResourceIds.layout_frequency_control_phone);
        mailboxFrequencyLayout = mailboxHolder.findViewById(ResourceIds.layout_frequency_control_mailbox);
        errorMessageHolder = subLayoutHolder.findViewById(ResourceIds.call_settings_conditional_box_error_message_holder);
    }

    /**
     * Both frequency layouts reuse the same child ids, so each lookup is scoped to its own layout
     * to get separate arrow and label instances. The wait labels are bound here, so this must run
     * before any setWaitLabel call, which populate ensures by calling it before restoring state.
     */
    public final void setupFrequencyArrows(){
        ArrowCounterView leftPhoneButton  = phoneFrequencyLayout.findViewById(ResourceIds.arrow_value_left);
        ArrowCounterView rightPhoneButton  = phoneFrequencyLayout.findViewById(ResourceIds.arrow_value_right);
        ArrowCounterView leftMailboxButton  = mailboxFrequencyLayout.findViewById(ResourceIds.arrow_value_left);
        ArrowCounterView rightMailboxButton  = mailboxFrequencyLayout.findViewById(ResourceIds.arrow_value_right);

        leftPhoneButton.setMode(2);
        leftPhoneButton.setLocation(1);
        rightPhoneButton.setMode(2);
        rightPhoneButton.setLocation(2);

        leftMailboxButton.setMode(2);
        leftMailboxButton.setLocation(1);
        rightMailboxButton.setMode(2);
        rightMailboxButton.setLocation(2);

        phoneWaitLabel = phoneFrequencyLayout.findViewById(ResourceIds.label_value);
        mailboxWaitLabel = mailboxFrequencyLayout.findViewById(ResourceIds.label_value);

        leftPhoneButton.setOnClickListener(this::decrementPhoneWait);
        rightPhoneButton.setOnClickListener(this::incrementPhoneWait);

        leftMailboxButton.setOnClickListener(this::decrementMailboxWait);
        rightMailboxButton.setOnClickListener(this::incrementMailboxWait);
    }

    /**
     * Trace: switch on, mailbox radio checked, mailbox label tag 20 gives ACTIVE, mailbox true,
     * wait 20. Switch off gives INACTIVE with no wait period. The typed number is not copied in;
     * callers read it through getPhoneNumber. The label of the chosen destination must already
     * carry a tag, or the unboxing cast fails.
     */
    public CallForwardingTypeIfNotAnsweredSettingsModel buildForwardingSettings() {
        CallForwardingTypeIfNotAnsweredSettingsModel settings = new CallForwardingTypeIfNotAnsweredSettingsModel();
        settings.setForwardingType(ForwardingType.IF_NOT_ANSWERED);
        if (forwardingSwitch.isChecked()) {
            settings.setState(CallForwardingState.ACTIVE);
            if (destinationGroup.getCheckedRadioButtonId() == mailboxRadio.getId()) {
                settings.setMailbox(true);
                settings.setWaitPeriod((Integer) mailboxWaitLabel.getTag());
            } else {
                settings.setMailbox(false);
                settings.setWaitPeriod((Integer) phoneWaitLabel.getTag());
            }
        } else {
            settings.setState(CallForwardingState.INACTIVE);
        }

        // An inactive result still gets an empty PhoneNumber attached, not a null one.
        if(!settings.isActive()) {
            settings.setPhoneNumber(new PhoneNumber());
        }
        return settings;
    }
    
    public String getPhoneNumber() {
        return phoneInput.getText2();
    }
    
    /**
     * The title view is the one behind switcherTitle; the default text is used only when the
     * constructor's title left it empty.
     */
    public final void populate() {
        phoneFrequencyHolder.setVisibility(View.VISIBLE);
        TextView timeoutTitle = rootView.findViewById(ResourceIds.switcher_title);
        if (timeoutTitle.length() == 0) {
            timeoutTitle.setText(context.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_If_Not_Answered_Text));
        }
        setupFrequencyArrows();
        // Listeners go on before the state restore so that the setChecked calls below run the same
        // handlers a user tap would, which set panel visibility and the wait labels.
        destinationGroup.setOnCheckedChangeListener(this::onDestinationChanged);
        forwardingSwitch.setOnCheckedChangeListener(this::onSwitchChanged);

        restoringState = true;
        // Only the phone destination restores a number, and only without its country code, which
        // matches how isPhoneNumberChanged compares it.
        if (forwardingSettings.isActive()) {
            forwardingSwitch.setChecked(true);
            if (forwardingSettings.isMailbox()) {
                mailboxRadio.setChecked(true);
            } else {
                phoneRadio.setChecked(true);
                if (forwardingSettings.hasNumber()) {
                    phoneInput.setText(forwardingSettings.getPhoneNumber().getNumberWithoutCountryCode());
                }
            }
        } else {
            forwardingSwitch.setChecked(false);
        }
        restoringState = false;
        // Each control carries the forwarding type as its plain tag, and the two radios also carry
        // their option under the type key.
        forwardingSwitch.setTag(ForwardingType.IF_NOT_ANSWERED);
        phoneRadio.setTag(ForwardingType.IF_NOT_ANSWERED);
        mailboxRadio.setTag(ForwardingType.IF_NOT_ANSWERED);
        phoneRadio.setTag(ResourceIds.type, CallForwardingFragment.ForwardingOption.PHONE);
        mailboxRadio.setTag(ResourceIds.type, CallForwardingFragment.ForwardingOption.MAILBOX);

        // Loaded here so showErrorAlert has a message, even if called before any edit.
        phoneNumberError = context.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Phonenumber_Error);
    }
    
    /**
     * Rules in order: inactive model with switch off is unchanged; switching on to phone with an
     * empty number is not counted yet; any other on/off change counts; with the same state, a new
     * destination or a changed mailbox wait (mailbox selected) counts; with phone selected, a
     * changed number or phone wait counts. Example: model active to mailbox, user picks phone and
     * types a number, so destinationChanged is true and the result is true.
     */
    public boolean isChanged() {
        boolean result = false;
        boolean wasntActiveAndDidntSwitchedOn = (!forwardingSettings.isActive() && !forwardingSwitch.isChecked()); 
             
        boolean stateChanged = forwardingSettings.isActive() != forwardingSwitch.isChecked();
        boolean destinationChanged = forwardingSettings.isMailbox() != mailboxRadio.isChecked();
        boolean phoneOptionChecked = phoneRadio.isChecked();
        // Only counts as empty when forwarding to a phone number is selected
        boolean phoneNumberEmpty = StringUtils.isEmpty(phoneInput.getText2()) && phoneOptionChecked;
        
        // result only mirrors the switch, used to limit the empty-number rule to switching on.
        if (forwardingSwitch.isChecked()) {
            result = true;
        }
        if (wasntActiveAndDidntSwitchedOn) {
            return false;
        } else if (stateChanged && phoneNumberEmpty && result) {
            return false;
        } else if (stateChanged) {
            return true;
        } else if (destinationChanged || (isMailboxWaitChanged() && !phoneOptionChecked)) {
            return true;
        } else if (phoneOptionChecked) {
            return (isPhoneNumberChanged() || isPhoneWaitChanged());
        } else {
            return false;
        }
    }
    
    /**
     * A model with no wait period always counts as changed. Example: stored 15, label tag 20,
     * result true.
     */
    public final boolean isMailboxWaitChanged() {
        boolean before = forwardingSettings.hasWaitPeriod();
        int current = forwardingSettings.getWaitPeriod();
        int newValue = (Integer) mailboxWaitLabel.getTag();
        return !before || current != newValue;
    }
    
    public boolean isPhoneForwardingActive() {
        if (forwardingSwitch.isChecked() && phoneRadio.isChecked()) {
            return true;
        }
        return false;
    }
    
    /**
     * With no stored number, any typed text counts as a change; with one, the text must match the
     * stored number without country code exactly.
     */
    public final boolean isPhoneNumberChanged() {
        if (forwardingSettings.getPhoneNumber() != null) {
            return  !forwardingSettings.getPhoneNumber().getNumberWithoutCountryCode().equals(phoneInput.getText2());
        }
        return StringUtils.isNotEmpty(phoneInput.getText2());
    }
    
    public final boolean isPhoneWaitChanged() {
        boolean before = forwardingSettings.hasWaitPeriod();
        int current = forwardingSettings.getWaitPeriod();
        int newValue = (Integer) phoneWaitLabel.getTag();
        return !before || current != newValue;
    }
      
    /**
     * The guard checks the current value, so a tag of 5 stays at 5; values step by 5 from wherever
     * they are, for example 20 to 15.
     */
    public final void decrementPhoneWait(View view) {
        int value = (Integer) phoneWaitLabel.getTag();
        if (value > 5 && value <= 30) {
            value -= 5;
            setWaitLabel(phoneWaitLabel, value);
        }
    }
    
    /**
     * A tag of 30 stays at 30, and 25 becomes 30.
     */
    public final void incrementPhoneWait(View view) {
        int value = (Integer) phoneWaitLabel.getTag();
        if (value >= 5 && value < 30) {
            value += 5;
            setWaitLabel(phoneWaitLabel, value);
        }
    }
    
    public final void decrementMailboxWait(View view) {
        int value = (Integer) mailboxWaitLabel.getTag();
        if (value > 5 && value <= 30) {
            value -= 5;
            setWaitLabel(mailboxWaitLabel, value);
        }
    }
    
    public final void incrementMailboxWait(View view) {
        int value = (Integer) mailboxWaitLabel.getTag();
        if (value >= 5 && value < 30) {
            value += 5;
            setWaitLabel(mailboxWaitLabel, value);
        }
    }

    /**
     * Showing one destination panel hides the other and resets its wait label from the model, so
     * arrow edits made before switching destinations are dropped. The listener may fire twice
     * here, once from setWaitLabel and once below, and it fires during restore too.
     */
    public final void onDestinationChanged(RadioGroup group, int id) {
        if (id == ResourceIds.folding_radio_phone) {
            phoneInputHolder.setVisibility(View.VISIBLE);
            mailboxHolder.setVisibility(View.GONE);
            resetWaitLabel(phoneWaitLabel);
            if (!restoringState) {
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_number_on");
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_mailbox_off");
            }
        } else if (id == ResourceIds.folding_radio_mailbox) {
            phoneInputHolder.setVisibility(View.GONE);
            mailboxHolder.setVisibility(View.VISIBLE);
            resetWaitLabel(mailboxWaitLabel);
            if (!restoringState) {
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_number_off");
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_mailbox_on");
            }
        }
        if (changeListener != null) {
            changeListener.onForwardingChanged();
        }
    }

    /**
     * Switching on with phone not selected checks the mailbox radio, which runs
     * onDestinationChanged and sets the mailbox wait tag. Switching off only hides the panel and
     * keeps the radio choice.
     */
    public final void onSwitchChanged(CompoundButton widget, boolean checked) {
        if (checked) {
            subLayoutHolder.setVisibility(View.VISIBLE);
            if (!phoneRadio.isChecked()) {
                mailboxRadio.setChecked(true);
            }
            if (!restoringState) {
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, onTrackingKey);
            }
        } else {
            subLayoutHolder.setVisibility(View.GONE);
            if (!restoringState) {
                AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, offTrackingKey);
            }
        }

        if (changeListener != null) {
            changeListener.onForwardingChanged();
        }
    }

    /**
     * The tag holds the raw int that the other methods read back, and the visible text is that
     * number inserted into the label format string.
     */
    public final void setWaitLabel(TextView label, int value) {
        label.setText(String.format(context.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Arrow_View_Label_Value), String.valueOf(value)));
        label.setTag(value);
        if (changeListener != null) {
            changeListener.onForwardingChanged();
        }
    }
    
    public void showErrorAlert(boolean state) {
        if (state) {
            MessageHelper.showMessage(context, errorMessageHolder, phoneNumberError, MessageHelper.MessageType.ALERT);
        } else {
            MessageHelper.hideMessage(context, errorMessageHolder);
        }
    }

    public void setPhoneNumber(String finalNumber) {
        phoneInput.setText(finalNumber);
    }

    /**
     * Falls back to the model's default when no wait period is stored, so a tag is always set.
     */
    public final void resetWaitLabel(TextView label) {
        if (forwardingSettings.hasWaitPeriod()) {
            setWaitLabel(label, forwardingSettings.getWaitPeriod());
        } else {
            setWaitLabel(label, forwardingSettings.getDefaultWaitPeriod());
        }
    }
}
