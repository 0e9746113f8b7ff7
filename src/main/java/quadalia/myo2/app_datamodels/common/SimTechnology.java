/*
 * Maps a SIM type string to enum constants, each carrying the eSIM creation type used for
 * requests; only ESIM has a non-null one. parse matches names case-insensitively and falls back to
 * UNKNOWN.
 */
package quadalia.myo2.app_datamodels.common;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.esim.sylero.ESimRequestModel;

/**
 * Enum for the sim types (PLASTIC, ESIM)
 */
public enum SimTechnology {
    /**
     * SIM card
     */
    PLASTIC(null),
    /**
     * eSIM
     */
    ESIM(ESimRequestModel.CreationType.ESIM),
    /**
     * Fallback for values that cannot be parsed
     */
    UNKNOWN(null);

    private final ESimRequestModel.CreationType creationType;

    /**
     * c'tor
     */
    SimTechnology(final ESimRequestModel.CreationType creationType) {
        this.creationType = creationType;
    }

    /**
     * Examples: "esim" gives ESIM and "Plastic" gives PLASTIC. Null gives PLASTIC in MOCK mode,
     * otherwise UNKNOWN, since equalsIgnoreCase(null) is false. The text "unknown" also matches
     * UNKNOWN.
     */
    public static SimTechnology parse(final String value) {
        if (RequestUrls.getBox7Mode() == RequestUrls.box7Mode.MOCK && value == null) {
            return PLASTIC;
        }

        for (SimTechnology e : SimTechnology.values()) {
            if (e.name().equalsIgnoreCase(value)) {
                return e;
            }
        }

        return UNKNOWN;
    }

    /**
     * Null for PLASTIC and UNKNOWN.
     */
    public ESimRequestModel.CreationType getCreationType() {
        return creationType;
    }
}
