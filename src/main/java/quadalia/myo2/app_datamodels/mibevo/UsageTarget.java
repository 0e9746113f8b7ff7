package quadalia.myo2.app_datamodels.mibevo;

/**
 * The networks that used voice minutes and SMS are counted for. The language key names the string
 * resource of the label shown for each; the declaration order is the order of the listed usages.
 */
public enum UsageTarget {
    O2_MOBILE("UM_O2_Mobile"),
    TELEKOM_MOBILE("UM_Telekom_Mobile"),
    VODAFONE_MOBILE("UM_Vodafone_Mobile"),
    E_PLUS_MOBILE("UM_Eplus_Mobile"),
    FOREIGN_COUNTRIES("UM_To_Foreign_Countries"),
    OTHER("UM_Other"),
    FIXED_NETWORK("UM_Fixed_Network");

    private final String languageKey;

    UsageTarget(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getLanguageKey() {
        return languageKey;
    }
}
