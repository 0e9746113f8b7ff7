/*
 * Lists the second-factor pages, and parse maps an integer back to a page by ordinal.
 */
package quadalia.myo2.esim.secondFactor;

public enum SecondFactorPage{
    CHOOSE_MSISDN,
    SECURE_CODE_INPUT,
    NO_FACTOR,
    ORDER_QR_CODE,
    LETTER_RECEIVED,
    REQUEST_LETTER;

    /**
     * Any index outside 0 to 5, such as -1 or 6, yields CHOOSE_MSISDN, and reordering the
     * constants changes every mapping.
     */
    public static SecondFactorPage parse(int index) {
        SecondFactorPage[] values = SecondFactorPage.values();
        for (SecondFactorPage val : values) {
            if (val.ordinal() == index) return val;
        }
        return CHOOSE_MSISDN;
    }
}
