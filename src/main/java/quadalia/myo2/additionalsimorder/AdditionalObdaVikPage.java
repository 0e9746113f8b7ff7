package quadalia.myo2.additionalsimorder;

/**
 * This enum describes the pages / fragments of the additional sim flow
 */
public enum AdditionalObdaVikPage {

    SIM_TECHNOLOGY,
    SHOPPING_CART,
    CONFIRMATION;

    /**
     * Matches the page ID against the enum ordinal, so reordering the constants changes which ID
     * maps to which page; unknown IDs fall back to SIM_TECHNOLOGY.
     */
    public static AdditionalObdaVikPage parse(int pageID) {
        for (AdditionalObdaVikPage page : values()) {
            if (page.ordinal() == pageID) return page;
        }
        return SIM_TECHNOLOGY;
    }
}
