/*
 * Binds one SIM card's row by showing the card's ICCID and wrapping the row's input in a helper
 * seeded with the card's current label. It answers change and validity questions through that
 * helper and builds the update model from the helper's text.
 */
package quadalia.myo2.multicard.settings;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.utils.InputBoxes.InputBoxSaveButtonListener;

import subclasses.FloatLabelInput;

class MultiCardChangeNameItem {

    private SimCardModel mSimCardBaseModel;
    private MultiCardChangeNameInputBoxHelper mInputBoxHelper;

    MultiCardChangeNameItem(Context context, LinearLayout baseLayout, SimCardModel simCardBaseModel, Resources resources, InputBoxSaveButtonListener inputBoxSaveButtonListener) {
        mSimCardBaseModel = simCardBaseModel;
        String iccid = simCardBaseModel.getIccid();
        TextView sim_number = (TextView) baseLayout.findViewById(R.id.sim_number);
        sim_number.setText(iccid);
        FloatLabelInput editText = (FloatLabelInput) baseLayout.findViewById(R.id.new_edit_inputbox_multi_sim_name);
        mInputBoxHelper = new MultiCardChangeNameInputBoxHelper(context, editText, resources.getString(R.string.Multicard_Settings_Change_SIM_Name), simCardBaseModel.getLabel(), inputBoxSaveButtonListener);
    }

    /**
     * Builds a new model instead of editing the original, carrying only the trimmed label and the
     * original ICCID, so "Work " is sent as "Work".
     */
    SimCardModel getChangedSimCardBaseModel() {
        SimCardModel changedModel = new SimCardModel();
        changedModel.setLabel(mInputBoxHelper.getText().trim());
        changedModel.setIccid(mSimCardBaseModel.getIccid());
        return changedModel;
    }

    boolean isChanged(){
        return mInputBoxHelper.isChanged();
    }

    /**
     * Uses the same check as isChanged, so a cleared row is never savable.
     */
    boolean isSavable(){
        return mInputBoxHelper.isChanged();
    }
    boolean isValid(){
        return mInputBoxHelper.isValid();
    }

}
