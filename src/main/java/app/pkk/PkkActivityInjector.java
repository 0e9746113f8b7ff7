/*
 * Member-injection helper that assigns the SecureCodeStorageHelper straight to PkkActivity's
 * field, so that field must stay accessible from this package.
 */
package app.pkk;

import dagger.MembersInjector;

import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.pkk.PkkActivity;

public abstract class PkkActivityInjector implements MembersInjector<PkkActivity> {
  public static void injectSecureCodeStorageHelper(PkkActivity instance,
      SecureCodeStorageHelper secureCodeStorageHelper) {
    instance.secureCodeStorageHelper = secureCodeStorageHelper;
  }
}
