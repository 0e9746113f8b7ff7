/*
 * Holds the state needed to resume SIM activation: subscription id, order id, the first SIM card,
 * an optional second card and a two-card flag. The constructor sets every field. Afterwards only
 * the first card can be replaced, through setSimCard, and the rest stay as given.
 */
package quadalia.myo2.zalnorix.activation.utils;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

/**
 * Model for persistent storage
 * -> holds the information needed to restore the activation process
 */
public class ZalnoRixActivationPersistentModel extends Model {

    private String subscriptionId;
    private String orderId;
    private UnifiedSimCardModel simCard;
    private UnifiedSimCardModel secondCard;
    /**
     * Stored as given; the constructor does not compare it with whether a second card was passed.
     */
    private boolean forTwoCards;

    /**
     * Constructor which should initialize all properties of the model
     */
    public ZalnoRixActivationPersistentModel(String subscriptionId,
                                                  String orderId,
                                                  UnifiedSimCardModel simCard,
                                                  @Nullable UnifiedSimCardModel secondCard,
                                                  boolean forTwoCards) {
        this.subscriptionId = subscriptionId;
        this.orderId = orderId;
        this.simCard = simCard;
        this.secondCard = secondCard;
        this.forTwoCards = forTwoCards;
    }

    /* *******************************************************
     * GETTER & SETTER
     * ****************************************************** */

    public String getOrderId() {
        return orderId;
    }

    public UnifiedSimCardModel getSecondCard() {
        return secondCard;
    }

    public UnifiedSimCardModel getSimCard() {
        return simCard;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public boolean isForTwoCards() {
        return forTwoCards;
    }

    /**
     * The only setter, so the first card is the one value that can change after construction.
     */
    public void setSimCard(UnifiedSimCardModel simCard) {
        this.simCard = simCard;
    }
}
