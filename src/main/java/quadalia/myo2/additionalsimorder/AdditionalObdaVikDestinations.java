/*
 * Builds the navigation operations for the three screens of the additional-SIM flow; each one
 * targets an AdditionalObdaVikScreen and carries that screen's arguments.
 */
package quadalia.myo2.additionalsimorder;

import app.operation.EnumOperation;
import app.order.PriceInfo;
import app.state.args.ArgFactory;

/**
 * Targets are identified by AdditionalObdaVikScreen ordinals, so that enum's order is part of
 * navigation.
 */
public abstract class AdditionalObdaVikDestinations {

    public static EnumOperation confirmationDestination(boolean eSim) {
        return EnumOperation.of(
                AdditionalObdaVikScreen.CONFIRMATION.ordinal(),
                true,
                ArgFactory.ofBoolean("isESim", eSim)
        );
    }

    /**
     * The price observer passes max minus current SIM count as remainingCardAmount, e.g. 4 allowed
     * minus 2 in use gives 2; the isESim key matches the one the shopping-cart fragment reads for
     * its title.
     */
    public static EnumOperation shoppingCartDestination(boolean eSim, PriceInfo priceInfo, int remainingCardAmount) {
        return EnumOperation.of(
                AdditionalObdaVikScreen.SHOPPING_CART.ordinal(),
                true,
                ArgFactory.ofBoolean("isESim", eSim),
                ArgFactory.ofSerializable("priceInfoModel", priceInfo),
                ArgFactory.ofInt("remainingCardAmount", remainingCardAmount)
        );
    }

    public static EnumOperation simTechnologyDestination() {
        // Carries no arguments.
        return EnumOperation.of(AdditionalObdaVikScreen.SIM_TECHNOLOGY.ordinal(), true);
    }
}
