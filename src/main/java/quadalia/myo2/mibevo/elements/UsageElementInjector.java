package quadalia.myo2.mibevo.elements;

import di.Injector;

import quadalia.myo2.arch.repository.PendingSimCardRepository;

import dialogs.DialogService;

/**
 * Sets fields after construction. simCardState and pendingSimCardRepository stay null until these
 * run.
 */
public abstract class UsageElementInjector implements Injector {

    public static void injectSimCardState(UsageElementFragment target, DialogService simCardState) {
        target.simCardState = simCardState;
    }

    public static void injectPendingSimCardRepository(UsageElementFragment target, PendingSimCardRepository pendingSimCardRepository) {
        target.pendingSimCardRepository = pendingSimCardRepository;
    }
}
