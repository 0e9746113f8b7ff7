/*
 * Enumerates the kinds of customer-data edit that the edit activity can be opened for, with nested
 * enums naming the extra flags and intent extra keys that go with them.
 */
package quadalia.myo2.customer.edit_modules;

public enum CustomerEditType
{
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

    public enum ExtraFlag {
        EXTRAS_FLAG_TAKE_CONTACTADDRESS,
        EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS,
        EXTRAS_FLAG_DEFAULTACTIVE,
        EXTRAS_FLAG_OBDAVIK
    }

    public enum ExtraKey {
        EXTRAS_EDITTYPE,
        EXTRAS_EDITDATA
    }
}
