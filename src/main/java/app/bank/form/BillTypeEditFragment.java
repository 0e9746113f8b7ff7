/*
 * Lets the customer switch bill delivery to online with a billing email, and saves that change.
 * The inflated layout gives a switch, an email box and a confirm button. Each switch flip or text
 * edit recomputes whether the form differs from the stored bill media type with an acceptable
 * email, and that result drives both the host activity's changed flag and the button. Confirm
 * strips spaces, checks the email format, then asks a DomainValidationRequest about the domain.
 * Only a good domain sends the email and bill-type payloads through putCustomerAndEmail, and the
 * result callbacks track analytics and show dialogs.
 */
package app.bank.form;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import app.json.GsonFactory;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.EmailValidator;
import quadalia.myo2.app_datamodels.customer.BillMediaType;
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

public class BillTypeEditFragment extends CustomerEditFragment {

    public View rootView;
    public ExtSwitch internetSwitch;
    public ExtButton confirmButton;


    /**
     * Built in initViews as an anonymous InputBox whose overrides supply the label, acceptance
     * rule, hint and prefilled text.
     */
    public InputBox emailInput;
    /**
     * Assigned by BillTypeEditFragmentMembersInjector.injectTracker; the tracking methods below
     * fetch AnalyticsTracker.getInstance themselves.
     */
    public AnalyticsTracker tracker;


    @Override
    public void onCreate(Bundle savedinstance) {
        super.onCreate(savedinstance);
        setPendingTitle("customerdata_change_billtype");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstance) {

        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_billtype, container, false);


        // initViews must run after rootView is assigned, because every view lookup goes through
        // rootView.
        initViews();

        return rootView;

    }


    private void initViews() {

        // The label returned below doubles as the alert text shown for a bad email in
        // validateEmail and onDomainBad.
        emailInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_email), true) {

            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_BillTypeMsgEmailWrong);
            }

            @Override
            public boolean checkValid(String text) {
                // Any text passes checkValid; the real format rule lives in checkAcceptable.
                return true;
            }

            @Override
            public boolean checkAcceptable(String text) {
                // Empty text is rejected before EmailValidator runs.
                return !text.isEmpty() && EmailValidator.isValid(text);
            }


            @Override
            public void onTextChanged2(Editable s) {
                // Every edit re-evaluates the confirm button and the activity's changed flag.
                updateConfirmState();
            }

            @Override
            public void setupViews(View rootview, ExtTextInputLayout layout, TextInputEditText edittext) {

                layout.setHint(getString(StringResourceIds.CDEdit_BillTypeEmailHint));


                edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                edittext.setSingleLine(true);
                // Input is capped at 100 characters.
                edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                // Prefills the box with the stored billing email.
                edittext.setText(getBillingEmail2());
            }
        };

        internetSwitch = (ExtSwitch) rootView.findViewById(ResourceIds.edit_switch);
        // The listener is attached before the initial setChecked below, so a switch to checked
        // immediately enables the fields; a CompoundButton only notifies when the state actually
        // changes.
        internetSwitch.setOnCheckedChangeListener((compoundbutton, isChecked) -> onSwitchChanged(compoundbutton, isChecked));

        confirmButton = (ExtButton) rootView.findViewById(ResourceIds.edit_button_confirm);
        confirmButton.setOnClickListener(view -> onConfirmClicked(view));

        // Starts disabled and greyed out; setFieldEnabled calls updateConfirmState, which needs
        // internetSwitch and confirmButton, so it must follow their lookups.
        confirmButton.setEnabled(false);
        setFieldEnabled(false);

        // When the activity already holds unsaved changes the switch is forced on; otherwise it
        // mirrors whether the stored type is INTERNET.
        if (getEditActivity().dataChanged)
            internetSwitch.setChecked(true);
        else
            internetSwitch.setChecked(getBillMediaType2() == BillMediaType.INTERNET);

    }


    private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        setFieldEnabled(isChecked);
    }

    public final void setFieldEnabled(boolean enabled) {

        // Fully opaque when enabled, half transparent when disabled.
        float alpha = enabled ? 1 : 0.5f;
        TextView title = (TextView) rootView.findViewById(ResourceIds.edit_boxtitle);
        title.setAlpha(alpha);
        TextView info = (TextView) rootView.findViewById(ResourceIds.edit_info);
        // The info text is reloaded from the CMS string on every call, not just the first.
        info.setText(getCmsString("billTypeUpdateInfo"));
        info.setAlpha(alpha);
        emailInput.setEnabledState(enabled);
        updateConfirmState();

    }

    private void updateConfirmState() {

        boolean modified = internetSwitch.isChecked()!=(getBillMediaType2()==BillMediaType.INTERNET);
        modified = modified && emailInput.isAcceptable();
        getEditActivity().setDataChanged(modified);
        // Turning the switch off for a stored INTERNET customer can set the changed flag, but the
        // button stays disabled because only the checked state can be confirmed.
        confirmButton.setEnabled(modified && internetSwitch.isChecked());
    }


    private void onConfirmClicked(View view) {

        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "customerdata_change_now_clicked");
        if (emailInput.isValid())
        {
            emailInput.setText(StringUtils.removeSpaces(emailInput.getText()));
        }
        // A rejected format stops here without any network call.
        if (!validateEmail())
        {
            return;
        }
        validateDomain();

    }

    private boolean validateEmail() {
        hideErrors();
        if (!emailInput.isAcceptable()) {
            // Shows the wrong-email message and marks the box; hideErrors above clears any earlier
            // mark first.
            showHintAlertQuick(emailInput.getLabel());
            emailInput.setMarked(true);
            return false;
        }
        return true;
    }

    private void hideErrors() {
        emailInput.setMarked(false);
    }

    private void validateDomain() {

        checkDomainAndSave();
    }

    private void trackScreen() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    private void trackWriteFailed() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billtype_failed");
    }

    private void trackWriteSuccess() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billtype_success");
    }

    private void checkDomainAndSave() {

        DomainValidationRequest domainRequest = new DomainValidationRequest(getHostActivity(), true) {

            @Override
            public void onDomainBad(int state) {
                // A bad domain gives the same feedback as a bad format.
                showHintAlertQuick(emailInput.getLabel());
                emailInput.setMarked(true);
            }

            @Override
            public void onDomainOK(int state) {
                // The domain payload is built before the bill-type payload and both carry the
                // current email text.
                postData(createDomainData(), createBillTypeData());
            }

            @Override
            public void onFailure(int reason) {
                // Passes a zero response code and no body, since this failure has no server
                // response to report.
                handleRequestFailedWithTimestamp(reason, 0, null, 0);
            }

        };
        // The request checks the trimmed email text.
        domainRequest.Execute(emailInput.getText());

    }


    public final void postData(JSONObject dataDomain, JSONObject dataBillType) {

        // Sends the email payload against the customer id and the bill-type payload against the
        // account id in one call.
        putCustomerAndEmail(getCustomerId2(), dataDomain.toString(), getAccountId2(), dataBillType.toString());

    }

    @Override
    public String formatMessage(String result, String... requestData) {
        // Merges the request payloads into the cached customer: requestData[0] as Customer fields,
        // requestData[1] as CustomerAccount fields. Any exception, such as malformed JSON or a
        // missing element, yields null.
        try {
            Gson gson = GsonFactory.createGson();
            Customer customer = getCustomerData();
            Customer source = gson.fromJson(requestData[0], Customer.class);
            customer.updateWith(source);
            CustomerAccount account = gson.fromJson(requestData[1], CustomerAccount.class);
            customer.getAccount().updateWith(account);
            return gson.toJson(customer);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void onRequestFailed(int reason, int responseCode, String responseData) {

        // Failures are tracked before the error is shown.
        trackWriteFailed();

        // Code 510 is handed on with its body to the timestamp handler; every other code gets the
        // generic write-failed dialog.
        if (responseCode == 510) {
            handleRequestFailedWithTimestamp(reason, responseCode, responseData, 0);
        } else {
            showWriteFailedDialog(getString(StringResourceIds.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    public void onRequestCancelled() {

    }


    @Override
    public void handleSuccess(String result, String...requestData) {

        // The base handling runs first, then the success event and dialog.
        super.handleSuccess(result, requestData);
        trackWriteSuccess();
        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_BillTypeMsgWriteSuccess));
    }


    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    public final JSONObject createBillTypeData() {
        JSONObject data = new JSONObject();
        try {

            // The type is always INTERNET, because confirm is only enabled while the switch is
            // checked.
            data.put("billMediaType", BillMediaType.INTERNET);
            data.put("billingEmail", emailInput.getText());

        } catch (Exception ex) {
            // A JSONException is rethrown unchecked, so a build failure aborts the confirm flow
            // instead of posting partial data.
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return data;
    }

    public final JSONObject createDomainData() {
        JSONObject data = new JSONObject();
        try {
            data.put("email", emailInput.getText());
        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return data;
    }

}
