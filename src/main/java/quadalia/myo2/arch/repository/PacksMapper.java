/*
 * Maps each Subscription from MySubscriptionRepository to the untyped list of packs held in its
 * offer info.
 */
package quadalia.myo2.arch.repository;

import app.repository.MappingDataSource;

import quadalia.myo2.app_datamodels.subscription.Subscription;

import java.util.List;

public class PacksMapper extends MappingDataSource<Subscription, List> {

    public PacksMapper(MySubscriptionRepository source) {
        super(source);
    }

    @Override
    public List mapData(Subscription data) {
        return getPacks2(data);
    }

    /**
     * The subscription and its offer info must both be non-null, or a NullPointerException is
     * thrown.
     */
    public List getPacks2(Subscription subscription) {
        return subscription.getOfferInfo().getPacks();
    }
}
