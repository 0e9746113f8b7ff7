/*
 * Static setters write the dialog service and pending SIM card repository into the public fields
 * of an already constructed UsageElementFragment; each call overwrites the earlier value, and a
 * null argument is stored as given.
 */
package quadalia.myo2.mibevo.elements;

import di.Injector;

import quadalia.myo2.arch.repository.PendingSimCardRepository;

import dialogs.DialogService;

/**
 * Sets fields after construction. dialogService and pendingSimCardRepository stay null until these
 * run.
 */
public abstract class UsageElementInjector implements Injector {

    public static void injectDialogService(UsageElementFragment target, DialogService dialogService) {
        target.dialogService = dialogService;
    }

    public static void injectPendingSimCardRepository(UsageElementFragment target, PendingSimCardRepository pendingSimCardRepository) {
        target.pendingSimCardRepository = pendingSimCardRepository;
    }
}
