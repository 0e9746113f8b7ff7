/*
 * Screens of the additional-SIM flow, looked up by ordinal; parse returns SIM_TECHNOLOGY for any
 * ordinal with no match, such as -1 or 5.
 */
package quadalia.myo2.additionalsimorder;

public enum AdditionalObdaVikScreen {
    SIM_TECHNOLOGY,
    SHOPPING_CART,
    CONFIRMATION;

    public static AdditionalObdaVikScreen parse(int ordinal) {
        for (AdditionalObdaVikScreen tab : values()) {
            if (tab.ordinal() == ordinal) {
                return tab;
            }
        }
        return SIM_TECHNOLOGY;
    }
}
