/*
 * Pages of the porting flow; pages pass each other ordinals, and parse maps an ordinal back to a
 * page.
 */
package quadalia.myo2.contract.allera;

public enum AlleRaPage {
    IN_OUT_SELECTION,
    OUT_ENTRY,
    OUT_SUCCESS,
    OUT_DATA,
    ENTRY,
    FORM,
    SECOND_FORM,
    THIRD_FORM,
    BUSINESS_FORM,
    EMAIL,
    PROVIDER;

    /**
     * Out-of-range ordinals fall back to ENTRY: parse(6) gives SECOND_FORM, and parse(99) gives
     * ENTRY.
     */
    public static AlleRaPage parse(int page) {
        AlleRaPage ret = ENTRY;
        for (AlleRaPage item : values()) {
            if (item.ordinal() == page) {
                ret = item;
            }
        }
        return ret;
    }
}
