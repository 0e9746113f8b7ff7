/*
 * Derives the list of packs from each Subscription that MySubscriptionRepository supplies. mapData
 * hands the subscription to extractPacks, which returns its getPacks result with no further
 * change.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.subscription.Subscription;

import java.util.List;

import app.repository.MappingDataSource;

public class PacksExtractor extends MappingDataSource<Subscription, List> {
    public PacksExtractor(MySubscriptionRepository mySubscriptionRepository) {
        super(mySubscriptionRepository);
    }

    @Override
    public List mapData(Subscription subscription) {
        return extractPacks(subscription);
    }

    public List extractPacks(Subscription subscription) {
        return subscription.getPacks();
    }
}
