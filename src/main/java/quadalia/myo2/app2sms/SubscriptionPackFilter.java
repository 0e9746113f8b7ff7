package quadalia.myo2.app2sms;

import quadalia.myo2.app_datamodels.subscription.Subscription;

import java9.util.function.Predicate;

/**
 * Lets through the pack ids that the subscription's offer catalog holds as bookable.
 */
public class SubscriptionPackFilter implements Predicate<String> {

    private final Subscription subscription;

    public SubscriptionPackFilter(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public boolean test(String packId) {
        return subscription.isBookablePack(packId);
    }
}
