package app.bank.form;

/**
 * MCE error keys.
 */
public enum MceGenericError
{
    MCE_UNKNOWN("MCE_UNKNOWN");


    // private members
    private String key;


    /**
     * Constructor for creating the enumeration with the error key
     * @param key
     */
    MceGenericError(final String key)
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
    public static MceGenericError fromKey(String key)
    {
        if (key != null)
        {
            for (MceGenericError value : values())
            {
                // Matching is by prefix, so a key with any suffix after a listed key maps to that
                // constant. Null or unmatched keys give MCE_UNKNOWN.
                if (key.startsWith(value.key))
                {
                    return value;
                }
            }
        }
        return MCE_UNKNOWN;
    }
}
