/*
 * Enumerates the kinds of customer-data edit, with nested enums naming the extra keys and the
 * boolean-style flags that travel with an edit.
 */
package quadalia.myo2.customer.edit_modules;

public enum CDEditType {
    NOT_IMPLEMENTED,
    CONTACT_EMAIL,
    CONTACT_EMAIL_MIGRATED,
    CONTACT_PHONE_NUMBER,
    CONTACT_ADDRESS,
    BILLING_ADDRESS,
    BILLING_TYPE,
    BILLING_ADVISE,
    BILLING_NOTIFICATION,
    BANK_DATA;

    public enum ExtraKey {
        EXTRAS_EDITTYPE,
        EXTRAS_EDITDATA
    }

    public enum ExtraFlag {
        EXTRAS_FLAG_TAKE_CONTACTADDRESS,
        EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS,
        EXTRAS_FLAG_DEFAULTACTIVE,
        EXTRAS_FLAG_OBDAVIK
    }


}
