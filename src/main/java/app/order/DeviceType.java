/*
 * Device kinds, with a lenient parser from text.
 */
package app.order;

/**
 * Type of a device.
 */
public enum DeviceType
{
    SMARTPHONE,
    TABLET,
    SURFSTICK,
    HOTSPOT,
    OTHER,
    CAR,
    GPS_TRACKER,
    WATCH,
    UNKNOWN;

    /**
     * Compares without regard to case after hyphens become underscores, so "gps-tracker" gives
     * GPS_TRACKER. No match gives OTHER, not UNKNOWN, and a null type throws.
     */
    public static DeviceType parse(String type) {
        for (DeviceType category : values()) {
            if (category.name().equalsIgnoreCase(type.replace("-", "_"))) {
                return category;
            }
        }

        return OTHER;
    }
}
