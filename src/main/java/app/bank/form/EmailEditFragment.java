/*
 * Prompts the user to confirm or change the contact email and saves it in two steps. A validator
 * attached to the float-label input enables the confirm button only for non-empty text of at most
 * 60 characters that differs from the stored email. Confirm checks the format locally, then the
 * domain, then PUTs the email to the customer. On success it records the migration as handled in
 * AppSettings and PUTs the same address as billing email to the account. The second request's
 * outcome always ends in the success dialog. The skip button also records migration as handled,
 * and with back disabled, leaving after a save goes through a confirmation dialog.
 */
package app.bank.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import app.json.GsonFactory;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.EmailValidator;
import button.model.ValidationState;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import quadalia.myo2.utils.StringUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class EmailEditFragment extends CustomerEditFragment {

    public View rootView;
    public ExtButton confirmButton;

    /**
     * The validator reads and updates this input; it is assigned in initViews.
     */
    public FloatLabelInput emailInput;
    /**
     * Must be set before markEmailMigrated runs, which writes the migration flag through it.
     */
    public AppSettings appSettings;


    @Override
    public void onCreate(Bundle savedinstance) {
        super.onCreate(savedinstance);
        setPendingTitle("customerdata_enrich_contactmail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstance) {

        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_email_migrated, container, false);
        // Settings are obtained here, after the view is inflated, and before any button can
        // trigger a save.
        appSettings = AppSettings.getInstance(getHostActivity());


        initViews();

        return rootView;

    }


    private void initViews() {

        TextView titleView = (TextView) rootView.findViewById(ResourceIds.edit_boxtitle);
        // The title comes from a string resource rather than the layout.
        titleView.setText(getString(StringResourceIds.CDEdit_EmailNotMgratedTitle));


        confirmButton = (ExtButton) rootView.findViewById(ResourceIds.edit_button_confirm);
        confirmButton.setOnClickListener(view -> onConfirmClicked(view));

        confirmButton.setEnabled(false);
        ExtButton neverShowed = (ExtButton) rootView.findViewById(ResourceIds.edit_button_not_confirm);
        neverShowed.setOnClickListener(view -> onNotConfirmClicked(view));

        // The skip button is always usable, unlike confirm.
        neverShowed.setEnabled(true);

        emailInput = (FloatLabelInput) rootView.findViewById(ResourceIds.float_label_email);

        // Prefills with the stored email, which updateConfirmButton compares against.
        emailInput.setText(getEmail3());

        // Attaching the validator wires text changes to confirm-button updates.
        emailInput.setValidator(emailValidator);

    }

    /**
     * Created with the fragment, so it exists before initViews attaches it; it reads emailInput
     * and confirmButton only when invoked.
     */
    public final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence previous) {

            // Each validation pass first refreshes the confirm button, then classifies the text as
            // EMPTY or FILLED.
            updateConfirmButton();

            if (StringUtils.isEmpty(previous))
                return ValidationState.EMPTY;

            return ValidationState.FILLED;
        }

        public final void updateConfirmButton() {

            String email = emailInput.getText();

            if (StringUtils.isEmpty(email) || email.length() > 60 || getEmail3().equals(email))
                confirmButton.setEnabled(false);
            else
                confirmButton.setEnabled(true);

            // The activity's changed flag simply mirrors the button state.
            getEditActivity().setDataChanged(confirmButton.isEnabled());



        }

        @Override
        public String computeMessage(CharSequence previous, ValidationState result) {

            // No message is shown for EMPTY or FILLED.
            return null;
        }
    };

    private void onConfirmClicked(View view) {

        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "customerdata_change_now_clicked");



        // The full format check happens only at confirm time; a bad address shows an error through
        // the validator and sends nothing.
        if (EmailValidator.isValid(emailInput.getText()))
            checkDomainAndSave();
        else {
            emailValidator.update(ValidationState.ERROR, getString(StringResourceIds.CDEdit_EmailMsgEmailWrong));
        }

    }

    private void onNotConfirmClicked(View view) {

        // Skipping still marks migration as handled, so the prompt is not shown again, then closes
        // the activity.
        markEmailMigrated();
        getActivity().finish();

    }

    private void checkDomainAndSave() {

        DomainValidationRequest domainRequest = new DomainValidationRequest(getHostActivity(), true) {

            @Override
            public void onDomainBad(int state) {
                // A rejected domain shows the same error as a bad format.
                emailValidator.update(ValidationState.ERROR, getString(StringResourceIds.CDEdit_EmailMsgEmailWrong));
            }

            @Override
            public void onDomainOK(int state) {
                // Only the email field is sent; putCustomer then chains the billing update.
                putCustomer(getCustomerId2(), createEmailJson().toString());
            }

            @Override
            public void onFailure(int reason) {
                // No server response exists here, so the code is zero and the body null.
                handleRequestFailedWithTimestamp(reason, 0, null, 0);
            }

        };
        domainRequest.Execute(emailInput.getText());

    }

    @Override
    public String formatMessage(String result, String... requestData) {
        // Merges requestData[0] into the cached customer and its account, returning null on any
        // exception.
        try {
            Gson gson = GsonFactory.createGson();
            Customer customer = getCustomerData();
            Customer source = gson.fromJson(requestData[0], Customer.class);
            customer.updateWith(source);
            CustomerAccount account = gson.fromJson(requestData[0], CustomerAccount.class);
            customer.getAccount().updateWith(account);
            return gson.toJson(customer);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void onRequestFailed(int reason, int responseCode, String responseData) {

        // Code 510 goes to the timestamp handler with its body; other codes show the generic
        // failure dialog.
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

        // Runs the base success handling before the success dialog.
        super.handleSuccess(result, requestData);

        showWriteSuccess();

    }

    @Override
    public boolean isBackEnabled() {
        // Back navigation is disabled, so leaving goes through the buttons or the dialog in
        // onSaveComplete.
        return false;
    }

    @Override
    public void onSaveComplete() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getHostActivity());
        String message = getString(StringResourceIds.CDEdit_EmailNotMigratedMsgAskLeave);

        // The dialog cannot be dismissed outside its buttons; leave marks migration handled and
        // finishes, cancel only closes it.
        dialog.setMessage(message)
                .setTitle(getString(StringResourceIds.CDEdit_MsgAskLeaveTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.CDEdit_MsgAskLeaveButtonLeave), (dialogInterface, i) -> onLeaveClicked(dialogInterface, i))
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (dialogInterface, i) -> onDialogCancel(dialogInterface, i));

        AlertDialog questionDialog = dialog.create();

        questionDialog.show();



    }

    public static void onDialogCancel(DialogInterface dialogInterface, int i) {
    }

    public final void onLeaveClicked(DialogInterface dialogInterface, int i) {

        markEmailMigrated();
        getActivity().finish();
    }

    public void onEmailSaved(String result, RequestResult requestResult, String... requestData) {
        // Calls the base handleSuccess directly, skipping this class's override, so no dialog
        // appears until the billing update finishes.
        super.handleSuccess(result, requestData);
        markEmailMigrated();
    }

    public final void showWriteSuccess() {
        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_EmailMsgWriteSuccess));
    }






    public final void markEmailMigrated() {
        // Stored as a login-scoped boolean under EMAIL_MIGRATION_HANDLED.
        appSettings.putLoginBoolean(FieldDefinitions.EMAIL_MIGRATION_HANDLED, true);
    }

    /**
     * The billing-email update treats every outcome as success for the user: failure and cancel
     * show the success dialog directly, and success routes through handleSuccess, which shows it
     * too.
     */
    @Override
    public void putEvnSettings(String accountNumber, String requestData) {

        PutCustomerRequest customerrequest = new PutCustomerRequest(getHostActivity(), true) {

            @Override
            public void onFailure(int requestId, int responseCode, String responseData) {
                showWriteSuccess();
            }

            @Override
            public void onSuccess(RequestResult requestResult) {
                // The billing request's JSON and payload are passed on as the success result.
                EmailEditFragment.this.handleSuccess(requestResult.getJson(), requestData);
            }

            @Override
            public void onCancel() {
                showWriteSuccess();
            }
        };


        // Sent against the account number rather than the customer id.
        customerrequest.Execute(accountNumber, requestData);

    }

    // After the contact email is saved, the account's billing email is updated as well.
    @Override
    public void putCustomer(String customerId, String requestData) {

        // Failure and cancel go to this fragment's own handlers; only success continues to the
        // billing step.
        PutCustomerRequest customerrequest = new PutCustomerRequest(getHostActivity(), true) {

            @Override
            public void onCancel() {
                EmailEditFragment.this.onRequestCancelled();
            }

            @Override
            public void onFailure(int requestId, int responseCode, String responseData) {
                EmailEditFragment.this.onRequestFailed(requestId, responseCode, responseData);
            }

            @Override
            public void onSuccess(RequestResult requestResult) {
                // Migration is marked before the billing request, so it stays recorded even if
                // that second request fails.
                EmailEditFragment.this.onEmailSaved(requestResult.getJson(), requestResult, requestData);
                // The same input text is sent again as billingEmail to the account.
                putEvnSettings(getAccountId2(), createBillingEmailJson().toString());
            }
        };


        customerrequest.Execute(customerId, requestData);

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    public final JSONObject createEmailJson() {
        JSONObject data = new JSONObject();
        try {

            // Reads the input at call time, so the payload holds whatever text is present when the
            // domain check succeeds.
            data.put("email", emailInput.getText());

        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return data;
    }

    public final JSONObject createBillingEmailJson() {
        JSONObject data = new JSONObject();
        try {

            data.put("billingEmail", emailInput.getText());

        } catch (Exception ex) {
            // JSON errors are rethrown unchecked.
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return data;
    }



}
