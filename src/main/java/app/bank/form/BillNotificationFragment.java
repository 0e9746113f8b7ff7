/*
 * Lets a customer change where bill notifications go: a billing email address and, behind a
 * switch, an SMS number made of an NDC part and a subscriber number part. Each InputBox subclass
 * treats "valid" as "differs from the stored value" and "acceptable" as "well-formed". Every text
 * change or switch toggle recomputes whether the confirm button is enabled. Confirming runs the
 * field checks, then a domain check when the email changed, and finally sends a JSON object
 * holding only the changed settings through putEvnSettings. Results come back through
 * formatMessage, handleSuccess and onRequestFailed.
 */
package app.bank.form;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.LayoutIds;

import app.json.GsonFactory;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import app.support.EmailValidator;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

public class BillNotificationFragment extends CustomerEditFragment {

    public View rootView;
    /**
     * emailInput is always shown, while ndcInput and subscriberNumberInput are visible only while
     * smsSwitch is checked.
     */
    public InputBox emailInput, subscriberNumberInput, ndcInput;
    public ExtButton confirmButton;
    public ExtSwitch smsSwitch;
    /**
     * Set by BillNotificationFragmentInjector.setTracker and used here only for the SMS toggle
     * events; the other tracking calls fetch AnalyticsTracker.getInstance instead.
     */
    public AnalyticsTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("customerdata_change_billtype");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment manager attaches the view; setupViews
        // must run after this because it looks up every field from rootView.
        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_billnotification, container, false);
        setupViews();
        return rootView;
    }

    private void setupViews() {

        // The email field is prefilled with the stored billing email, so checkValid stays false
        // until the user edits it, and checking the format is left to EmailValidator.
        emailInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_email), true) {
            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_EmailMsgEmailWrong);
            }

            @Override
            public boolean checkValid(String text) {
                return !text.equals(getBillingEmail2());
            }

            @Override
            public boolean checkAcceptable(String text) {
                return EmailValidator.isValid(text);
            }

            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmButton();
            }

            @Override
            public void setupViews(View rootView, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getString(StringResourceIds.CDEdit_BillNotificationEmailHint));
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setSingleLine(true);
                // The 100-character cap only bounds typing; checkAcceptable enforces no length
                // range for email.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                editText.setText(getBillingEmail2());
            }
        };

        // For the NDC field, an empty entry or one equal to the stored NDC counts as unchanged;
        // getBillingNdc gives "" when no SMS number is stored, so an empty field with nothing
        // stored is also unchanged.
        ndcInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_sms_ndc), true) {
            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_BillNotificationSMSMsgNDCWrong);
            }

            @Override
            public boolean checkValid(String t) {
                return !t.isEmpty() && !t.equals(getBillingNdc());
            }

            @Override
            public boolean checkAcceptable(String t) {
                // Accepts 3 to 7 characters that begin with 0 or +. For example "0176" (length 4,
                // leading 0) passes, while "176" fails the prefix test; LengthFilter(7) below
                // matches the upper bound.
                return t.length() >= 3 && t.length() <= 7 && (t.startsWith("0") || t.startsWith("00") || t.startsWith("+"));
            }

            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmButton();
            }

            @Override
            public void setupViews(View rootView, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getString(StringResourceIds.CDEdit_PhoneNdcHint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                editText.setText(getBillingNdc());
            }
        };

        // The subscriber field follows the same pattern as the NDC field: empty or equal to the
        // stored subscriber number means unchanged.
        subscriberNumberInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_sms_subscriber_number), true) {

            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_BillNotificationSMSMsgSubscriberNumberWrong);
            }

            @Override
            public boolean checkValid(String t) {
                return !t.isEmpty() && !t.equals(getBillingSubscriberNumber());
            }

            @Override
            public boolean checkAcceptable(String t) {
                // Accepts 3 to 11 characters without a leading zero. For example "1234567" passes
                // and "0123456" fails; LengthFilter(11) below matches the upper bound.
                return t.length() >= 3 && t.length() <= 11 && !t.startsWith("0");
            }


            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmButton();
            }

            @Override
            public void setupViews(View rootView, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getString(StringResourceIds.CDEdit_PhoneSubscriberNumberHint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                editText.setText(getBillingSubscriberNumber());
            }
        };

        smsSwitch = rootView.findViewById(ResourceIds.edit_sms);

        // The switch starts from whether a billing SMS number is stored, and both phone fields
        // follow it, so visibility agrees with the switch state that isFormValid and
        // buildBillingJson read.
        if (getCustomerData().hasBillingSmsNumber()) {
            smsSwitch.setChecked(true);
            subscriberNumberInput.setRootVisible(true);
            ndcInput.setRootVisible(true);
        } else {
            smsSwitch.setChecked(false);
            subscriberNumberInput.setRootVisible(false);
            ndcInput.setRootVisible(false);
        }

        // The listener is attached after setChecked above, so setting the initial state fires no
        // tracking event.
        smsSwitch.setOnCheckedChangeListener(this::onSmsToggled);

        confirmButton = rootView.findViewById(ResourceIds.edit_button_confirm);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        // Starts disabled; within this class only updateConfirmButton turns it on, once
        // isFormValid reports a change.
        confirmButton.setEnabled(false);
    }

    /**
     * Records an on or off analytics event, shows or hides both phone fields, then recomputes the
     * button, because toggling alone can count as a change.
     */
    private void onSmsToggled(CompoundButton v, boolean checked) {

        if (checked) {
            tracker.trackCustomEvent(getTrackingScreenName(), "invoices_notification_sms_on");
            subscriberNumberInput.setRootVisible(true);
            ndcInput.setRootVisible(true);
        } else {
            tracker.trackCustomEvent(getTrackingScreenName(), "invoices_notification_sms_off");
            subscriberNumberInput.setRootVisible(false);
            ndcInput.setRootVisible(false);
        }
        updateConfirmButton();
    }

    private void onConfirmClicked(View buttonView) {
        // Re-checks that something changed before submitting; the format checks happen later, in
        // validateFields.
        if (isFormValid()) {
            submitChanges();
        }
    }

    @Override
    public String formatMessage(String writeData, String... params) {
        try {
            final Gson gson = GsonFactory.createGson();
            final Customer customer = getCustomerData();
            final CustomerAccount account = gson.fromJson(params[0], CustomerAccount.class);

            customer.getAccount().updateWith(account);
            return gson.toJson(customer);
        } catch (Exception e) {
            AppLogger.logDebugError("Cannot create accounts entry based on writeData " + StringUtils.joinArray(params, ","), e);
            return null;
        }
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFailed(int result, int rc, String msg) {
        // The failure screen view is logged first. rc 510 is handed to
        // handleRequestFailedWithTimestamp with a final 0 argument; every other code shows the
        // generic write-failed dialog.
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView("customerdata_change_billingnotification_failed");
        if (rc == 510) {
            handleRequestFailedWithTimestamp(result, rc, msg, 0);
        } else {
            showWriteFailedDialog(getString(StringResourceIds.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    public void handleSuccess(String writeData, String... params) {
        // The base handler runs first, then success is tracked and the confirmation dialog is
        // shown.
        super.handleSuccess(writeData, params);
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billingnotification_success");
        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_BillNotificationSuccess));
    }

    public final void updateConfirmButton() {
        // Every field's error mark is cleared on each change, so a mark set by validateFields
        // lasts only until the next edit or toggle.
        ndcInput.setMarked(false);
        subscriberNumberInput.setMarked(false);
        emailInput.setMarked(false);

        // The same result drives both the edit activity's changed flag and the button.
        boolean valid = isFormValid();
        getEditActivity().setDataChanged(valid);
        confirmButton.setEnabled(valid);
    }

    /**
     * Returns "" when no SMS number is stored; getBillingSubscriberNumber below does the same, and
     * both checkValid overrides compare against that value.
     */
    public final String getBillingNdc() {
        if (getCustomerData().hasBillingSmsNumber()) {
            return getCustomerData().getBillingSmsNumber().getNdc();
        }
        return "";
    }

    public final String getBillingSubscriberNumber() {
        if (getCustomerData().hasBillingSmsNumber()) {
            return getCustomerData().getBillingSmsNumber().getSubscriberNumber();
        }
        return "";
    }

    /**
     * Checks the fields in the order email, NDC, subscriber and stops at the first problem,
     * showing that field's label as a hint and marking it. Email fails when a stored email would
     * be cleared to empty, or when it was changed to text EmailValidator rejects. The phone fields
     * are checked only while the switch is on, and their format is checked even when unchanged.
     */
    public final boolean validateFields() {
        if ((getCustomerData().hasBillingEmail() && StringUtils.isEmpty(emailInput.getText())) || (emailInput.isValid() && !emailInput.isAcceptable())) {
            showHintAlert(emailInput.getLabel());
            emailInput.setMarked(true);

            return false;
        } else if (smsSwitch.isChecked()) {
            if (!ndcInput.isAcceptable()) {
                showHintAlert(ndcInput.getLabel());
                ndcInput.setMarked(true);

                return false;
            } else if (!subscriberNumberInput.isAcceptable()) {
                showHintAlert(subscriberNumberInput.getLabel());
                subscriberNumberInput.setMarked(true);

                return false;
            }
        }
        return true;
    }

    // true when any field or the SMS switch differs from the stored customer data
    public final boolean isFormValid() {
        // Worked cases with email unchanged: switch on, neither phone part changed, a number
        // stored gives false; the same with nothing stored gives true; switch off while a number
        // is stored gives true (a removal); switch off with nothing stored gives false.
        boolean isFormComplete = emailInput.isValid();

        if (!isFormComplete) {
            if (smsSwitch.isChecked()) {
                isFormComplete = ndcInput.isValid() || subscriberNumberInput.isValid();

                if (!isFormComplete) {
                    isFormComplete = !getCustomerData().hasBillingSmsNumber();
                }
            } else if (smsSwitch.isChecked() != getCustomerData().hasBillingSmsNumber()) {
                isFormComplete = true;
            }
        }
        return isFormComplete;
    }

    public final void submitChanges() {
        AnalyticsTracker.getInstance(this.getContext()).trackStandardClick(getTrackingScreenName(),
                "customerdata_change_now_clicked");

        // Spaces are stripped from a changed email first, so validateFields, the JSON and the
        // domain check all see the cleaned text.
        if (emailInput.isValid()) {
            emailInput.setText(StringUtils.removeSpaces(emailInput.getText()));
        }

        if (validateFields()) {
            // A changed email is sent only from the domain check's onDomainOK callback; without an
            // email change the JSON is sent immediately.
            if (emailInput.isValid()) {
                validateDomainThenSubmit();
            } else {
                putEvnSettings(getAccountId2(), buildBillingJson().toString());
            }
        }
    }

    /**
     * Builds a partial update. billingEmail is included only when changed. With the switch off and
     * a number stored, billingSmsNumber is {"nullValue":true}. With the switch on, only the
     * changed parts are included, for example a new NDC "0176" alone gives
     * {"ndc":"0176","countryCode":"49","nullValue":false}.
     */
    private JSONObject buildBillingJson() {
        JSONObject billingData = new JSONObject();
        try {
            if (emailInput.isValid()) {
                billingData.put("billingEmail", emailInput.getText());
            }

            if (!smsSwitch.isChecked()) {
                if (getCustomerData().hasBillingSmsNumber()) {
                    JSONObject smsNumberJSON = new JSONObject();
                    smsNumberJSON.put("nullValue", true);
                    billingData.put("billingSmsNumber", smsNumberJSON);
                }
            } else if (ndcInput.isValid() || subscriberNumberInput.isValid()) {
                JSONObject smsNumberJSON = new JSONObject();
                if (ndcInput.isValid()) {
                    smsNumberJSON.put("ndc", ndcInput.getText());
                }
                if (subscriberNumberInput.isValid()) {
                    smsNumberJSON.put("subscriberNumber", subscriberNumberInput.getText());
                }
                // The country code is fixed and is added to every switch-on SMS update.
                smsNumberJSON.put("countryCode", "49");
                smsNumberJSON.put("nullValue", false);

                billingData.put("billingSmsNumber", smsNumberJSON);
            }
            AppLogger.logWarning("JData is: " + billingData.toString());
        } catch (Exception e) {
            // Any JSON error is rethrown unchecked, so putEvnSettings is never reached with
            // partial data.
            throw new RuntimeException("Cannot create write Data", e);
        }

        return billingData;
    }


    public final void validateDomainThenSubmit() {
        // The request reports back through three callbacks: a rejected domain marks the email
        // field the same way validateFields does, success builds and sends the JSON, and a request
        // failure goes to handleRequestFailedWithTimestamp.
        DomainValidationRequest domValiReq = new DomainValidationRequest(getHostActivity(), true) {
            @Override
            public void onDomainBad(int nResultCode) {
                showHintAlert(emailInput.getLabel());
                emailInput.setMarked(true);
            }

            @Override
            public void onDomainOK(int nResultCode) {
                putEvnSettings(getAccountId2(), buildBillingJson().toString());
            }

            @Override
            public void onFailure(int nResultCode) {
                handleRequestFailedWithTimestamp(nResultCode, 0, null, 0);
            }
        };
        domValiReq.Execute(emailInput.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked on every resume, not only on first display.
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(this.getTrackingScreenName());
    }

}
