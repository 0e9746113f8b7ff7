/*
 * Keeps a forwarding block's views in step with one saved rule and reports what the user changed.
 * The constructor finds the views and shows or hides the redirect note. populate then fills the
 * switch, radios and number from the saved rule and attaches the change handlers. User taps go
 * through onSwitchChanged and onDestinationChanged, which toggle sections, log clicks and notify
 * the listener. The owner reads the result back through getForwardingRule, getNumberKey,
 * hasPhoneNumber and isModified, and can show the number error or set the number.
 */
package app.callsettings;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingState;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;

import quadalia.myo2.app_datamodels.common.PhoneNumber;

import app.callforwarding.CallForwardingFragment;

import app.support.MessageHelper;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

import subclasses.ExtRadioButton;
import subclasses.ExtSwitch;

/**
 * Binds one forwarding block without a wait time (if busy, if unreachable): the on/off switch and
 * the phone or mailbox choice. Rules built here keep the forwarding type of the saved rule.
 */
public class CallForwardingOptionView {

    /**
     * The saved rule as passed in. It is not changed here: getForwardingRule copies its forwarding
     * type, and isModified and isPhoneNumberChanged compare the views against it.
     */
    public CallForwardingTypeSettingsModel forwardingRule;

    public ExtSwitch forwardingSwitch;
    public ExtRadioButton phoneRadio;
    public ExtRadioButton mailboxRadio;
    public LinearLayout mailboxHolder;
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
     * May be null; both change handlers check it before notifying.
     */
    public ForwardingListener changeListener;
    /**
     * trackingPrefix is the first argument of every click tracked here. onTrackingKey and
     * offTrackingKey are the event names for switching on and off.
     */
    public String trackingPrefix;
    public String onTrackingKey;
    public String offTrackingKey;
    public Context context;
    /**
     * Filled at the end of populate and shown by showErrorAlert.
     */
    public String phoneNumberError;

    public CallForwardingOptionView(View root, CallForwardingTypeSettingsModel rule, InputBoxView phoneInput, String title, String redirectInfo,
                                    ForwardingListener listener, Context context, String trackingPrefix, String onTrackingKey, String offTrackingKey) {
        rootView = root;
        forwardingRule = rule;
        this.phoneInput = phoneInput;
        changeListener = listener;
        this.trackingPrefix = trackingPrefix;
        this.onTrackingKey = onTrackingKey;
        this.offTrackingKey = offTrackingKey;
        this.context = context;

        // bindViews must run first, because the redirect handling below and populate both use the
        // fields it sets.
        bindViews();
        // A null or empty redirect text hides both the note and its divider.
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
     * The order matters for the last two lookups. mailboxHolder is searched inside
     * destinationGroup and errorMessageHolder inside subLayoutHolder, so both parents must already
     * be found.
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
        errorMessageHolder = subLayoutHolder.findViewById(ResourceIds.call_settings_conditional_box_error_message_holder);
    }

    /**
     * Checked states are set before the listeners are attached, so on the first call this fill
     * does not reach onSwitchChanged or onDestinationChanged and tracks nothing. An inactive rule
     * only hides the sub layout and leaves the radios and number untouched. The number is filled
     * only for an active phone rule that has one.
     */
    public final void populate() {
        if (forwardingRule.isActive()) {
            forwardingSwitch.setChecked(true);
            subLayoutHolder.setVisibility(View.VISIBLE);
            if (forwardingRule.isMailbox()) {
                mailboxRadio.setChecked(true);
                phoneInputHolder.setVisibility(View.GONE);
                mailboxHolder.setVisibility(View.VISIBLE);
            } else {
                phoneRadio.setChecked(true);
                phoneInputHolder.setVisibility(View.VISIBLE);
                mailboxHolder.setVisibility(View.GONE);
                if (forwardingRule.hasNumber()) {
                    phoneInput.setText(forwardingRule.getPhoneNumber().getNumberWithoutCountryCode());
                }
            }
        } else {
            forwardingSwitch.setChecked(false);
            subLayoutHolder.setVisibility(View.GONE);
        }

        destinationGroup.setOnCheckedChangeListener(this::onDestinationChanged);
        forwardingSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        // Each control carries the rule's forwarding type as its plain tag, and the two radios
        // also carry their option under the ResourceIds.type key.
        forwardingSwitch.setTag(forwardingRule.getForwardingType());
        phoneRadio.setTag(forwardingRule.getForwardingType());
        mailboxRadio.setTag(forwardingRule.getForwardingType());
        phoneRadio.setTag(ResourceIds.type, CallForwardingFragment.ForwardingOption.PHONE);
        mailboxRadio.setTag(ResourceIds.type, CallForwardingFragment.ForwardingOption.MAILBOX);

        // Loaded here, so showErrorAlert works only after populate has run, which the constructor
        // ensures.
        phoneNumberError = context.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Phonenumber_Error);
    }

    /**
     * The destination is only read while the switch is on. An active rule gets no phone number
     * here; the typed text is given by getNumberKey().
     */
    public CallForwardingTypeSettingsModel getForwardingRule() {
        // Example: with the switch on and the mailbox radio checked, this gives an ACTIVE rule
        // with mailbox true. With no radio checked the group returns -1, which matches no button
        // id, so mailbox is false.
        CallForwardingTypeSettingsModel rule = new CallForwardingTypeSettingsModel();
        rule.setForwardingType(forwardingRule.getForwardingType());
        if (forwardingSwitch.isChecked()) {
            rule.setState(CallForwardingState.ACTIVE);
            rule.setMailbox(destinationGroup.getCheckedRadioButtonId() == mailboxRadio.getId());
        } else {
            rule.setState(CallForwardingState.INACTIVE);
        }

        // An inactive rule carries an empty number object rather than none.
        if (!rule.isActive()) {
            rule.setPhoneNumber(new PhoneNumber());
        }
        return rule;
    }

    /**
     * The typed number, which is also the key of its parsed result.
     */
    public String getNumberKey() {
        return phoneInput.getText2();
    }

    public boolean hasPhoneNumber() {
        // Reads only the switch and the radio, not the typed text, so it can be true while the
        // input is empty.
        return forwardingSwitch.isChecked() && phoneRadio.isChecked();
    }

    /**
     * Off before and off now is no change, and switching on towards a phone without a number typed
     * does not count yet. Otherwise a changed switch, destination or phone number counts.
     */
    public boolean isModified() {
        // Example: saved inactive, switch now on, phone chosen, input empty. The first test fails
        // and the second holds, so the result is false. Saved active to mailbox, now phone:
        // destinationChanged makes it true. Saved active phone 0151, still phone, typed 0152: it
        // falls through to isPhoneNumberChanged, which returns true.
        boolean wasntActiveAndDidntSwitchOn = !forwardingRule.isActive() && !forwardingSwitch.isChecked();
        boolean stateChanged = forwardingRule.isActive() != forwardingSwitch.isChecked();
        // This only decides the result when the rule was saved active and the switch is still on;
        // every other case returns in an earlier branch.
        boolean destinationChanged = forwardingRule.isMailbox() != mailboxRadio.isChecked();
        boolean phoneOptionChecked = phoneRadio.isChecked();
        boolean phoneNumberEmpty = StringUtils.isEmpty(phoneInput.getText2()) && phoneOptionChecked;

        if (wasntActiveAndDidntSwitchOn) {
            return false;
        } else if (stateChanged && phoneNumberEmpty && forwardingSwitch.isChecked()) {
            return false;
        } else if (stateChanged || destinationChanged) {
            return true;
        } else if (phoneOptionChecked) {
            return isPhoneNumberChanged();
        } else {
            return false;
        }
    }

    /**
     * Compares the saved number without country code to the raw typed text with equals, so any
     * difference in formatting counts as a change. With no saved number, any typed text counts.
     */
    public final boolean isPhoneNumberChanged() {
        if (forwardingRule.getPhoneNumber() != null) {
            return !forwardingRule.getPhoneNumber().getNumberWithoutCountryCode().equals(phoneInput.getText2());
        }
        return StringUtils.isNotEmpty(phoneInput.getText2());
    }

    /**
     * Any other id only notifies the listener. Each change logs two clicks: one for the option
     * turned on and one for the option turned off.
     */
    public final void onDestinationChanged(RadioGroup group, int id) {
        if (id == ResourceIds.folding_radio_phone) {
            phoneInputHolder.setVisibility(View.VISIBLE);
            mailboxHolder.setVisibility(View.GONE);
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_number_on");
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_mailbox_off");
        } else if (id == ResourceIds.folding_radio_mailbox) {
            phoneInputHolder.setVisibility(View.GONE);
            mailboxHolder.setVisibility(View.VISIBLE);
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_number_off");
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, "forwarding_to_mailbox_on");
        }
        if (changeListener != null) {
            changeListener.onForwardingChanged();
        }
    }

    /**
     * When neither radio is checked, checking the mailbox goes through the group's listener, so
     * onDestinationChanged also runs and the listener is told twice. With the phone radio checked,
     * the destination is kept.
     */
    public final void onSwitchChanged(CompoundButton widget, boolean checked) {
        if (checked) {
            subLayoutHolder.setVisibility(View.VISIBLE);
            // Mailbox is the default destination.
            if (!phoneRadio.isChecked()) {
                mailboxRadio.setChecked(true);
            }
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, onTrackingKey);
        } else {
            subLayoutHolder.setVisibility(View.GONE);
            AnalyticsTracker.getInstance(context).trackStandardClick(trackingPrefix, offTrackingKey);
        }
        if (changeListener != null) {
            changeListener.onForwardingChanged();
        }
    }

    /**
     * true shows phoneNumberError as an alert in errorMessageHolder; false hides whatever message
     * it holds.
     */
    public void showErrorAlert(boolean state) {
        if (state) {
            MessageHelper.showMessage(context, errorMessageHolder, phoneNumberError, MessageHelper.MessageType.ALERT);
        } else {
            MessageHelper.hideMessage(context, errorMessageHolder);
        }
    }

    /**
     * Only replaces the input text; isModified and getNumberKey read the new value on their next
     * call.
     */
    public void setPhoneNumber(String finalNumber) {
        phoneInput.setText(finalNumber);
    }
}
