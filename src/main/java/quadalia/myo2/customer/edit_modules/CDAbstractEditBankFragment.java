/*
 * Lets bank-details screens send entered bank data to the server and reports the outcome to a
 * subclass through three callbacks. validateBankData starts a BankDataValidationRequest whose
 * success and failure overrides both route to onBankDataValidationResponse. That handler branches
 * on HTTP status and, for 200 replies, on the JSON "status" field, passing on the "bankAccount"
 * object. The getSafe* accessors read the edit data's bank details and account type inside try
 * blocks, so missing data gives an empty string, false, or a customer or contact fallback instead
 * of an exception.
 */
package quadalia.myo2.customer.edit_modules;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.customer.AccountType;
import quadalia.myo2.app_requests.validation.BankDataValidationRequest;
import quadalia.myo2.app_utils.JSONUtils;

import java.net.HttpURLConnection;

import org.json.JSONObject;

//
// Abstract edit module for bank details editing
//
public abstract class CDAbstractEditBankFragment extends CDAbstractEditFragment {

    //
    // Callback methods - bank data validation result
    //
    // Notify subclass that validation did not find an error
    protected abstract void onBankValidationSuccess(JSONObject bankAccount);
    // Notify subclass that bank data has been revised
    protected abstract void onBankValidationRevision(JSONObject bankAccount);
    // Notify subclass about validation error
    protected abstract void onBankValidationError(CDBankValidationError error);

    //
    // Protected methods
    //
    // Sends the bank data to the server for validation
    protected void validateBankData(JSONObject input) {
        // Both overrides share one handler, so the HTTP status alone picks the branch.
        new BankDataValidationRequest(getActivityContext(), true) {

            @Override
            protected void onSuccess(int requestTag, int status, String response) {
                // Same as failure
                onBankDataValidationResponse(requestTag, status, response);
            }

            @Override
            protected void onCancel() {
            }

            @Override
            protected void onFailure(int requestTag, int status, String response) {
                // Same as success
                onBankDataValidationResponse(requestTag, status, response);
            }
        }.execute(input);
    }

    // This method provides safe access to the fields in the current data set
    // It for sure returns a non-null string for the specific field
    protected String getSafeAccountHolderName() {
        try {
            // The holder name falls back to the customer name in two ways: through getSafeValue,
            // and when the chain throws, for example when the account has no bank data object.
            return getSafeValue(getEditData().getAccount().getBankData().getAccountHolderName(), getSafeCustomerName());
        } catch (Exception ignored) {
            return getSafeCustomerName();
        }
    }

    protected String getSafeBankAccountNumber() {
        try {
            return getSafeValue(getEditData().getAccount().getBankData().getBankAccountNumber(), null);
        } catch (Exception ignored) {
            return "";
        }
    }

    protected String getSafeBankName() {
        try {
            return getSafeValue(getEditData().getAccount().getBankData().getBankName(), null);
        } catch (Exception ignored) {
            return "";
        }
    }

    protected String getSafeBankRoutingNumber() {
        try {
            return getSafeValue(getEditData().getAccount().getBankData().getBankRoutingNumber(), null);
        } catch (Exception ignored) {
            return "";
        }
    }

    protected String getSafeBic() {
        try {
            return getSafeValue(getEditData().getAccount().getBankData().getBic(), null);
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    protected String getSafeBillingEmail() {
        try {
            // Overrides the base accessor. The billing email comes from the account, with the
            // contact email as the getSafeValue fallback; if the chain throws, "" is returned
            // rather than the contact email.
            return getSafeValue(getEditData().getAccount().getBillingEmail(), getSafeContactEmail());
        } catch (Exception ignored) {
            return "";
        }
    }

    protected boolean getSafeHasBankData() {
        try {
            return getEditData().hasBankData();
        } catch (Exception ignored) {
            return false;
        }
    }

    protected String getSafeIban() {
        try {
            return getSafeValue(getEditData().getAccount().getBankData().getIban(), null);
        } catch (Exception ignored) {
            return "";
        }
    }

    protected boolean getSafeIsMyHandy() {
        try {
            // Each account-type check compares against a single AccountType constant and yields
            // false when the data cannot be read. The prepaid and bank-data checks feed
            // isPrepaidBankCreate.
            return getEditData().getAccount().getAccountType() == AccountType.MYHANDY;
        } catch (Exception ignored) {
            return false;
        }
    }

    protected boolean getSafeIsPostpaid() {
        try {
            return getEditData().getAccount().getAccountType() == AccountType.POSTPAID_STANDARD;
        } catch (Exception ignored) {
            return false;
        }
    }

    protected boolean getSafeIsPrepaid() {
        try {
            return getEditData().getAccount().getAccountType() == AccountType.PREPAID;
        } catch (Exception ignored) {
            return false;
        }
    }

    protected boolean isPrepaidBankCreate() {
        // True for a prepaid account with no bank data yet. If the account type cannot be read the
        // result is false, but if only the bank-data check throws, the account counts as having no
        // bank data and the result can be true.
        return getSafeIsPrepaid() && !getSafeHasBankData();
    }

    //
    // Helpers
    //
    // Handle the bank data validation response
    private void onBankDataValidationResponse(int requestTag, int status, String data) {
        if (status == HttpURLConnection.HTTP_OK) {
            // A 200 reply is read for a "status" and a "bankAccount" object. UPDATED notifies the
            // subclass before showing the revised-data message, OK clears the message before
            // notifying it, and any other status is treated as MCE_UNKNOWN.
            JSONObject response = JSONUtils.newJSONObjectDef(data);
            JSONObject bankAccount = JSONUtils.getJSONObjectDef(response, "bankAccount");
            ValidationStatus validationStatus = ValidationStatus.fromValue(JSONUtils.getJSONStringDef(response, "status"));
            switch (validationStatus) {
                case UPDATED:
                    onBankValidationRevision(bankAccount);
                    msgValidationResponseInfo(getResources().getString(R.string.CDEdit_BankMsgRevisedData));
                    break;

                case OK:
                    resetMessage();
                    onBankValidationSuccess(bankAccount);
                    break;

                default:
                    onBankValidationError(CDBankValidationError.MCE_UNKNOWN);
                    msgValidationResponse(getResources().getString(R.string.CDEdit_BankMsgBadData));
                    break;
            }
        } else if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Get the error JSON
            ErrorModel errorModel = ErrorModel.fromJson(data);
            // Only the first message of a 400 error model is mapped. Both outcomes use
            // msgValidationResponse and differ only in showing the single-field or the general
            // bad-data text.
            CDBankValidationError err = CDBankValidationError.fromKey(errorModel.getFirstMessage());
            onBankValidationError(err);
            if (err != CDBankValidationError.MCE_UNKNOWN) {
                msgValidationResponse(getResources().getString(R.string.CDEdit_BankMsgBadDataSingle));
            } else {
                msgValidationResponse(getResources().getString(R.string.CDEdit_BankMsgBadData));
            }
        } else {
            // Any other status goes to the base class's generic failure handling with 0L as the
            // last argument.
            genericRequestFailedHandling(requestTag, status, data, 0L);
        }
    }

    private String validationGetErrorCode(JSONObject object) {
        String value = null;

        // Get the value
        if(object != null) {
            value = JSONUtils.getJSONStringDef(object, "errorCode");
        }

        // Validate the value is safe
        if(value == null) {
            value = "0";
        }

        return value;
    }

    private int validationGetErrorStatus(JSONObject object) {
        int value = 0;

        // Get the value
        if(object != null) {
            value = JSONUtils.getJSONIntDef(object, "errorStatus");
        }

        return value;
    }

}
