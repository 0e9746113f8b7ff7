/*
 * Asks a migrated user to supply a contact email address. An external validator on the input
 * enables confirm only for non-empty text of at most 60 characters that differs from the stored
 * contact email. Confirming checks the syntax locally and then the domain on the server. A good
 * domain starts two writes in a row: the customer email, then the account billing email. Success
 * on the customer write, declining via the second button and leaving via the back dialog each
 * store a login flag recording that the user was asked.
 */
package quadalia.myo2.customer.edit_modules;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import app.support.EmailValidator;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class CDEditEmailMigratedFragment extends CDAbstractEditFragment {

    private View mMainLayout;
    private FloatLabelInput mEmailInput;
    private ExtButton mButtonConfirm;
    /**
     * Obtained in onCreateView; storeThatMigratedUserHasBeenAskedForEmail depends on it, so it
     * cannot run before the view exists.
     */
    private DataStorage dataStorage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTrackScreenname("customerdata_enrich_contactmail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_email_migrated, container, false);
        dataStorage = DataStorage.getInstance(getActivityContext());
        initLayout();
        return mMainLayout;
    }

    @Override
    public boolean shouldFinish() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void showBackMessage() {
        // The dialog cannot be cancelled, so only its two buttons close it. Leave stores the asked
        // flag and finishes the activity; Cancel only dismisses the dialog.
        AlertDialog.Builder dlgEditLeave = new AlertDialog.Builder(getActivityContext());

        dlgEditLeave.setMessage(getString(R.string.CDEdit_EmailNotMigratedMsgAskLeave))
                .setTitle(getString(R.string.CDEdit_MsgAskLeaveTitle))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.CDEdit_MsgAskLeaveButtonLeave),
                        (dialog, id) -> {
                            storeThatMigratedUserHasBeenAskedForEmail();
                            getActivity().finish();
                        })
                .setNegativeButton(getString(R.string.Generic_MsgButtonCancel),
                        (dialog, id) -> {
                            // NOP. Just close the dialog
                        });
        dlgEditLeave.create().show();

    }

    @Override
    protected String onGetUpdatedData(String url, String... writeData) {
        try {

            Gson gson = GsonFactory.getGson();

            CustomerData customerDataNew = gson.fromJson(writeData[0], CustomerData.class);
            CustomerData customerDataOld = getEditData();

            customerDataOld.updateWith(customerDataNew);

            AccountsEntry accountNew = gson.fromJson(writeData[0], AccountsEntry.class);
            AccountsEntry accountOld = customerDataOld.getAccount();
            accountOld.updateWith(accountNew);

            return gson.toJson(customerDataOld);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected void onWriteSuccess(String url, String... writeData) {
        // Reached after the account write succeeds, which is the end of the two-step chain.
        super.onWriteSuccess(url, writeData);
        showSuccessMessage();
    }

    @Override
    protected void onWriteFailed(int reason, int statusCode, String statusMsg) {
        if (statusCode == 510) {
            // do 510 Handling.
            this.genericRequestFailedHandling(reason, statusCode, statusMsg, 0L);
        } else {
            // provide a generic error message.
            msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    protected void onWriteCanceled() {
    }

    private JSONObject createWriteDataForEmail() {

        JSONObject jo = new JSONObject();

        try {
            jo.put("email", mEmailInput.getText());
        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }

        return jo;
    }

    /**
     * Same input text as the customer payload, but under the account's billingEmail key.
     */
    private JSONObject createWriteDataForBillingEmail() {

        JSONObject jo = new JSONObject();

        try {
            jo.put("billingEmail", mEmailInput.getText());
        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }

        return jo;

    }

    /**
     * Calls the base onWriteSuccess rather than this class's override, so no success message is
     * shown yet. The account write that follows decides the message. The url argument receives the
     * response JSON from the caller.
     */
    protected void onWriteSuccessCustomer(String url, RequestResult requestResult, String... writeData) {
        super.onWriteSuccess(url, writeData);
        storeThatMigratedUserHasBeenAskedForEmail();
    }

    private void storeThatMigratedUserHasBeenAskedForEmail() {
        dataStorage.putLoginBoolean(StorageKeys.MIGRATED_USER_ASKED_EMAIL, true);
    }

    @Override
    protected void putCustomer(String customerId, String writeData) {
        new PutCustomerRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult requestResult) {
                onWriteSuccessCustomer(requestResult.getJson(), requestResult, writeData);
                putAccount(getSafeAccountId(), createWriteDataForBillingEmail().toString());
            }
            @Override
            protected void onFailure(int reason, int statusCode, String statusMsg) {
                onWriteFailed(reason, statusCode, statusMsg);
            }
            @Override
            protected void onCancel() {
                onWriteCanceled();
            }
        }.Execute(customerId, writeData);
    }

    @Override
    protected void putAccount(String accountId, String writeData) {
        new PutCustomerRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult requestResult) {
                onWriteSuccess(requestResult.getJson(), writeData);
            }
            @Override
            protected void onFailure(int reason, int statusCode, String statusMsg)
            {
                // in this case show success message, anyway
                showSuccessMessage();
            }
            @Override
            protected void onCancel() {
                // in this case show success message, anyway
                showSuccessMessage();
            }
        }.Execute(accountId, writeData);
    }

    private void showSuccessMessage()
    {
        msgWriteSuccess(getString(R.string.CDEdit_EmailMsgWriteSuccess));
    }


    private void validateEMail() {

        // Domain accepted starts the customer write. Domain rejected puts the input into the error
        // state with the wrong-email text.
        DomainValidationRequest request = new DomainValidationRequest(getActivityContext(), true) {
            @Override
            protected void onDomainOK(int statusCode) {
                putCustomer(getSafeCustomerId(), createWriteDataForEmail().toString());
            }

            @Override
            protected void onDomainBad(int statusCode) {
                emailValidator.update(ValidationState.ERROR, getString(R.string.CDEdit_EmailMsgEmailWrong));
            }

            @Override
            protected void onFailure(int reason) {
                genericRequestFailedHandling(reason, 0, null, 0L);
            }
        };

        request.Execute(mEmailInput.getText());
    }

    private void initLayout() {

        TextView headLine = mMainLayout.findViewById(R.id.edit_boxtitle);
        headLine.setText(getString(R.string.CDEdit_EmailNotMgratedTitle));

        mButtonConfirm = mMainLayout.findViewById(R.id.edit_button_confirm);
        mButtonConfirm.setOnClickListener((v) -> {
            GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(),"customerdata_change_now_clicked");
            // The local syntax check runs first, so malformed input never reaches the server
            // request.
            if (EmailValidator.isValid(mEmailInput.getText())){
                validateEMail();
            }
            else {
                emailValidator.update(ValidationState.ERROR, getString(R.string.CDEdit_EmailMsgEmailWrong));
            }
        });
        // Starts disabled; only the validator's doButtonLogic enables it.
        mButtonConfirm.setEnabled(false);

        ExtButton mButtonNotConfirm = mMainLayout.findViewById(R.id.edit_button_not_confirm);
        mButtonNotConfirm.setOnClickListener((v) -> {
            // Declining stores the same asked flag as leaving through the back dialog.
            storeThatMigratedUserHasBeenAskedForEmail();
            getActivity().finish();
        });
        mButtonNotConfirm.setEnabled(true);

        mEmailInput = mMainLayout.findViewById(R.id.float_label_email);
        // Prefilled with the stored contact email, which keeps confirm disabled until the text
        // differs. The button and the input are both assigned before the validator is attached,
        // because the validator reads them.
        mEmailInput.setText(getSafeContactEmail());
        mEmailInput.setValidator(emailValidator);

    }


    /**
     * Anonymous inner instance that reaches the fragment's fields. It only reports EMPTY or
     * FILLED; format errors arrive separately through update calls.
     */
    private final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence input) {
            // Button state is recomputed as a side effect of every validation pass.
            doButtonLogic();
            return StringUtils.isEmpty(input) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        private void doButtonLogic() {
            String text = mEmailInput.getText();
            // Example: a 61-character address fails the 60-character limit, and text equal to the
            // stored email also fails, so confirm is disabled in both cases.
            boolean dataOk =  !StringUtils.isEmpty(text) &&
                                text.length() <= 60 &&
                                !getSafeContactEmail().equals(text);
            mButtonConfirm.setEnabled(dataOk);
            // The activity's changed-data flag always mirrors whether confirm is enabled.
            CDEditEmailMigratedFragment.this.getEditActivity().setDataChanged(mButtonConfirm.isEnabled());
        }

        @Override
        public String computeMessage(CharSequence input, ValidationState result) {
            // No message comes from here. Error text is passed in through update.
            return null;
        }

    };
}
