/*
 * Turns the reply to an address validation request into calls on four abstract callbacks plus a
 * hint for the user, and supplies the starting field values for an address form. validateAddress
 * sends the request, and both its success and failure callbacks feed the same handler, so the HTTP
 * status code alone chooses the branch. The getters pick values by edit module. A contact address
 * reads the customer's own data, while a billing address prefers the account's billing address and
 * falls back to the customer's data.
 */
package app.bank.form;

import app.resources.StringResourceIds;
import app.errors.ErrorResponse;
import app.support.JsonUtils;

import quadalia.myo2.app_requests.validation.AddressValidationRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AddressFormBase extends CustomerEditFragment {

    public abstract void onValidationFailed(MceGenericError error);

    public abstract void onNotUnique(JSONArray addresses);

    public abstract void onOk(JSONObject address);

    public abstract void onUpdated(JSONObject address);

    /**
     * Static entry point used by the request callbacks; it only forwards to the instance handler.
     */
    public static void handleResponse(AddressFormBase form, int requestId, int statusCode, String data) {
        form.handleValidationResponse(requestId, statusCode, data);
    }

    public final void handleValidationResponse(final int requestId, final int statusCode, final String data) {
        switch (statusCode) {
            // On a success reply, the body's "status" string decides the outcome and "addresses"
            // holds the entries the server returned.
            case 200:
                final JSONObject jsonObject = JsonUtils.parseJsonObject(data);
                JSONArray addresses = JsonUtils.getJsonArray(jsonObject, "addresses");
                ValidationStatus validationStatus = ValidationStatus.fromValue(JsonUtils.getStringOrNull(jsonObject, "status"));
                // A missing or unrecognised status maps to UNKNOWN and lands in the default
                // branch, which is reported like a rejected address.
                switch (validationStatus) {
                    case OK:
                        JSONObject address = JsonUtils.getJsonObjectAt(addresses, 0);
                        // Only the first address is used, and closeAllScreens() runs before onOk,
                        // so the subclass callback comes after that call.
                        closeAllScreens();
                        onOk(address);
                        break;
                    case UPDATED:
                        // The first entry is handed to onUpdated and the form stays open, showing
                        // a short hint instead of closing.
                        JSONObject newAddress = JsonUtils.getJsonObjectAt(addresses, 0);
                        onUpdated(newAddress);
                        showHintAlertQuick(getResources().getString(StringResourceIds.CDEdit_AddressMsgRevisedData));
                        break;
                    case NOTUNIQUE:
                        // The whole array, not only its first entry, goes to onNotUnique.
                        onNotUnique(addresses);
                        showHintAlertQuick(getResources().getString(StringResourceIds.CDEdit_AddressMsgNotUniqueData));
                        break;
                    default:
                        onValidationFailed(MceGenericError.MCE_UNKNOWN);
                        showHintAlert(getResources().getString(StringResourceIds.CDEdit_AddressMsgBadData));
                }
                break;
            // onValidationFailed always runs first with the error mapped from the first message of
            // the error body. MCE_UNKNOWN then gets the general bad-data alert, and any other
            // error gets the quicker single-field hint.
            case 400:
                MceGenericError mceError = MceGenericError.fromKey(ErrorResponse.fromJson(data).getFirstMessage());
                onValidationFailed(mceError);
                if (mceError == MceGenericError.MCE_UNKNOWN) {
                    showHintAlert(getResources().getString(StringResourceIds.CDEdit_AddressMsgBadData));
                } else {
                    showHintAlertQuick(getResources().getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle));
                }
                break;
            // Any other status, such as 401 or 500, goes to the inherited failure handling with a
            // zero timestamp.
            default:
                handleRequestFailedWithTimestamp(requestId, statusCode, data, 0L);
                break;
        }
    }

    /**
     * The reply reaches handleValidationResponse whichever callback fires; a cancelled request
     * runs the empty onCancel and leaves the form unchanged.
     */
    public void validateAddress(final JSONObject address) {
        new AddressValidationRequest(getHostActivity(), true) {
            @Override
            public void onSuccess(final int requestId, final int statusCode, final String data) {
                handleResponse(AddressFormBase.this, requestId, statusCode, data);
            }

            @Override
            public void onFailure(final int requestId, final int statusCode, final String data) {
                handleResponse(AddressFormBase.this, requestId, statusCode, data);
            }

            @Override
            public void onCancel() {
            }
        }.execute(address);
    }

    /**
     * For CONTACT_ADDRESS this returns the customer's first name. For BILLING_ADDRESS the billing
     * address's first name and the customer's first name go to firstNonEmpty as first and second
     * choice. A null getEditModule() makes the switch throw NullPointerException, and any throwing
     * link in the getter chain likewise ends in the catch, which returns the customer's value. Any
     * other module reaches the final empty string. The getters below follow this scheme.
     */
    public String getFirstName2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getCustomerFirstName2();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getFirstName(), getCustomerFirstName2());
            }
        } catch (Exception e) {
            return getCustomerFirstName2();
        }
        return "";
    }

    public String getLastName2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getCustomerLastName2();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getLastName(), getCustomerLastName2());
            }
        } catch (Exception e) {
            return getCustomerLastName2();
        }
        return "";
    }

    public String getName2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getCustomerName2();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getName(), getCustomerName2());
            }
        } catch (Exception e) {
            return getCustomerName2();
        }
        return "";
    }

    /**
     * A contact address has no company name here. For a billing address, firstNonEmpty gets null
     * as its second choice, and a thrown exception is swallowed and yields the empty string.
     */
    public String getCompanyName2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return "";
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getCompanyName(), null);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * This and the address getters below fall back to the contact getters, such as
     * getContactStreet, instead of the customer-name getters.
     */
    public String getAdditionalInfo3() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactAdditionalInfo();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getAdditionalInfo(), getContactAdditionalInfo());
            }
        } catch (Exception e) {
            return getContactAdditionalInfo();
        }
        return "";
    }

    public String getStreet2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactStreet();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getStreet(), getContactStreet());
            }
        } catch (Exception e) {
            return getContactStreet();
        }
        return "";
    }

    public String getPoBox2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactPoBox();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getPoBox(), getContactPoBox());
            }
        } catch (Exception e) {
            return getContactPoBox();
        }
        return "";
    }

    public String getZip2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactZip();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getZip(), getContactZip());
            }
        } catch (Exception e) {
            return getContactZip();
        }
        return "";
    }

    public String getCity2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactCity();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getCity(), getContactCity());
            }
        } catch (Exception e) {
            return getContactCity();
        }
        return "";
    }

    public String getHouseNumber2() {
        try {
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    return getContactHouseNumber();
                case BILLING_ADDRESS:
                    return firstNonEmpty(getCustomerData().getAccount().getBillingAddress().getHouseNumber(), getContactHouseNumber());
            }
        } catch (Exception e) {
            return getContactHouseNumber();
        }
        return "";
    }
}
