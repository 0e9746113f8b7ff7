/*
 * Holds one SIM card row of the SMS and call settings screen. It exposes the ringing and SMS
 * choices as LiveData for binding and compares them with the card it was built from.
 */
package quadalia.myo2.multicard.smscallsettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.utils.UnboxUtil;

public class MulticardSMSCallSettingsItem {

    private SimCardModel simCardModel;
    private MutableLiveData<Boolean> isRingingItem = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSMSChecked = new MutableLiveData<>();
    /**
     * Set from outside through setLastItem; within this class it is only read back by isLastItem.
     */
    private boolean isLastItem;

    public MulticardSMSCallSettingsItem(@NonNull SimCardModel simCardModel) {
        this.simCardModel = simCardModel;
    }

    public MutableLiveData<Boolean> getIsRingingItem() {
        return isRingingItem;
    }

    public MutableLiveData<Boolean> getIsSMSChecked() {
        return this.isSMSChecked;
    }

    public String getIccid() {
        return simCardModel.getIccid();
    }

    public String getLabel() {
        return simCardModel.getLabel();
    }

    /**
     * Compares the live choices with the stored card's flags. Both LiveData values are unboxed
     * here, so they must be set before this is called.
     */
    public boolean hasChanges() {
        return simCardModel.isParallelRingingActive() != isRingingItem.getValue() || simCardModel.isSmsPrimary() != isSMSChecked.getValue();
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    /**
     * Builds a new card carrying only the ICCID and the chosen flags. The label is not copied, and
     * MMS primary follows the SMS choice.
     */
    public SimCardModel toSimCardModel() {

        SimCardModel simCard = new SimCardModel();
        simCard.setIccid(this.getIccid());
        simCard.setSmsPrimary(UnboxUtil.safeUnbox(this.getIsSMSChecked().getValue()));
        simCard.setMmsPrimary(UnboxUtil.safeUnbox(this.getIsSMSChecked().getValue()));
        simCard.setParallelRingingActive(UnboxUtil.safeUnbox(this.getIsRingingItem().getValue()));

        return simCard;
    }
}
