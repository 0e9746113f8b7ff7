/*
 * Builds the two navigation targets for the card activation flow, one for the activation screen
 * and one for the success screen. Each target carries the SIM card model and a screen name as
 * parameters.
 */
package quadalia.myo2.contract.cardactivation;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

/**
 * Static helpers only, and the private constructor blocks instantiation.
 */
public class CardActivationOrderTargets {

    private CardActivationOrderTargets() {}

    /**
     * The page index comes from the ordinal of CardActivationPage, so reordering that enum's
     * constants changes which page this target opens.
     */
    public static NavigationFragmentTarget toCardActivationFragment(UnifiedSimCardModel simcard, String screenName) {
        return NavigationFragmentTarget.to(CardActivationPage.ACTIVATION.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create("PARAM_SIM_CARD", simcard),
                NavigationParameterFactory.create("SCREEN_NAME_KEY", screenName)});
    }

    /**
     * Builds the same parameters as toCardActivationFragment, but targets the SUCCESS page and
     * passes false where the activation target passes true.
     */
    public static NavigationFragmentTarget toCardActivationSuccessFragment(UnifiedSimCardModel simcard, String screenName) {
        return NavigationFragmentTarget.to(CardActivationPage.SUCCESS.ordinal(),
                false,
                new NavigationParameter[]{NavigationParameterFactory.create("PARAM_SIM_CARD", simcard),
                NavigationParameterFactory.create("SCREEN_NAME_KEY", screenName)});
    }
}
