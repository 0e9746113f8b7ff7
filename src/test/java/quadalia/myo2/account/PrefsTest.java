/*
 * Logs in without saving the password, opens the settings screen and flips its save-login switch
 * on and then off, checking LoginData after each flip. The checks follow each setChecked call
 * directly with no waiting, so the switch's change has to reach LoginData before the call returns.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.preferences.PrefsActivity;
import subclasses.ExtSwitch;

/** The settings screen: saving the login keeps the session's password for the next start; switching it off deletes it. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest extends AccountScreens {

  @Test
  public void savedLoginKeepsThenDropsThePassword() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    PrefsActivity screen = Robolectric.buildActivity(PrefsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PrefsActivity.class)).setup().get();
    ExtSwitch saveLogin = screen.findViewById(ResourceIds.prefsSaveLoginSwitch);
    LoginData loginData = LoginData.getInstance(screen);
    // LoggedIn.login does not save the password, so the switch starts off.
    assertFalse(saveLogin.isChecked());

    saveLogin.setChecked(true);
    assertTrue(loginData.hasSaveLoginPassword());
    // The kept password is the one used for this session's login.
    assertEquals("Nordlicht#2024", loginData.getPersistentPassword());

    saveLogin.setChecked(false);
    assertFalse(loginData.hasSaveLoginPassword());
    // Turning the switch off clears the flag and the stored password.
    assertNull(loginData.getPersistentPassword());
  }
}
