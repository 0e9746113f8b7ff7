/*
 * SIM card categories, each tied to a string resource id for its display name, with predicates
 * that group them into data cards and multi cards.
 */
package quadalia.myo2.udp.common;

import app.resources.StringResourceIds;

public enum  SimCardType {

    UNKNOWN(StringResourceIds.simcard_type_unknown),

    DATA_CARD(StringResourceIds.simcard_type_data_card),

    MULTI_CARD(StringResourceIds.simcard_type_multi_card),

    /**
     * PRIMARY_CARD reuses the multi card label, and isMultiCardType counts it as a multi card.
     */
    PRIMARY_CARD(StringResourceIds.simcard_type_multi_card);

    private final int nameStringId;

    SimCardType(final int nameStringId) {
        this.nameStringId = nameStringId;
    }

    public int getNameStringId() {
        return nameStringId;
    }

    public boolean isDataCardType() {
        return DATA_CARD.equals(this);
    }

    public boolean isMultiCardType() {
        return MULTI_CARD.equals(this) || PRIMARY_CARD.equals(this);
    }

}
