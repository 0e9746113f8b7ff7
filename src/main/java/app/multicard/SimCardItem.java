/*
 * Wraps one SimCardModel as an editable row: the parallel-ringing and SMS-primary choices live in
 * LiveData for the layout, while the model keeps the loaded values. hasChanges compares the two,
 * and toSimCard turns the current choices into a new model for the save request.
 */
package app.multicard;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.utils.DefaultValues;

public class SimCardItem {
    public MutableLiveData<Boolean> parallelRinging = new MutableLiveData<>();
    public MutableLiveData<Boolean> smsPrimary = new MutableLiveData<>();
    public SimCardModel simCard;
    public boolean selected;

    public SimCardItem(SimCardModel simCard) {
        this.simCard = simCard;
    }

    public String getIccid() {
        return simCard.getIccid();
    }

    public MutableLiveData<Boolean> getParallelRingingData() {
        return parallelRinging;
    }

    public MutableLiveData<Boolean> getSmsPrimaryData() {
        return smsPrimary;
    }

    public String getLabel() {
        return simCard.getLabel();
    }

    public boolean hasChanges() {
        // Unboxes both LiveData values, so both must be set before this runs, as toSimItem does.
        return simCard.isParallelRingingActive() != parallelRinging.getValue() || simCard.isSmsPrimary() != smsPrimary.getValue();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SimCardModel toSimCard() {
        SimCardModel sim = new SimCardModel();
        sim.setIccid(this.getIccid());
        sim.setSmsPrimary(DefaultValues.isTrue(this.getSmsPrimaryData().getValue()));
        // The MMS-primary flag follows the SMS-primary choice. The label is not copied; only the
        // iccid and the three flags are.
        sim.setMmsPrimary(DefaultValues.isTrue(this.getSmsPrimaryData().getValue()));
        sim.setParallelRingingActive(DefaultValues.isTrue(this.getParallelRingingData().getValue()));

        return sim;
    }
}
