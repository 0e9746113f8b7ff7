package app.zalvilia;

import quadalia.myo2.arch.services.ActivationService;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import dagger.MembersInjector;

public abstract class PrePaidZalviLiaInjector implements MembersInjector {
    /**
     * Assigns the activity's activationService field directly, so that field must stay accessible
     * from this package.
     */
    public static void injectService(PrePaidZalviLiaActivity activationActivity, ActivationService activationService) {
        activationActivity.activationService = activationService;
    }
}
