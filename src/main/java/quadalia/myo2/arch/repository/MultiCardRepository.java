/*
 * Derives the list of SIM cards from the subscription supplied by SubscriptionRepository.
 * ReadableSubRepository maps each Subscription through transform. Unlike the other repositories
 * here, the class carries no @Singleton annotation.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;

import java.util.List;

import javax.inject.Inject;

public class MultiCardRepository extends ReadableSubRepository<Subscription, List<SimCard>>
{
    @Inject
    public MultiCardRepository(SubscriptionRepository subscriptionRepository)
    {
        super(subscriptionRepository);
    }

    @Override
    protected List<SimCard> transform(@NonNull Subscription from)
    {
        return from.getSubTypeModel().getSimcardInfos();
    }
}
