/*
 * Maps each Subscription from MySubscriptionRepository to the untyped list of SIM card infos in
 * its sub-type model.
 */
package quadalia.myo2.arch.repository;

import app.repository.MappingDataSource;

import quadalia.myo2.app_datamodels.subscription.Subscription;

import java.util.List;

public class SimCardInfosMapper extends MappingDataSource<Subscription, List> {
    public SimCardInfosMapper(MySubscriptionRepository source) {
        super(source);
    }

    @Override
    public List mapData(Subscription data) {
        return this.getSimCardInfos(data);
    }

    /**
     * The subscription and its sub-type model must both be non-null, or a NullPointerException is
     * thrown.
     */
    public List getSimCardInfos(Subscription subscription) {
        return subscription.getSubTypeModel().getSimcardInfos();
    }
}
