/*
 * Builds the navigation operations to the label and picker screens. Each target is identified by
 * the ordinal of its SimLabelType, which SimLabelType.parse maps back.
 */
package app.simlabel;

import app.state.args.ArgFactory;
import app.operation.EnumOperation;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;

public abstract class SimLabelNavigation {

    public static EnumOperation forSimLabel(boolean skipDuplicateCheck, SimCard selectedSimCard, SimCardScreen screen) {
        return EnumOperation.of(SimLabelType.SIM_CARD_LABEL.ordinal(),  skipDuplicateCheck,
                ArgFactory.ofSerializable("pickerToLabelModel", selectedSimCard),
                ArgFactory.ofSerializable("simLabelEntryPage", screen));
    }

    public static EnumOperation forSimPicker(SimCard selectedSimCard, SimCardScreen screen) {
        // Always passes true as the flag and stores the SIM under a different key from
        // forSimLabel; both methods share the entry page key.
        return EnumOperation.of(SimLabelType.SIM_CARD_PICKER.ordinal(),  true, ArgFactory.ofSerializable("labelToPickerModel", selectedSimCard),
                ArgFactory.ofSerializable("simLabelEntryPage", screen));
    }
}
