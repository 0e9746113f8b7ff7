package quadalia.myo2.multicard.settings;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;

import java.util.List;

/**
* Communication between the fragments of MulticardSettingsActivity and the activity
 */
public interface MulticardSettingsCommunicator {
    void showChangeNameFragment();
    /**
     * When leave is true, the activity finishes after the save confirmation.
     */
    void saveSimCards(List<SimCardModel> simCards, boolean leave);
    void cancelEditing();
}
