/*
 * Checks the app start: a splash built with a launcher intent waits its delay and then starts the
 * login screen with the auto-login extra. The startSplash helper is shared with the push tests,
 * which use it to follow a notification's tap intent through the splash to the screen it picks.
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

/** The start: O2Application, the splash, and the router's choice of the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /** Starts the splash with the intent, lets its 2 s pass and gives the screen it starts next. */
  static Intent startSplash(Intent intent) {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    assertNotNull("the splash is injected with its router", splash.router);
    // Idling in two one-second steps bounds the delay from both sides: after one second the splash
    // must still be open, and after two it must be finishing.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertFalse("the splash stays for 2 s", splash.isFinishing());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(splash.isFinishing());
    // Pops the oldest intent started since the last pop, so callers get the screen the splash
    // started.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void plainStartOpensLogin() {
    Intent next = startSplash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.hasExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION"));
  }
}
