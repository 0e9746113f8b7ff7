/*
 * Lists the screens of the eSIM flow. ESimScreens passes these ordinals to navigation, and parse
 * maps an int back to a constant.
 */
package quadalia.myo2.esim.orderactivation;

public enum ESimScreen {
    DEVICE_SELECTION,
    PROFILE_INSTALL,
    CAMERA_FUNCTION,
    QR_PROFILE,
    FIND_APP,
    COMPANION_APP,
    FINAL_ACTIVATION,
    CONFIRMATION,
    FOR_APPLE;

    public static ESimScreen parse(int value) {
        for (ESimScreen screen : ESimScreen.values()) {
            if (screen.ordinal() == value) {
                return screen;
            }
        }
        // Any ordinal outside 0 to 8 falls back to the first screen rather than failing.
        return DEVICE_SELECTION;
    }
}
