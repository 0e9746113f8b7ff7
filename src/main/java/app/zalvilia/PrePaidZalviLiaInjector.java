package app.zalvilia;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import dagger.MembersInjector;

public abstract class PrePaidZalviLiaInjector implements MembersInjector {
    /**
     * Assigns the activity's reauthChecker field directly, so that field must stay accessible
     * from this package.
     */
    public static void injectService(PrePaidZalviLiaActivity activationActivity, ReauthChecker reauthChecker) {
        activationActivity.reauthChecker = reauthChecker;
    }
}
