/*
 * Binds one SIM card row: it shows the card's ICCID and wraps the row's input in a SimNameField
 * seeded with the card's current label. The change checks delegate to that field, and
 * buildUpdatedSimCard turns the edited name into a new model for saving.
 */
package quadalia.myo2.multicard.settings;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.forms.InputActionListener;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;

import subclasses.FloatLabelInput;

/**
 * Class to handle SIM card items.
 */
public class SimCardItem {
    public SimNameField nameField;
    public SimCardModel simCard;

    public SimCardItem(Context context, LinearLayout itemView, SimCardModel simCard, Resources res, InputActionListener listener) {
        this.simCard = simCard;
        TextView iccidField = (TextView) itemView.findViewById(ResourceIds.sim_number);
        iccidField.setText(simCard.getIccid());
        FloatLabelInput fliInput = (FloatLabelInput) itemView.findViewById(ResourceIds.new_edit_inputbox_multi_sim_name);
        nameField = new SimNameField(context, fliInput,
                res.getString(StringResourceIds.Multicard_Settings_Change_SIM_Name), simCard.getLabel(), listener);
    }

    public SimCardModel buildUpdatedSimCard() {
        SimCardModel simCardCopy = new SimCardModel();
        // Only the label and the ICCID are set, and the label is trimmed, so "  Work " is saved as
        // "Work".
        simCardCopy.setLabel(nameField.getText().trim());
        simCardCopy.setIccid(simCard.getIccid());

        return simCardCopy;
    }

    public boolean isNameChanged() {
        // Uses the same test as hasValidNameChange, so a name edited to blank does not count as
        // changed.
        return nameField.isValidChange();
    }

    public boolean hasValidNameChange() {
        return nameField.isValidChange();
    }

    public boolean isNameValid() {
        return nameField.isValid();
    }
}
