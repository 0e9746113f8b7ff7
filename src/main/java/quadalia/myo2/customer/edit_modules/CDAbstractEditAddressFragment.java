/*
 * Lets address-editing screens send entered address data to the server and turns the reply into
 * one of five callbacks that a subclass implements. validateAddressData starts an
 * AddressValidationRequest whose success and failure paths both land in
 * onAddressValidationResponse. That handler branches first on HTTP status and then, for 200
 * replies, on the "status" field of the JSON body; cancellation goes straight to
 * onAddressValidationCanceled. The getSafe* accessors supply field values for the form: a contact
 * address reads contact or customer data, a billing address reads the account's billing address
 * with the contact or customer value as fallback, and any other edit type gives an empty string.
 */
package quadalia.myo2.customer.edit_modules;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_requests.validation.AddressValidationRequest;
import quadalia.myo2.app_utils.JSONUtils;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

//
// Abstract edit module for address editing (contact and billing)
//
public abstract class CDAbstractEditAddressFragment extends CDAbstractEditFragment {

    //
    // Callback methods - address validation result
    //
    // Notify subclass that validation was canceled
    protected abstract void onAddressValidationCanceled();
    // Notify subclass that validation did not find an error
    protected abstract void onAddressValidationSuccess(JSONObject address);
    // Notify subclass that we have match by revised address data
    protected abstract void onAddressValidationRevision(JSONObject address);
    // Notify subclass that we have multiple matches by address data
    protected abstract void onAddressValidationNotUnique(JSONArray addresses);
    // Notify subclass about validation error
    protected abstract void onAddressValidationError(CDAddressValidationError error);

    //
    // Protected methods
    //
    // Sends the address data to the server for validation
    protected void validateAddressData(JSONObject input) {
        // Both the success and failure overrides call the same handler, so the HTTP status decides
        // the outcome, not which override fired.
        new AddressValidationRequest(getActivityContext(), true) {

            @Override
            protected void onSuccess(int requestTag, int status, String data) {
                // Same with failure
                onAddressValidationResponse(requestTag, status, data);
            }

            @Override
            protected void onCancel() {
                // Cancellation bypasses the response handler, so no message is shown or reset
                // here; the subclass alone decides what the screen does.
                onAddressValidationCanceled();
            }

            @Override
            protected void onFailure(int requestTag, int status, String data) {
                // Same with success
                onAddressValidationResponse(requestTag, status, data);
            }
        }.execute(input);
    }

    // This method provides safe access to the fields in the current data set
    // It for sure returns a non-null string for the specific field
    protected String getSafeAdditionalInfo() {
        try {
            String value;
            // Example: for a BILLING_ADDRESS edit, the contact value is passed to getSafeValue as
            // the fallback for the billing field. If the edit data, its account or its billing
            // address is null, the chained call throws, and the catch returns the contact value
            // instead.
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactAdditionalInfo();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getAdditionalInfo(),
                            getSafeContactAdditionalInfo());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactAdditionalInfo();
        }
    }

    /**
     * Same switch as for additional info. For example, a BILLING_ADDRESS edit whose account has no
     * billing address throws inside the chain and returns the contact city.
     */
    protected String getSafeCity() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactCity();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getCity(),
                            getSafeContactCity());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactCity();
        }
    }

    protected String getSafeCompanyName() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = "";
                    break;
                case BILLING_ADDRESS:
                    // Company name has no contact counterpart, so a contact edit yields "" and the
                    // billing lookup passes null as its fallback. A failure anywhere in the chain
                    // also yields "".
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getCompanyName(), null);
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return "";
        }
    }

    protected String getSafeFirstName() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    // The name accessors fall back to the customer getters rather than the contact
                    // ones. A contact address edit therefore shows the customer's own first name,
                    // and a billing edit uses it when the billing field is absent.
                    value = getSafeCustomerFirstName();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getFirstName(),
                            getSafeCustomerFirstName());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeCustomerFirstName();
        }
    }

    protected String getSafeHouseNumber() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactHouseNumber();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getHouseNumber(),
                            getSafeContactHouseNumber());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactHouseNumber();
        }
    }

    protected String getSafeLastName() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeCustomerLastName();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getLastName(),
                            getSafeCustomerLastName());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeCustomerLastName();
        }
    }

    protected String getSafeName() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeCustomerName();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getName(),
                            getSafeCustomerName());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeCustomerName();
        }
    }

    protected String getSafePoBox() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactPoBox();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getPoBox(),
                            getSafeContactPoBox());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactPoBox();
        }
    }

    protected String getSafeStreet() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactStreet();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getStreet(),
                            getSafeContactStreet());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactStreet();
        }
    }

    protected String getSafeZip() {
        try {
            String value;
            switch (getEditType()) {
                case CONTACT_ADDRESS:
                    value = getSafeContactZip();
                    break;
                case BILLING_ADDRESS:
                    value = getSafeValue(getEditData().getAccount().getBillingAddress().getZip(),
                            getSafeContactZip());
                    break;
                default:
                    value = "";
                    break;
            }
            return value;
        } catch (Exception ignored) {
            return getSafeContactZip();
        }
    }

    //
    // Helpers
    //
    // Handle the address validation response
    private void onAddressValidationResponse(int requestTag, int status, String data) {
        if (status == HttpURLConnection.HTTP_OK) {
            // The reply body is parsed with the JSONUtils ...Def helpers, and the "status" string
            // is mapped through ValidationStatus.fromValue. Any value that is not OK, UPDATED or
            // NOTUNIQUE falls into the default branch and is reported as MCE_UNKNOWN with the
            // bad-data message.
            JSONObject validationResponse = JSONUtils.newJSONObjectDef(data);
            JSONArray addresses = JSONUtils.getJSONArrayDef(validationResponse, "addresses");
            ValidationStatus validationStatus = ValidationStatus.fromValue(JSONUtils.getJSONStringDef(validationResponse, "status"));
            switch (validationStatus) {
                case OK:
                    // On OK only the first entry of "addresses" is handed on. The message area is
                    // cleared before the subclass is notified, so a message the subclass sets in
                    // its callback is not wiped.
                    JSONObject jsonObject = JSONUtils.getJSONObjectDef(addresses, 0);
                    resetMessage();
                    onAddressValidationSuccess(jsonObject);
                    break;
                case UPDATED:
                    // UPDATED passes the first revised address to the subclass and then shows the
                    // revised-data info message. NOTUNIQUE below passes the whole array rather
                    // than a single entry.
                    onAddressValidationRevision(JSONUtils.getJSONObjectDef(addresses, 0));
                    msgValidationResponseInfo(getResources().getString(R.string.CDEdit_AddressMsgRevisedData));
                    break;
                case NOTUNIQUE:
                    onAddressValidationNotUnique(addresses);
                    msgValidationResponseInfo(getResources().getString(R.string.CDEdit_AddressMsgNotUniqueData));
                    break;
                default:
                    onAddressValidationError(CDAddressValidationError.MCE_UNKNOWN);
                    msgValidationResponse(getResources().getString(R.string.CDEdit_AddressMsgBadData));
                    break;
            }
        } else if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Get the error JSON
            ErrorModel errorModel = ErrorModel.fromJson(data);
            // A 400 reply carries an error model, and only its first message is mapped to a
            // CDAddressValidationError. A recognised key shows the single-field info message,
            // while MCE_UNKNOWN shows the general bad-data message. Either way the subclass is
            // told the error before the message is set.
            CDAddressValidationError err = CDAddressValidationError.fromKey(errorModel.getFirstMessage());
            onAddressValidationError(err);
            if (err != CDAddressValidationError.MCE_UNKNOWN) {
                msgValidationResponseInfo(getResources().getString(R.string.CDEdit_AddressMsgBadDataSingle));
            } else {
                msgValidationResponse(getResources().getString(R.string.CDEdit_AddressMsgBadData));
            }
        } else {
            // Every status other than 200 and 400 is passed unchanged to the base class's generic
            // failure handling, with 0L as its last argument.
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
