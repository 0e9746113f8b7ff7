package quadalia.myo2.app_datamodels.subscription;

/**
 * Tariff zones, with lenient parsing from strings and a numeric mapping.
 */
public enum TariffZone {
    NONE,
    TZ_1,
    TZ_2,
    TZ_3,
    TZ_4,
    TZ_5,
    TZ_SBS;

    /**
     * valueOf needs the exact constant name, so "TZ_3" gives TZ_3, while "tz_3", unknown text or
     * null all give NONE.
     */
    public static TariffZone fromValue(String str) {
        try {
            return valueOf(str);
        } catch (Exception e) {
            return NONE;
        }
    }

    public int getZoneNumber() {
        // TZ_1 to TZ_5 map to 1 to 5; NONE and TZ_SBS give -1.
        switch (this) {
            case TZ_1:
                return 1;
            case TZ_2:
                return 2;
            case TZ_3:
                return 3;
            case TZ_4:
                return 4;
            case TZ_5:
                return 5;
            default:
                return -1;
        }
    }
}
