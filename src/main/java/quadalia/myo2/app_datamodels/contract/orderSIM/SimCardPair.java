package quadalia.myo2.app_datamodels.contract.orderSIM;

import app.subscription.model.ReplacementPrices;

/**
 * Pairs a SIM card model with its replacement prices; the fields are public, so they can be read
 * or reassigned without the getters.
 */
public class SimCardPair {

    public SimCardPair(SimCardModel simCard, ReplacementPrices details) {
        this.simCard = simCard;
        this.details = details;
    }

    public ReplacementPrices getDetails() {
        return details;
    }

    public SimCardModel getSimCard() {
        return simCard;
    }

    public SimCardModel simCard;
    public ReplacementPrices details;
}
