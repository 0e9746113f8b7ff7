package quadalia.myo2.customer.data;

// Decide from which entry point the customer data module is opened
public enum CustomerDataEntry {
    // Unknown
    UNKNOWN,
    // From name header
    NAME_ENTRY,
    // From email section
    EMAIL_ENTRY,
    // From phone section
    PHONE_ENTRY,
    // From address section
    ADDRESS_ENTRY,
    // Password reseter
    CHANGE_PASSWORD,
    // MSISDN picker
    PERSONAL_MSISDN,
    // Change email
    CHANGE_EMAIL_ENTRY,
    /**
     * parse() matches on ordinal, so inserting or reordering constants changes which entry a
     * stored int maps to.
     */
    CONSENT_ENTRY,
    EDIT_CONTRACT_ENTRY;

    // Static part
    // Parse the entry point into enum value
    public static CustomerDataEntry parse(int ordinal) {
        // Linear scan over values(). This is cheap for this small enum.
        for(CustomerDataEntry entry : CustomerDataEntry.values()) {
            if(entry.ordinal() == ordinal) {
                return entry;
            }
        }
        // A negative or out-of-range ordinal yields UNKNOWN and never throws.
        return UNKNOWN;
    }

}
