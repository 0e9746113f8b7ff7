/*
 * Packs the arguments for each eSIM replacement step into an EnumOperation made of the step's
 * ordinal, a boolean flag and optional serialized arguments. The SIM travels under
 * "PARAM_SIM_CARD", the same key the chooser view model reads back from its bundle.
 */
package app.providers;

import app.esim.EsimStep;
import app.operation.EnumOperation;
import app.state.args.ArgFactory;
import app.subscription.model.ReplacementPrices;

import quadalia.myo2.udp.common.SimCard;

/**
 * Helper class to prepare the navigation data of the eSIM replacement steps.
 */
public abstract class EsimReplacementNavigation {

    /**
     * The flag mirrors the caller's UDP state here, while the basket and confirmation builders fix
     * it to true and the lower-tab builder fixes it to false.
     */
    public static EnumOperation buildChooserArgs(SimCard selectedSimCard, boolean isCurrentUdpEnabled) {
        return EnumOperation.of(
                EsimStep.ESIM_ICCID_CHOOSER.ordinal(),
                isCurrentUdpEnabled,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", selectedSimCard));
    }

    public static EnumOperation buildBasketArgs(SimCard selectedSimCard,
                                                           ReplacementPrices replacementPrices) {
        return EnumOperation.of(EsimStep.ESIM_ORDER_BASKET.ordinal(), true,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", selectedSimCard),
                ArgFactory.ofSerializable("REPLACEMENT_PRICES", replacementPrices));
    }

    public static EnumOperation buildConfirmationArgs() {
        return EnumOperation.of(EsimStep.ESIM_ORDER_CONFIRMATION.ordinal(), true);
    }


    public static EnumOperation buildLowerTabArgs() {
        return EnumOperation.of(EsimStep.LOWER_TAB.ordinal(), false);
    }
}
