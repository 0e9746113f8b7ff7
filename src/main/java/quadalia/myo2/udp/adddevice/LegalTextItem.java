/*
 * Lists the legal documents offered on the add-device data step. Each constant is tied to one
 * Android string resource id for its display name. Callers read that id through getLegalItemName
 * and resolve it against app resources themselves.
 */
package quadalia.myo2.udp.adddevice;

import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum LegalTextItem {

    AGB(R.string.add_device_my_data_agb_legal),
    DELIVERYCONDITIONS(R.string.add_device_my_data_conditions_of_delivery_legal),
    DATAPRIVACEPROTECTION(R.string.add_device_my_data_privacy_protection_legal),
    DATASERVICE(R.string.add_device_my_data_service_legal),
    PRICELIST(R.string.add_device_my_data_pricelist_legal),
    PRODUCTINFORMATION(R.string.add_device_my_data_product_information_legal),
    REVOCATIONRIGHT(R.string.add_device_my_data_revocation_legal);

    /**
     * This holds a resource id, not text, so a Context or Resources is needed to turn it into a
     * visible name.
     */
    @StringRes
    private final int legalItemName;

    LegalTextItem(@StringRes int name) {

        this.legalItemName = name;
    }

    public @StringRes int getLegalItemName() {

        return this.legalItemName;
    }
}
