/*
 * Refresh modes with single-bit values. fromValue maps only an exact value back; any other input,
 * such as the combination 0x06, yields NONE.
 */
package quadalia.myo2.app_navigation;

public enum RefreshType {
    NONE(0x00),
    REFRESH_DISABLED(0x01),
    REFRESH_BY_DATA(0x02),
    REFRESH_MANUAL_ALLOWED(0x04),
    REFRESH_BY_TRESHOLD(0x08);
    private int value;

    RefreshType(int value) {
        this.value = value;
    }

    public static RefreshType fromValue(int value) {
        for (RefreshType refreshType : RefreshType.values()) {
            if (refreshType.getValue() == value) {
                return refreshType;
            }
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }

}
