/*
 * Logs a postpaid owner in through the login screen and builds the home screen from the intent
 * that follows. It then taps the drawer's logout entry, lets the reopened login screen run, and
 * checks that the login data reports logged out.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/** A postpaid owner's login reaches the home screen; its drawer's logout returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {

  @Test
  public void postpaidOwnerReachesHomeAndLogsOut() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // The login request runs off the main thread, and awaitNextActivity pumps the main looper
    // until the home intent or a dialog appears.
    Intent next = LoginFlow.awaitNextActivity();
    assertNotNull("no screen after login", next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_Footer_Action_Logout)).performClick();
    Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
    // Logout both starts the login screen and finishes home.
    assertTrue(home.isFinishing());

    Robolectric.buildActivity(LoginActivity.class, back).setup();
    // The result is ignored; the call only runs the looper until something shows or its minute
    // runs out, so the reopened screen's work is done before the state is read.
    LoginFlow.awaitNextActivity();
    assertFalse("logged out", LoginData.getInstance(home).isLoggedIn());
  }
}
