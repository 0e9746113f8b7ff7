/*
 * Maps each SMS and call usage category to the language key string given in its constant
 * declaration, which getLanguageKey returns.
 */
package app.usage3;

/**
 * Usage categories for SMS and calls
 */

public enum UsageCategory {

    O2_MOBILE("UM_O2_Mobile"),
    TELEKOM_MOBILE("UM_Telekom_Mobile"),
    VODAFONE_MOBILE("UM_Vodafone_Mobile"),
    E_PLUS_MOBILE("UM_Eplus_Mobile"),
    OTHER_MOBILE("UM_Other_Mobile"),
    FIXED_NETWORK("UM_Fixed_Network"),
    FOREIGN_COUNTRIES("UM_To_Foreign_Countries"),
    OTHER("UM_Other");

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private final String languageKey;

    UsageCategory(final String language) {
        this.languageKey = language;
    }

    public String getLanguageKey() {
        return languageKey;
    }

}
