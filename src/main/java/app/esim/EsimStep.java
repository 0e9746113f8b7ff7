package app.esim;

/**
 * The steps of the eSIM replacement flow. Navigation identifies a step by its ordinal, and the
 * host activity turns the ordinal back into the step with {@link #parse(int)}.
 */
public enum EsimStep {
    ESIM_ICCID_CHOOSER,
    ESIM_ORDER_BASKET,
    ESIM_ORDER_CONFIRMATION,
    LOWER_TAB,
    UNKNOWN;

    /**
     * An ordinal outside the known steps gives UNKNOWN, for which the host shows nothing.
     */
    public static EsimStep parse(int ordinal) {
        EsimStep[] steps = values();
        return ordinal >= 0 && ordinal < steps.length ? steps[ordinal] : UNKNOWN;
    }
}
