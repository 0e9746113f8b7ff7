package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Sub-repository that exposes only the packs listed in the subscription's offer info.
 */
public class OfferPackRepository extends ReadableSubRepository<Subscription, List<PacksEntry>> {
    @Inject
    public OfferPackRepository(SubscriptionRepository baseRepository) {
        super(baseRepository);
    }

    /**
     * Extracts the packs from the offer info of the subscription.
     *
     * @param baseData the subscription
     * @return the extracted pack data
     */
    @Override
    protected List<PacksEntry> transform(@NonNull Subscription baseData) {
        // Reads the packs from getOfferInfo(), not from the subscription itself as PackRepository
        // does, so a null offer info throws here.
        return baseData.getOfferInfo().getPacks();
    }
}
