/*
 * Builds navigation targets for three VeldeRia pages, each packing its arguments as keyed
 * NavigationParameters so the destination can read them back by the same string keys. The
 * confirmation target uses the two keys that UpdateConfirmationViewModel.processInit reads,
 * SELECTED_PERSONAL_SUBSCRIPTION and EXTRA_OPENED_BY_LOGIN, so renaming a key on only one side
 * breaks that screen.
 */
package quadalia.myo2.authentication.veldeRia;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

public class VeldeRiaTargets {

    /**
     * Private so the class serves only as a holder of static target builders and cannot be
     * instantiated.
     */
    private VeldeRiaTargets() {
    }

    public static NavigationFragmentTarget toChangeMsisdnFragment(
            PersonalSubscription selectedPersonalSubscription,
            String personalSubscriptionToken1,
            String personalSubscriptionToken2,
            String extraLoginName,
            boolean extraOpenedByLogin) {
        // Carries both subscription tokens under separate keys, unlike toSetDslSubscription, which
        // sends only the first.
        return NavigationFragmentTarget.to(VeldeRiaPage.CHANGE_MSISDN, true, new NavigationParameter[]{
                NavigationParameterFactory.create("SELECTED_PERSONAL_SUBSCRIPTION", selectedPersonalSubscription),
                NavigationParameterFactory.create("PERSONAL_SUBSCRIPTION_TOKEN_1", personalSubscriptionToken1),
                NavigationParameterFactory.create("PERSONAL_SUBSCRIPTION_TOKEN_2", personalSubscriptionToken2),
                NavigationParameterFactory.create("EXTRA_LOGIN_NAME", extraLoginName),
                NavigationParameterFactory.create("EXTRA_OPENED_BY_LOGIN", extraOpenedByLogin)});
    }

    public static NavigationFragmentTarget toPersonalSubscriptionUpdateConfirmation(
            boolean extraOpenedByLogin,
            PersonalSubscription selectedPersonalSubscription) {
        // The array order differs from the method's argument order, but the receiving view model
        // reads values by key, so only the key strings matter.
        return NavigationFragmentTarget.to(VeldeRiaPage.CONFIRMATION, true, new NavigationParameter[]{
                NavigationParameterFactory.create("SELECTED_PERSONAL_SUBSCRIPTION", selectedPersonalSubscription),
                NavigationParameterFactory.create("EXTRA_OPENED_BY_LOGIN", extraOpenedByLogin)});
    }

    public static NavigationFragmentTarget toSetDslSubscription(PersonalSubscription selectedPersonalSubscription, String personalSubscriptionToken1, String extraLoginName, boolean extraOpenedByLogin) {
        // Uses the same keys as toChangeMsisdnFragment except PERSONAL_SUBSCRIPTION_TOKEN_2, so
        // this page receives no second token.
        return NavigationFragmentTarget.to(VeldeRiaPage.SET_DSL_SUBSCRIPTION, true, new NavigationParameter[]{
                NavigationParameterFactory.create("SELECTED_PERSONAL_SUBSCRIPTION", selectedPersonalSubscription),
                NavigationParameterFactory.create("PERSONAL_SUBSCRIPTION_TOKEN_1", personalSubscriptionToken1),
                NavigationParameterFactory.create("EXTRA_LOGIN_NAME", extraLoginName),
                NavigationParameterFactory.create("EXTRA_OPENED_BY_LOGIN", extraOpenedByLogin)});
    }

}
