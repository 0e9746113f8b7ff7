package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.StartTest.startSplash;

import android.content.Intent;
import android.net.Uri;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;

/** A deep link handed to the splash opens the screen that the router names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkStartTest {

  @Test
  public void passwordForgottenLinkOpensItsScreen() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example/pw-forgotten?key=abc"));
    Intent next = startSplash(link);
    assertEquals(ForgottenPasswordActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("isEmailFlow", false));
    // the e-mail flow alone takes the link: no app-link routing, no failure toast
    assertNull(ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // a portal-banner link opens the login, showing home, once
    next = startSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example/portal-banner")));
    assertEquals("ACTION_SHOW_HOME", next.getAction());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
