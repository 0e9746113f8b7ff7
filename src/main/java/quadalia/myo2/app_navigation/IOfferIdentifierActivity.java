package quadalia.myo2.app_navigation;

import quadalia.myo2.benefitsoffers.BenefitTargets;

/**
 * A screen that OfferIdentifierDispatcher tells about the offer target that was selected.
 */
public interface IOfferIdentifierActivity {
    void offerIdentifierSelected(BenefitTargets offerIdentifier);
}
