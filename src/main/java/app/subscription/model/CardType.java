/*
 * Maps a card-type string onto one of three constants, each carrying an eSIM activation type; only
 * ESIM carries one, PLASTIC and UNKNOWN hold null.
 */
package app.subscription.model;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

import app.esim.EsimActivationRequest;

public enum CardType {
    PLASTIC(null),
    ESIM(EsimActivationRequest.ActivationType.ESIM),
    UNKNOWN(null);

    private final EsimActivationRequest.ActivationType creationType;

    CardType(EsimActivationRequest.ActivationType creationType) {
        this.creationType = creationType;
    }

    public EsimActivationRequest.ActivationType getCreationType() {
        return creationType;
    }

    /**
     * Matches case-insensitively against the constant names, so "esim" gives ESIM; no match, or
     * null outside MOCK mode, gives UNKNOWN.
     */
    public static CardType parse(String value) {
        // In MOCK mode a missing value counts as PLASTIC instead of UNKNOWN.
        if (Box7.getBox7Mode() == RequestUrls.box7Mode.MOCK && value == null) {
            return PLASTIC;
        }

        for (CardType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
