package velsalix;

import app.resources.AttrResources;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;

/**
 * How a pack card is presented. Each constant carries its state_presentation_* attribute, which
 * PackContainer merges into its drawable state. The declaration order is the one the integer
 * presentationType attribute of PackContainer indexes.
 */
public enum PresentationType {
    NONE(AttrResources.state_presentation_NONE),
    STANDARD(AttrResources.state_presentation_STANDARD),
    ALTERNATIVE(AttrResources.state_presentation_ALTERNATIVE),
    RECOMMENDATION(AttrResources.state_presentation_RECOMMENDATION),
    SHORT_TERM(AttrResources.state_presentation_SHORTTERM);

    private final int attr;

    PresentationType(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }

    /**
     * Maps an offer's presentation category to its card presentation. A null category and HOME
     * give NONE.
     */
    public static PresentationType from(SubscriptionCategory category) {
        if (category == null) {
            return NONE;
        }
        switch (category) {
            case STANDARD:
                return STANDARD;
            case ALTERNATIVE:
                return ALTERNATIVE;
            case RECOMMENDATION:
                return RECOMMENDATION;
            case SHORTTERM:
                return SHORT_TERM;
            default:
                return NONE;
        }
    }
}
