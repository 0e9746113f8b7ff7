/*
 * Logs in through the app's own login flow to the home screen, taps the settings entry in its
 * drawer and checks that the drawer really asked for PrefsActivity. It then builds that screen
 * from the very intent the drawer sent and reads the stored login state and the screen's texts.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.preferences.PrefsActivity;
import stubs.backend.BackendTest;
import subclasses.ExtSwitch;

/** The settings screen, opened from the home screen's drawer, shows the login's stored state and the CMS privacy hint. */
@RunWith(RobolectricTestRunner.class)
public class PrefsFromDrawerTest extends BackendTest {

  @Test
  public void drawerEntryOpensTheSettingsWithTheirState() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "privacyAnalyticsHint");
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_Prefs)).performClick();
    // getNextStartedActivity takes the recorded intent off the queue, so the screen is then built
    // from exactly what the drawer sent.
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(PrefsActivity.class.getName(), open.getComponent().getClassName());

    PrefsActivity screen = Robolectric.buildActivity(PrefsActivity.class, open).setup().get();
    // the login screen kept the login (its save switch is on by default); the settings show that
    assertTrue(LoginData.getInstance(app).hasSaveLoginPassword());
    // The switch mirrors that stored flag.
    assertTrue(((ExtSwitch) screen.findViewById(ResourceIds.prefsSaveLoginSwitch)).isChecked());
    // The password change section is visible for this login.
    assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.prefsChangePasswordSectionLL).getVisibility());
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    // The privacy hint text on the settings screen is compared against the shown texts.
    assertTrue(shown, shown.contains("Helfen Sie uns, die App zu verbessern"));
  }
}
