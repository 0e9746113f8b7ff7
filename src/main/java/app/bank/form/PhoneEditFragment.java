/*
 * Edits the contact phone number as two parts, the prefix (ndc) and the subscriber number, and
 * saves it. Validators on both inputs recompute the validPrefix and validNumber flags on every
 * change and then call updateConfirmState. That method enables confirm only when at least one part
 * differs from the stored value and both parts pass their length rules. Confirm builds a
 * contactPhoneNumber payload, falling back to a default country code, and PUTs it to the customer.
 * formatMessage then merges only that phone object into the cached customer.
 */
package app.bank.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics2.AnalyticsTracker;
import app.json.GsonFactory;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import button.model.ValidationState;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class PhoneEditFragment extends CustomerEditFragment {

    public View rootView;
    public FloatLabelInput prefixInput;
    public FloatLabelInput phoneInput;
    public ExtButton confirmButton;
    public CMSResourceHelper resourceHelper;
    /**
     * State shared by the validators, checkNumber and updateConfirmState; checkNumber writes it as
     * a side effect.
     */
    public boolean validNumber = false;
    /**
     * Same sharing as validNumber, written by checkPrefix.
     */
    public boolean validPrefix = false;


    @Override
    public void onCreate(Bundle savedinstance) {
        super.onCreate(savedinstance);
        setPendingTitle("customerdata_change_contactphone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstance) {

        // initViews follows the inflation, since it looks up views through rootView.
        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_phone   , container, false);
        resourceHelper = CMSResourceHelper.getInstance(getHostActivity());

        initViews();

        return rootView;

    }


    public final void updateConfirmState() {
        // Example: stored prefix "0176", typed "0151" counts as changed; an emptied field counts
        // as unchanged.
        boolean valueChanged = isPrefixChanged(prefixInput.getText()) || isNumberChanged(phoneInput.getText());
        getEditActivity().setDataChanged(valueChanged);
        // The button is reset first, then enabled only when all three conditions hold.
        confirmButton.setEnabled(false);
         if (valueChanged && validPrefix && validNumber) confirmButton.setEnabled(true);
    }


    private void initViews() {
        prefixInput = (FloatLabelInput) rootView.findViewById(ResourceIds.edit_phone_prefix);
        phoneInput = (FloatLabelInput) rootView.findViewById(ResourceIds.edit_phone_number);
        confirmButton = (ExtButton) rootView.findViewById(ResourceIds.edit_button_confirm);

        // Prefills both parts from the stored number so the unchanged state starts with a disabled
        // button.
        prefixInput.setText(getPhoneNdc());
        phoneInput.setText(getPhoneSubscriberNumber());

        confirmButton.setOnClickListener(view -> onConfirmClicked(view));

        confirmButton.setEnabled(false);

        // The initial flags are computed before any validator runs, so the first
        // updateConfirmState sees the prefilled values.
        validPrefix = checkPrefix(prefixInput.getText());
        validNumber = checkNumber(phoneInput.getText());

        FloatLabelInput.ExternalValidator prefixValidator = new FloatLabelInput.ExternalValidator() {
            @Override
            public ValidationState computeResult(CharSequence previous) {
                validPrefix = checkPrefix(previous.toString());
                updateConfirmState();
                // The flag and the returned state agree, so an invalid prefix shows as ERROR.
                return validPrefix ? ValidationState.FILLED : ValidationState.ERROR;
            }

            @Override
            public String computeMessage(CharSequence previous, ValidationState result) {
                // Only ERROR gets the CMS hint; other states return an empty message.
                if (result.equals(ValidationState.ERROR))
                    return resourceHelper.getString("changeNumberPrefixValidationHint");
                else return "";
            }
        };

        FloatLabelInput.ExternalValidator numberValidator = new FloatLabelInput.ExternalValidator() {
            @Override
            public ValidationState computeResult(CharSequence previous) {

                validNumber = checkNumber(previous.toString());
                updateConfirmState();
                // Same pattern as the prefix: the shared flag is set, confirm is refreshed, then
                // the state is returned.
                return validNumber ? ValidationState.FILLED : ValidationState.ERROR;
            }

            @Override
            public String computeMessage(CharSequence previous, ValidationState result) {

                if (result.equals(ValidationState.ERROR))
                    return resourceHelper.getString("changeNumberValidationHint");
                else return "";
            }
        };

        prefixInput.setValidator(prefixValidator);
        phoneInput.setValidator(numberValidator);


    }

    private void onConfirmClicked(View view) {
        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "customerdata_change_now_clicked");
        // No extra validation runs here; the button can only be enabled when both flags are true.
        saveContactPhone();

    }

    private void saveContactPhone() {


        JSONObject data = createPhonePayload();
        postContactPhone(data);

    }

    private void trackScreen() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    private void trackWriteFailed() {
        // Failures and successes are reported as screen views with fixed names, not through the
        // current screen name.
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView("customerdata_change_contactphone_failed");
    }

    private void trackWriteSuccess() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView("customerdata_change_contactphone_success");
    }

    private void postContactPhone(JSONObject data) {
        // The whole payload goes to the customer id as one PUT.
        putCustomer(getCustomerId2(), data.toString());
    }

    @Override
    public String formatMessage(String result, String... requestData) {
        try {
            Gson gson = GsonFactory.createGson();
            Customer customer = getCustomerData();
            Customer source = gson.fromJson(requestData[0], Customer.class);
            // Only the contact phone object is merged; any exception, such as bad JSON or a
            // missing phone object, returns null.
            customer.getContactPhoneNumber().updateWith(source.getContactPhoneNumber());
            return gson.toJson(customer);
        } catch (Exception ex) {
            return null;
        }
    }

    private JSONObject createPhonePayload() {
        JSONObject data = new JSONObject();
        try {
            JSONObject phoneNumber = new JSONObject();
            String couyntryCode = getPhoneCountryCode();
            // An empty stored country code is replaced by the app's default from string resources.
            if (couyntryCode.isEmpty()) couyntryCode = getString(StringResourceIds.App_Data_CountryCode);
            phoneNumber.put("countryCode", couyntryCode);
            phoneNumber.put("ndc", prefixInput.getText());
            phoneNumber.put("subscriberNumber", phoneInput.getText());
            // The three parts are nested under contactPhoneNumber.
            data.put("contactPhoneNumber", phoneNumber);

        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return data;
    }

    @Override
    public void onRequestFailed(int reason, int responseCode, String responseData) {

        trackWriteFailed();

        // Code 510 goes to the timestamp handler with its body; others show the generic failure
        // dialog.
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
    public void handleSuccess(String result, String... requestData) {
        // Base handling runs before tracking and the success dialog.
        super.handleSuccess(result, requestData);
        trackWriteSuccess();
        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_PhoneMsgWriteSuccess));
    }

    public final boolean checkPrefix(String text)
    {
        // Accepts 3 to 8 characters starting with a single 0. Example: "0176" passes; "01" is too
        // short; "176" lacks the 0; "00491" is rejected by the double-zero rule.
        validPrefix =  text.length()>=3 && text.length()<=8 && text.startsWith("0") && !text.startsWith("00");
        return validPrefix;
    }
    public final boolean checkNumber(String text)
    {
        // Only the length of 4 to 10 characters is checked here, not the characters themselves.
        validNumber =  text.length()>=4 && text.length()<=10;
        return validNumber;
    }

    public boolean isPrefixChanged(String newval)
    {
        // Empty or identical to the stored ndc counts as unchanged.
        return !(newval.isEmpty() || newval.equals(getPhoneNdc()));
    }

    public boolean isNumberChanged(String newval)
    {
        // Same rule against the stored subscriber number.
        return !(newval.isEmpty() || newval.equals(getPhoneSubscriberNumber()));
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }



}
