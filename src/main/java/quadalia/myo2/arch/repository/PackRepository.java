package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Sub-repository exposing the packs held directly on the subscription, unlike OfferPackRepository,
 * which reads them from the offer info.
 */
public class PackRepository extends ReadableSubRepository<Subscription, List<PacksEntry>> {
    @Inject
    public PackRepository(SubscriptionRepository baseRepository) {
        super(baseRepository);
    }

    /**
     * Extracts the packs from the subscription.
     *
     * @param baseData the subscription
     * @return the extracted pack data
     */
    @Override
    protected List<PacksEntry> transform(@NonNull Subscription baseData) {
        // Returns whatever getPacks() gives, including null or an empty list.
        return baseData.getPacks();
    }
}
