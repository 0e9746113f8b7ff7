/*
 * Provides one static helper that assigns the given ReauthChecker to an activity's reauthChecker
 * field. The class is abstract and has no instance members.
 */
package sylero;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;

public abstract class SyleRoActivityInjector implements MembersInjector<SyleRoActivity> {

    public static void injectService(SyleRoActivity instance, ReauthChecker reauthChecker) {
        instance.reauthChecker = reauthChecker;
    }
}
