/*
 * Lists the legal documents of the add-device flow, each tied to the string resource that names
 * it. getLegalItemName returns that int resource id, not the resolved text.
 */
package quadalia.myo2.udp.adddevice;

import app.resources.StringResourceIds;

public enum LegalItem {
    AGB(StringResourceIds.add_device_my_data_agb_legal),
    DELIVERYCONDITIONS(StringResourceIds.add_device_my_data_conditions_of_delivery_legal),
    DATAPRIVACEPROTECTION(StringResourceIds.add_device_my_data_privacy_protection_legal),
    DATASERVICE(StringResourceIds.add_device_my_data_service_legal),
    PRICELIST(StringResourceIds.add_device_my_data_pricelist_legal),
    PRODUCTINFORMATION(StringResourceIds.add_device_my_data_product_information_legal),
    REVOCATIONRIGHT(StringResourceIds.add_device_my_data_revocation_legal);

    /**
     * An int string resource id, which callers resolve to text.
     */
    private final int legalItemName;

    LegalItem(int legalItem) {
        this.legalItemName = legalItem;
    }

    public int getLegalItemName() {
        return legalItemName;
    }
}
