package quadalia.myo2.udp.common;

/**
 * parse maps stored ordinals back to constants, so reordering or inserting constants changes what
 * saved numbers mean.
 */
public enum SimCardDetailsEntryPage {
    USAGE_DETAILS,
    USAGE_MONITOR,
    SIM_CHOOSER,
    SIM_DETAILS,
    ORDER,
    TARIFF_AND_OPTIONS,
    ESIM_PROFILE_ERROR;

    /** Returns the entry page with the given ordinal, or USAGE_MONITOR if there is none. */
    public static SimCardDetailsEntryPage parse(final int ordinal) {
        for (SimCardDetailsEntryPage value : SimCardDetailsEntryPage.values()) {
            if (value.ordinal() == ordinal) {
                return value;
            }
        }
        return USAGE_MONITOR;
    }
}
