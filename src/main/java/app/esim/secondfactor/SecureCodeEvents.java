/*
 * Builds the navigation operations for each second-factor step, each wrapping a SecondFactorType
 * value and the arguments the target screen reads. Every event carries the SIM card under
 * PARAM_SIM_CARD. SecureCodeViewModel reads the secure-code-input keys in its onLoad and sends
 * noFactorEvent from its continue trigger.
 */
package app.esim.secondfactor;

import app.state.args.ArgFactory;

import app.operation.EnumOperation;

import quadalia.myo2.esim.secondFactor.utils.AuthResponse;
import quadalia.myo2.udp.common.SimCard;

public abstract class SecureCodeEvents {

    public static EnumOperation requestLetterEvent(SimCard simCard) {
        return EnumOperation.fromEnum(
                SecondFactorType.REQUEST_LETTER,
                true,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    public static EnumOperation letterReceivedEvent(SimCard simCard) {
        return EnumOperation.fromEnum(
                SecondFactorType.LETTER_RECEIVED,
                true,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    /**
     * This is the only event that passes false as the second flag. The keys must match those
     * SecureCodeViewModel.onLoad reads: selected_item fills the number in the title, and a
     * non-empty response_return_code is handled as soon as the screen loads.
     */
    public static EnumOperation secureCodeInputEvent(
            SimCard selectedSimCard,
            SimCard simCard,
            AuthResponse secureCodeSmsBody,
            String selectedItemIndex,
            String selectedItem,
            String responseReturnCode) {
        return EnumOperation.fromEnum(
                SecondFactorType.SECURE_CODE_INPUT,
                false,
                ArgFactory.ofSerializable("secure_code_sms_body", secureCodeSmsBody),
                ArgFactory.ofString("selected_item_index", selectedItemIndex),
                ArgFactory.ofString("selected_item", selectedItem),
                ArgFactory.ofSerializable("selected_sim_card", selectedSimCard),
                ArgFactory.ofString("response_return_code", responseReturnCode),
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    public static EnumOperation noFactorEvent(SimCard simCard) {
        return EnumOperation.fromEnum(
                SecondFactorType.NO_FACTOR,
                true,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }
}
