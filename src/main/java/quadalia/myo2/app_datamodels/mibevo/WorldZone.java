package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import quadalia.myo2.utils.StringUtils;

/**
 * World Zones
 * <p>
 * Referring technical zone 1-5 this data model groups corresponding zones to a world zone:
 * TZ1 will be converted to WZ 1
 * TZ2 will be converted to WZ 2
 * TZ3 will be converted to WZ 3
 * TZ4 and TZ5 will be converted to WZ 4
 */

public enum WorldZone {

    /**
     * NONE must stay first. toString prints ordinal(), so WZ_1 to WZ_4 show as "1" to "4" only
     * while NONE keeps ordinal 0. Reordering these constants changes every displayed zone number.
     */
    NONE,
    WZ_1,
    WZ_2,
    WZ_3,
    WZ_4;

    /**
     * Converts given technical zone to world zones
     * @return world zone
     */
    @NonNull
    public static WorldZone from(TechnicalZone technicalZone) {
        // A null technicalZone makes this switch throw a NullPointerException rather than return
        // NONE.
        switch(technicalZone) {
            case TZ_1:
                return WZ_1;
            case TZ_2:
                return WZ_2;
            case TZ_3:
                return WZ_3;
            // TZ_4 and TZ_5 both map to WZ_4, so this conversion cannot be reversed for WZ_4.
            case TZ_4:
                return WZ_4;
            case TZ_5:
                return WZ_4;
            case NONE:
            default:
                return NONE;
        }
    }

    /**
     * Creates WorldZone from given number.
     * @param zone number that represents a WorldZone. Accepted values are 1, 2, 3 and 4.
     * @return WorldZone or NONE if value not identifiable
     */
    @NonNull
    public static WorldZone from(int zone) {
        switch (zone){
            case 1:
                return WorldZone.WZ_1;
            case 2:
                return WorldZone.WZ_2;
            case 3:
                return WorldZone.WZ_3;
            case 4:
                return WorldZone.WZ_4;
            default:
                return WorldZone.NONE;
        }
    }

    /**
     * Creates WorldZone from given string.
     * @param zone String that represents a WorldZone. Accepted values are "1", "2", "3" and "4".
     * @return WorldZone or NONE if value not identifiable
     */
    @NonNull
    public static WorldZone from(String zone) {
        if (StringUtils.isNumeric(zone))
        {
            // Numbers outside 1 to 4, e.g. "5" or "0", fall through to NONE in from(int).
            return from(Integer.parseInt(zone));
        }
        return WorldZone.NONE;
    }

    /**
     * @return Flag that informs, that world zone is defined.
     */
    public boolean isSet()
    {
        return this!=NONE;
    }

    /**
     * @return the zone number as string, e.g. "1" for WZ 1.
     */
    @Override
    @NonNull
    public String toString() {
        // NONE prints as "0".
        return String.valueOf(ordinal());
    }

}
