package app.order.navigation;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;

import steps.ReplacementStep;

/**
 * Navigation targets inside the replacement SIM order.
 */
public class ReplacementOrderTarget {

    /**
     * Opens the shopping cart for the chosen reason. The prices travel under "replacement_reason",
     * the key the cart's view model reads them back with.
     */
    public static EnumOperation forReason(ReplacementReasonPrices reasonPrices) {
        return EnumOperation.fromEnum(ReplacementStep.SHOPPING_CART, true,
                ArgFactory.ofSerializable("replacement_reason", reasonPrices));
    }
}
