/*
 * Builds the navigation targets for the four eSIM pages. The chooser and basket targets carry the
 * SIM card model, and the basket also carries the replacement prices. The basket and confirmation
 * targets are always added to the back stack, the lower tab never, and the chooser as the caller
 * asks.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.esim.util.EObdaVikSIMPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

/**
 * Each target is identified by an EObdaVikSIMPage ordinal, so reordering that enum changes which
 * page each target opens.
 */
public class EObdaVikNavigationTargets {

    /**
     * Static helpers only, so instances cannot be created.
     */
    private EObdaVikNavigationTargets(){}

    public static NavigationFragmentTarget toESIMChooserFragment(UnifiedSimCardModel simCardModel, boolean addToBackStack) {
        return NavigationFragmentTarget.to(EObdaVikSIMPage.ESIM_ICCID_CHOOSER.ordinal(),
                addToBackStack,
                new NavigationParameter[]{NavigationParameterFactory.create("PARAM_SIM_CARD", simCardModel)}
        );
    }

    /**
     * The command passes the prices LiveData's current value here, so the basket receives whatever
     * prices were last loaded for the card.
     */
    public static NavigationFragmentTarget toESimBasketFragment(UnifiedSimCardModel simCardModel, ReplacementPrices replacementPrices) {
        return NavigationFragmentTarget.to(EObdaVikSIMPage.ESIM_ORDER_BASKET.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create("PARAM_SIM_CARD", simCardModel),
                NavigationParameterFactory.create("REPLACEMENT_PRICES", replacementPrices)}
        );
    }

    public static NavigationFragmentTarget toEObdaVikConfirmation() {
        return NavigationFragmentTarget.to(EObdaVikSIMPage.ESIM_ORDER_CONFIRMATION.ordinal(),
                true,
                new NavigationParameter[0]
        );
    }

    public static NavigationFragmentTarget toLowerTabFragment() {
        return NavigationFragmentTarget.to(EObdaVikSIMPage.LOWER_TAB.ordinal(),
                false,
                new NavigationParameter[0]
        );
    }
}
