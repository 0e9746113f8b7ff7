/*
 * Counts SIM cards for the add-device flow, with one counter for cards that are not yet activated
 * and one for cards on the contract. The helper keeps no state, so one injected instance can be
 * shared. A null list counts as zero cards.
 */
package quadalia.myo2.udp.adddevice.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class AddDeviceHelper
{
    @Inject
    public AddDeviceHelper()
    {
    }

    /**
     * Counts a card only when three tests all pass: its next action is
     * ADDITIONAL_SIMCARD_ACTIVATION, its card type is a multi-card type, and its subscription id
     * equals vertragsKonto. For example, if three such cards come in and one belongs to another
     * subscription, the result is 2.
     */
    public int getCorrectInactiveSimCardsAmount(@Nullable List<NotActivatedSimCard> simCards, @NonNull String vertragsKonto)
    {
        int inactiveSimCards = 0;

        if (simCards != null)
        {
            for (NotActivatedSimCard simCard : simCards)
            {
                // The constant is on the left side of equals, so a card whose next action is null
                // simply fails the test.
                if (ActivationType.ADDITIONAL_SIMCARD_ACTIVATION.equals(simCard.getNextPossibleSimcardAction())
                        && simCard.getSimcardCardType().isMultiCardType()
                        && StringUtils.equalsNullSafe(vertragsKonto, simCard.getSubscriptionId()))
                {
                    inactiveSimCards++;
                }
            }
        }

        return inactiveSimCards;
    }

    /**
     * Counts contract SIMs that are not DEACTIVATED and whose next action is NONE. For example,
     * for an active card with NONE, a deactivated card with NONE, and an active card awaiting
     * activation, the result is 1.
     */
    public int getCorrectMultiCardsAmount(@Nullable List<SimCard> contractSims)
    {
        int correctMultiCardsAmount = 0;
        if (contractSims != null)
        {
            for (SimCard simCard : contractSims)
            {
                if (simCard.getStatus() != ContractStatus.DEACTIVATED
                        && ActivationType.NONE.equals(simCard.getNextPossibleSimcardAction()))
                {
                    correctMultiCardsAmount++;
                }
            }
        }
        return correctMultiCardsAmount;
    }

}
