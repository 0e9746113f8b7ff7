/*
 * Builds navigation targets for three pages. Each target is addressed by an AdditionalObdaVikPage
 * ordinal, carries the flag true and stores its parameters under the key constants below.
 */
package quadalia.myo2.additionalsimorder;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.udp.adddevice.api.PriceInfo;

public class AdditionalObdaVikNavigationTargets {
    /**
     * A receiver that reads one of these values must use the same key constant. A changed string
     * still compiles, but the lookup no longer matches.
     */
    public static final String REMAINGING_CARD_AMOUNT = "remainingCardAmount";
    public static final String IS_ESIM_KEY = "isESim";
    public static final String PRICE_INFO_MODEL = "priceInfoModel";

    /**
     * Private constructor, since the class holds only static factories and keys.
     */
    private AdditionalObdaVikNavigationTargets() {
    }

    /**
     * The target ID is the AdditionalObdaVikPage ordinal, so reordering that enum redirects every
     * target. The confirmation view model reads IS_ESIM_KEY.
     */
    public static NavigationFragmentTarget toConfirmationFragment(boolean isESim) {
        return NavigationFragmentTarget.to(
                AdditionalObdaVikPage.CONFIRMATION.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create(IS_ESIM_KEY, isESim)}
        );
    }

    /**
     * Packs the eSIM flag, the price info and the remaining card amount as three parameters, each
     * under its own key constant.
     */
    public static NavigationFragmentTarget toShoppingCartFragment(boolean isESim, PriceInfo priceInfo, int remainingCardAmount) {
        return NavigationFragmentTarget.to(
                AdditionalObdaVikPage.SHOPPING_CART.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create(IS_ESIM_KEY, isESim),
                        NavigationParameterFactory.create(PRICE_INFO_MODEL, priceInfo),
                        NavigationParameterFactory.create(REMAINGING_CARD_AMOUNT, remainingCardAmount)}
        );
    }

    /**
     * Sends no parameters, as an empty array.
     */
    public static NavigationFragmentTarget toSimTechnologyFragment() {
        return NavigationFragmentTarget.to(
                AdditionalObdaVikPage.SIM_TECHNOLOGY.ordinal(),
                true,
                new NavigationParameter[0]
        );
    }
}
