package quadalia.myo2.app_navigation;

import app.navigation2.NavItem;

/**
 * Listener for offer identifier selection
 */
public interface OfferIdentifierListener {

    /**
     * Called when the user selects an offer identifier.
     */
    void offerIdentifierSelected(final NavItem clicked);
}
