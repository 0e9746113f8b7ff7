package esim.error;

import dialogs.DialogService;

import dagger.MembersInjector;

import quadalia.myo2.esim.profile.ESimProfileActivity;

public abstract class ESimProfileBinder implements MembersInjector<ESimProfileActivity> {

  /**
   * Sets the activity's profile field to the given DialogService.
   */
  public static void injectProfile(ESimProfileActivity instance, DialogService profile) {
    instance.profileState = profile;
  }

}
