/*
 * Model carrying what an activation needs: subscription and order ids, the primary SIM card, and a
 * second card with a flag for two-card activations. Only simCard can change after construction,
 * through setSimCard. ZalnoRixActivationStorageHelper serializes it to and from JSON with Gson.
 */
package quadalia.myo2.zalnorix.activation.utils;

import quadalia.myo2.udp.common.SimCard;

import model.Model;

public class ActivationData extends Model {
    private String subscriptionId;
    private String orderId;
    private SimCard simCard;

    /**
     * Set independently of secondCard, and nothing here checks that the two agree.
     */
    private boolean forTwoCards;
    private SimCard secondCard;

    /**
     * In the parameter list secondCard comes before forTwoCards, so callers must follow this
     * order, not the field order.
     */
    public ActivationData(String subscriptionId, String orderId, SimCard simCard, SimCard secondCard, boolean forTwoCards) {
        this.subscriptionId = subscriptionId;
        this.orderId = orderId;
        this.simCard = simCard;
        this.secondCard = secondCard;
        this.forTwoCards = forTwoCards;
    }

    public String getOrderId() {
        return orderId;
    }

    public SimCard getSecondCard() {
        return secondCard;
    }

    public SimCard getSimCard() {
        return simCard;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }


    public boolean isForTwoCards() {
        return forTwoCards;
    }

    public void setSimCard(SimCard simCard) {
        this.simCard = simCard;
    }
}
