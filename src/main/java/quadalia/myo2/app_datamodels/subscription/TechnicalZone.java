/*
 * Parses technical-zone names leniently, mapping TZ_1 to TZ_5 to the zone numbers 1 to 5 and
 * everything else to -1.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

public enum TechnicalZone {

    NONE, TZ_1, TZ_2, TZ_3, TZ_4, TZ_5, TZ_SBS;

    public @NonNull
    static TechnicalZone fromValue(String value) {
        try {
            // Needs the exact constant name; null, lowercase "tz_1" or unknown text throw and are
            // caught, giving NONE.
            return TechnicalZone.valueOf(value);
        } catch (Exception e) {
        }
        return NONE;
    }

    public int getZoneNumber() {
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
