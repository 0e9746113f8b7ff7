/*
 * Logs in with a wrong password through LoginFlow and confirms that no screen follows. It then
 * compares the latest dialog's message with the wrong-password string.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendTest;

/** A wrong password keeps the login screen and shows the wrong-password message. */
@RunWith(RobolectricTestRunner.class)
public class WrongPasswordTest extends BackendTest {

  @Test
  public void wrongPasswordShowsTheError() throws Exception {
    LoginActivity login = LoginFlow.typeAndLogin("01709876501", "wrong");
    // awaitNextActivity gives null when the login started no activity, so the login screen stays.
    assertNull(LoginFlow.awaitNextActivity());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no error shown", dialog);
    // android.R.id.message is the platform id of an alert dialog's message view.
    assertEquals(login.getString(StringResourceIds.NewLogin_MsgLoginFailedPasswordWrong),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }
}
