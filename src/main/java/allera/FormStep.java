package allera;

/**
 * Enumeration with all the form steps for the number portability form.
 */
public enum FormStep {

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

    PROVIDER,

    ;

    /**
     * Inverse of ordinal(). Any number outside the range, negatives included, falls back to ENTRY
     * instead of failing.
     */
    public static FormStep parse(int num) {
        for (FormStep s : values()) {
            if (s.ordinal() == num) {
                return s;
            }
        }
        return FormStep.ENTRY;
    }
}
