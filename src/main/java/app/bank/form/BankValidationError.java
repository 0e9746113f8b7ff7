package app.bank.form;

/**
 * MCE error keys relevant to the bank account data.
 */
public enum BankValidationError
{
    MCE_UNKNOWN("MCE_UNKNOWN"),
    MCE_INVALID_ROUTINGNUMBER("MCE_VALIDATEBANK_INVALID_ROUTINGNUMBER"),
    MCE_INVALID_ACCOUNTNUMBER("MCE_VALIDATEBANK_INVALID_ACCOUNTNUMBER"),
    MCE_IBAN_NOT_AVAILABLE("MCE_VALIDATEBANK_IBAN_NOT_AVAILABLE"),
    MCE_BIC_NOT_AVAILABLE("MCE_VALIDATEBANK_BIC_NOT_AVAILABLE"),
    MCE_INVALID_BIC("MCE_VALIDATEBANK_INVALID_BIC"),
    MCE_INVALID_IBAN("MCE_VALIDATEBANK_INVALID_IBAN"),
    MCE_MISMATCH_IBAN("MCE_VALIDATEBANK_MISMATCH_IBAN"),
    MCE_INVALID_LENGTH_BIC("MCE_VALIDATEBANK_INVALID_LENGTH_BIC");


    // private members
    private String key;


    /**
     * Constructor for creating the enumeration with the error key
     * @param key
     */
    BankValidationError(final String key)
    {
        this.key = key;
    }


    /**
     * @return key property
     */
    public String getKey()
    {
        return key;
    }


    /**
     * Get the enumeration from the key
     * @param key
     * @return
     */
    public static BankValidationError fromKey(String key)
    {
        if (key != null)
        {
            for (BankValidationError value : values())
            {
                // This is a prefix match in declaration order, and the first hit wins. For
                // example, "MCE_VALIDATEBANK_INVALID_BIC_X" gives MCE_INVALID_BIC. No key here is
                // a prefix of another. Adding one that is would shadow any constants declared
                // after it.
                if (key.startsWith(value.key))
                {
                    return value;
                }
            }
        }
        // Null keys and keys matching no prefix both end up here.
        return MCE_UNKNOWN;
    }
}
