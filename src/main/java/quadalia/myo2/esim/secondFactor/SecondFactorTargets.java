/*
 * Static builders of `NavigationFragmentTarget`s for the second-factor pages. Four of them pass
 * just the SIM card under "PARAM_SIM_CARD" with the flag set to true. The secure code input target
 * passes six named parameters with the flag set to false. The receiving screens must read each
 * value under exactly these string keys, so renaming a key here breaks the hand-off.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.esim.secondFactor.utils.AuthInfo;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

public class SecondFactorTargets {

    /**
     * The SIM card model travels as the sole parameter under "PARAM_SIM_CARD".
     */
    public static NavigationFragmentTarget toLetterReceivedFragment(UnifiedSimCardModel simData){
        return NavigationFragmentTarget.to(SecondFactorPage.LETTER_RECEIVED,
                true,
                NavigationParameterFactory.create("PARAM_SIM_CARD", simData)
        );
    }

    public static NavigationFragmentTarget toNoFactor(UnifiedSimCardModel simData){
        return NavigationFragmentTarget.to(SecondFactorPage.NO_FACTOR,
                true,
                NavigationParameterFactory.create("PARAM_SIM_CARD", simData)
        );
    }

    public static NavigationFragmentTarget toOrderQRCodeFragment(UnifiedSimCardModel simData){
        return NavigationFragmentTarget.to(SecondFactorPage.ORDER_QR_CODE,
                true,
                NavigationParameterFactory.create("PARAM_SIM_CARD", simData)
        );
    }

    /**
     * Unlike the other builders this one is package-private, so only code in this package can
     * navigate here.
     */
    static NavigationFragmentTarget toRequestLetterFragment(UnifiedSimCardModel simData) {
        return NavigationFragmentTarget.to(SecondFactorPage.REQUEST_LETTER,
                true,
                NavigationParameterFactory.create("PARAM_SIM_CARD", simData)
        );
    }

    public static NavigationFragmentTarget toSecondFactorInputFragment(final UnifiedSimCardModel selectedSimCard,
                                                                       final UnifiedSimCardModel simCard,
                                                                       final AuthInfo authInfo,
                                                                       final String selectedItemIndex,
                                                                       final String selectedItem,
                                                                       final String returnCode) {
        // Two SIM card models travel separately: `selectedSimCard` under "selected_sim_card" and
        // `simCard` under "PARAM_SIM_CARD". The index, item and return code are passed as strings.
        return NavigationFragmentTarget.to(SecondFactorPage.SECURE_CODE_INPUT,
                false,
                NavigationParameterFactory.create("secure_code_sms_body", authInfo),
                NavigationParameterFactory.create("selected_item_index", selectedItemIndex),
                NavigationParameterFactory.create("selected_item", selectedItem),
                NavigationParameterFactory.create("selected_sim_card", selectedSimCard),
                NavigationParameterFactory.create("response_return_code", returnCode),
                NavigationParameterFactory.create("PARAM_SIM_CARD", simCard)
        );
    }
}
