/*
 * Maps pack family strings to constants: fromValue resolves an incoming string and getValue gives
 * the string back.
 */
package quadalia.myo2.app_datamodels.subscription;

import quadalia.myo2.utils.StringUtils;

public enum PackFamily {
    UNKNOWN("UNKNOWN"),
    FAMILY_DATA_NATIONAL("DataPlanNational"),
    FAMILY_DATA_DATASNACK("DataSnack"),
    FAMILY_DATA_DAILY("DataDaily"),
    FAMILY_DATA_ROAMING("Mobile Data International (BBB)"),
    FAMILY_MOBILE_ROAMING("International Option (BBB)"),
    FAMILY_COMPOSITE_ROAMING("Composite International (BBB)"),
    FAMILY_DATA_STACKABLE("DataStackable"),
    VIRTUAL_MULTI_PACK("VIRTUAL_MULTI_PACK"),
    FAMILY_WORLD_DATA_ROAMING("Roaming_WZ_3_4"),
    FAMILY_MONDIA_PACK("Mondia");

    private String value;
    PackFamily(String value){
        this.value = value;
    }

    public static PackFamily fromValue(String value){
        // Input that StringUtils.isNotEmpty rejects skips the loop. Otherwise the whole string
        // must match ignoring case, so "datasnack" gives FAMILY_DATA_DATASNACK and any unmatched
        // value gives UNKNOWN.
        if (StringUtils.isNotEmpty(value)) {
            for (PackFamily packFamily : values()) {
                if (packFamily.value.equalsIgnoreCase(value))
                    return packFamily;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
