package esim.error;

import dialogs.DialogService;

import dagger.MembersInjector;

import quadalia.myo2.esim.profile.ESimProfileActivity;

public abstract class ESimProfileBinder implements MembersInjector<ESimProfileActivity> {

  /**
   * Sets the activity's dialogService field to the given DialogService.
   */
  public static void injectDialogService(ESimProfileActivity instance, DialogService dialogService) {
    instance.dialogService = dialogService;
  }

}
