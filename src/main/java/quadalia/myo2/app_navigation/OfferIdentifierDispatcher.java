/*
 * Broadcasts a selected BenefitTargets value to every registered IOfferIdentifierActivity through
 * one eagerly created, process-wide instance. Observers are held strongly in a HashSet, so each
 * one stays referenced until removeObserver is called.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.benefitsoffers.BenefitTargets;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton observer to dispatch the selected offer targets to all registered activities implementing IOfferIdentifierActivity.
 */
public class OfferIdentifierDispatcher {
    private static OfferIdentifierDispatcher instance = new OfferIdentifierDispatcher();

    private Set<IOfferIdentifierActivity> offerIdentifierActivities = new HashSet<>();

    private OfferIdentifierDispatcher() {}

    public static OfferIdentifierDispatcher getInstance() {
        return instance;
    }

    public void addObserver(IOfferIdentifierActivity activity) {
        if (!offerIdentifierActivities.contains(activity)) {
            offerIdentifierActivities.add(activity);
        }
    }

    public void offerIdentifierSelected(BenefitTargets offerIdentifier) {
        // The observers are notified in hash-set order, not in the order they were registered.
        for (IOfferIdentifierActivity activity : offerIdentifierActivities) {
            activity.offerIdentifierSelected(offerIdentifier);
        }
    }

    public void removeObserver(IOfferIdentifierActivity activity) {
        offerIdentifierActivities.remove(activity);
    }
}
