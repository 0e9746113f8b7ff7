/*
 * Locks a login by sending wrong passwords straight through LoginRequestProvider, then logs in
 * through the screen and follows the alert to the unlock screen. The order matters: the lock must
 * exist before typeAndLogin. ShadowDialog.reset clears earlier dialogs, so the latest dialog is
 * the one this login showed.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity;
import stubs.backend.BackendTest;

/**
 * Wrong passwords lock the login at the stand-in; the next login shows the locked account's alert,
 * whose button opens the unlock screen for the typed login name.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockAccountTest extends BackendTest {

  private static final String LOGIN = "01709876501";

  @Test
  public void lockedLoginLeadsToTheUnlockScreen() throws Exception {
    // Five direct login calls, each with a different wrong password ("falsch0" to "falsch4"), and
    // each is expected to return -101.
    for (int i = 0; i < 5; i++) {
      assertEquals(-101, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin(LOGIN, "falsch" + i).getWhat());
    }
    ShadowDialog.reset();
    LoginActivity login = LoginFlow.typeAndLogin(LOGIN, "Prepaid!2024");
    // Null means the login started no screen: even the correct password keeps the login screen
    // once the account is locked.
    assertNull(LoginFlow.awaitNextActivity());
    assertTrue(LoggedIn.awaitDialogTexts().contains(login.getString(StringResourceIds.NewLogin_Msg_Account_Deactivated)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The alert's button starts the unlock screen for a result, so it is read with
    // getNextStartedActivityForResult and not getNextStartedActivity.
    Intent unlock = shadowOf(login).getNextStartedActivityForResult().intent;
    assertEquals(UnlockAccountActivity.class.getName(), unlock.getComponent().getClassName());
    assertEquals(LOGIN, unlock.getStringExtra("loginName"));
    UnlockAccountActivity screen = Robolectric.buildActivity(UnlockAccountActivity.class, unlock).setup().get();
    // The title is matched inside brackets, the form in which LoggedIn.texts lists each shown
    // text; it is polled because the screen may fill in later.
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[" + screen.getString(StringResourceIds.unlock_account_title) + "]"));
  }
}
