/*
 * Builds one EnumOperation per activation step, pairing the step's ordinal with a boolean flag and
 * named string or serializable arguments. Confirmation, entry, label, send SMS, SEPA details and
 * two-cards pass true, while error, failure and waiting pass false. Most events carry the
 * ActivationData under the key esc_persistent_model. Entry instead carries the order ids and both
 * SIM cards, SEPA details carries the customer under customer_data, and two-cards adds an error
 * state. All members are static, so the class is used without instances.
 */
package navigation.commands;

import static app.state.args.ArgFactory.ofSerializable;
import static app.state.args.ArgFactory.ofString;

import ensureLoggedIn.ActivationErrorState;
import app.operation.EnumOperation;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.udp.common.SimCard;

// Each operation targets the activation step given by its ordinal
public abstract class ActivationTrackingEvents {

    public static EnumOperation confirmationEvent(ActivationData activationData) {
        // The key esc_persistent_model is shared by every ActivationData-based event here.
        return EnumOperation.of(ActivationState.CONFIRMATION.ordinal(), true, ofSerializable("esc_persistent_model", activationData));
    }

    /**
     * The only event built from plain strings and SimCard values rather than ActivationData.
     */
    public static EnumOperation entryEvent(String orderId, String frontendOrderId, SimCard firstSim, SimCard secondSim) {
        return EnumOperation.of(
                ActivationState.ENTRY.ordinal(),
                true,
                ofString("order_id", orderId),
                ofString("frontend_order_id", frontendOrderId),
                ofSerializable("first_sim", firstSim),
                ofSerializable("second_sim", secondSim)
        );
    }

    public static EnumOperation errorEvent(ActivationData activationData) {
        return EnumOperation.of(ActivationState.ERROR.ordinal(), false, ofSerializable("esc_persistent_model", activationData));
    }

    public static EnumOperation failureEvent(ActivationData activationData) {
        return EnumOperation.of(ActivationState.FAILURE.ordinal(), false, ofSerializable("esc_persistent_model", activationData));
    }

    public static EnumOperation labelEvent(ActivationData activationData) {
        return EnumOperation.of(ActivationState.LABEL.ordinal(), true, ofSerializable("esc_persistent_model", activationData));
    }

    public static EnumOperation sendSmsEvent(ActivationData activationData) {
        return EnumOperation.of(ActivationState.SEND_SMS.ordinal(), true, ofSerializable("esc_persistent_model", activationData));
    }

    public static EnumOperation sepaDetailsEvent(Customer customer) {
        return EnumOperation.of(ActivationState.SEPA_DETAILS.ordinal(), true, ofSerializable("customer_data", customer));
    }

    /**
     * Carries both the activation data and an ActivationErrorState under error_screen.
     */
    public static EnumOperation twoCardsEvent(ActivationData activationData, ActivationErrorState activationErrorState) {
        return EnumOperation.of(ActivationState.TWO_CARDS.ordinal(), true,
                ofSerializable("esc_persistent_model", activationData),
                ofSerializable("error_screen", activationErrorState)
        );
    }

    /**
     * Like error and failure, waiting passes false as its flag.
     */
    public static EnumOperation waitingEvent(ActivationData activationData) {
        return EnumOperation.of(ActivationState.WAITING.ordinal(), false, ofSerializable("esc_persistent_model", activationData));
    }

}
