/*
 * Screens of the SIM card flow, which can be passed around as their ordinal.
 */
package quadalia.myo2.udp.common;

public enum SimCardScreen {

    USAGE_DETAILS,

    USAGE_MONITOR,

    SIM_CHOOSER,

    SIM_DETAILS,

    ORDER,

    TARIFF_AND_OPTIONS,

    ESIM_PROFILE_ERROR;

    /**
     * Unknown indices such as -1 or 7 fall back to USAGE_MONITOR instead of throwing, so
     * reordering constants changes what each integer means.
     */
    public static SimCardScreen parse(final int index) {

        for (final SimCardScreen simCardScreen: values()) {
            if (simCardScreen.ordinal() == index) {
                return simCardScreen;
            }
        }

        return USAGE_MONITOR;
    }

}
