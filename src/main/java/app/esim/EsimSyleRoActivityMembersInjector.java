/*
 * Static helper that assigns a ReauthChecker to an ESimSyleRoActivity's reAuthService field; it
 * keeps no state of its own.
 */
package app.esim;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;

public abstract class EsimSyleRoActivityMembersInjector implements MembersInjector<ESimSyleRoActivity> {
  public static void injectReAuthService(ESimSyleRoActivity instance, ReauthChecker reAuthService) {
    instance.reAuthService = reAuthService;
  }
}
