/*
 * Counts SIM cards in two lists by status and next possible action. Both methods return 0 for a
 * null or empty list.
 */
package app.contract.simcards;

import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;

import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

public class SimcardCounter {

    /**
     * A card counts only if its next action is ADDITIONAL_SIMCARD_ACTIVATION, its card type is
     * multi-card and its subscription id matches subscriptionId. Calling equals on the constant
     * means a null action does not throw.
     */
    public int countAdditionalSimcards(List<NotActivatedSimCard> notActivatedSimCards, String subscriptionId) {
        int count = 0;
        if (notActivatedSimCards != null) {
            for (NotActivatedSimCard notActivatedSimCard : notActivatedSimCards) {
                if (ActivationType.ADDITIONAL_SIMCARD_ACTIVATION.equals(notActivatedSimCard.getNextPossibleSimcardAction())
                        && notActivatedSimCard.getSimcardCardType().isMultiCardType()
                        && StringUtils.equalsNullSafe(subscriptionId, notActivatedSimCard.getSubscriptionId())) {
                    count++;
                }
            }
        }
        return count;
    }

    public int countAvailableSimcards(List<SimCard> simCards) {

        int count = 0;

        if (simCards != null) {
            for (SimCard simCard : simCards) {
                // Counts cards that are not DEACTIVATED and whose next action is NONE. A
                // deactivated card with action NONE is not counted, nor is an active card awaiting
                // another action.
                if (simCard.getStatus() != ContractStatus.DEACTIVATED && ActivationType.NONE.equals(simCard.getNextPossibleSimcardAction()) ) {
                    count++;
                }
            }
        }

        return count;
    }
}
