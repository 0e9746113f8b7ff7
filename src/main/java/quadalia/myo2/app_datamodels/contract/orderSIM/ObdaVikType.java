/*
 * SIM order kinds, each paired with the wire string it matches, such as "MULTI" for NEW_SIM.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import quadalia.myo2.utils.StringUtils;

public enum ObdaVikType {
    UNKNOWN( "UNKNOWN" ),
    REPLACE_SIM( "REPLACEMENT" ),
    NEW_SIM( "MULTI" );

    private String value;
    private ObdaVikType(String title) {
        value = title;
    }

    /**
     * Matches case-insensitively against each constant's value, so "replacement" gives
     * REPLACE_SIM; input that isNotEmpty rejects, or that matches no value, gives UNKNOWN.
     */
    public static ObdaVikType fromValue(String appTitle) {
        if (StringUtils.isNotEmpty(appTitle)) {
            for (ObdaVikType obdaVikType : values()) {
                if (obdaVikType.value.equalsIgnoreCase(appTitle)) {
                    return obdaVikType;
                }
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
