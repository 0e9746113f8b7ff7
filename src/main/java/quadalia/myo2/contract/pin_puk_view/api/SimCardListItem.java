/*
 * Mutable holder for one list entry, pairing a SIM card model with a legacy label and a flag, all
 * set by separate setters and read back unchanged.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;

public class SimCardListItem {

    private ExtendedUnifiedSimCardModel simcardModel;

    private String legacyLabel;

    private boolean isUdp;

    public String getLegacyLabel() {
        return legacyLabel;
    }

    public ExtendedUnifiedSimCardModel getSimcardModel() {
        return simcardModel;
    }

    public boolean isUdp() {
        return isUdp;
    }

    public void setLegacyLabel(String legacyLabel) {
        this.legacyLabel = legacyLabel;
    }

    public void setSimcardModel(ExtendedUnifiedSimCardModel simcardModel) {
        this.simcardModel = simcardModel;
    }

    public void setUdp(boolean udp) {
        isUdp = udp;
    }
}
