/*
 * Saves login data and checks that the user counts as logged in, then sends the finalize-exit
 * action through LocalBroadcastManager and runs the main looper. After that the login data must no
 * longer report a login.
 */
package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;

/** The finalize-exit broadcast that O2Application listens for ends the session. */
@RunWith(RobolectricTestRunner.class)
public class FinalizeExitTest {


  @Test
  public void finalizeExitResetsTheSessionOfAUserWithoutSavedCredentials() {
    O2Application app = (O2Application) RuntimeEnvironment.getApplication();
    LoginData login = LoginData.getInstance(app);
    // Login data saved this way makes isLoggedIn true, which is the state the broadcast must
    // clear.
    login.saveLoginData("01709876501", "secret", "key");
    assertTrue(login.isLoggedIn());
    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("telefonica.de.o2business_APP_FINALIZE_EXIT_ACTION"));
    // LocalBroadcastManager delivers through a handler on the main looper, so the looper must run
    // before the state is checked.
    ShadowLooper.idleMainLooper();
    assertFalse(login.isLoggedIn());
  }
}
