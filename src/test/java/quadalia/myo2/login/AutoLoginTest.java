/*
 * Logs in once with the save-password switch on and checks that the password was stored. It then
 * empties Robolectric's queue of started activities, so that the next intent read is the splash's
 * own. A launcher start of the splash is expected to lead to the login screen. Building that
 * screen from the recorded intent must then lead to home without any input.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;
import subclasses.FloatLabelInput;

/**
 * A login with the save-password switch on keeps the password; the next plain start from the
 * splash logs in by itself and reaches home.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest extends BackendTest {

  @Test
  public void savedPasswordLogsInByItselfAtTheNextStart() throws Exception {
    // Set in the app settings before any screen opens.
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    LoginActivity first = LoginFlow.open("anna.becker@nordlicht-logistik.example");
    ((FloatLabelInput) first.findViewById(ResourceIds.login_input_password)).setText("Nordlicht#2024");
    ((CompoundButton) first.findViewById(ResourceIds.switch_save_password)).setChecked(true);
    first.findViewById(ResourceIds.button_login).performClick();
    assertEquals(HomeActivity.class.getName(), LoginFlow.awaitNextActivity().getComponent().getClassName());
    // The stored password is what the later start relies on.
    assertEquals("Nordlicht#2024", LoginData.getInstance(first).getPersistentPassword());
    // Drains every intent still queued, so the one read at the splash step comes from the splash.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what else the login started
    }

    // A plain launcher intent with no data, as a normal app start.
    Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    // Advances the looper clock by two seconds, so delayed work scheduled by the splash can run.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The splash goes to the login screen, not straight to home.
    assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what else the splash started
    }
    // Builds the login screen with the splash's intent; with the saved password it logs in without
    // any field being filled.
    Robolectric.buildActivity(LoginActivity.class, start).setup();
    Intent next = LoginFlow.awaitNextActivity();
    assertNotNull("no screen after the automatic login", next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
  }
}
