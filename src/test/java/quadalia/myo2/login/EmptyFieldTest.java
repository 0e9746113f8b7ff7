/*
 * Logs in with a login name and an empty password, expects an error dialog instead of a next
 * screen, compares its message with the no-data string and checks that the login state stayed off.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** An empty password field is refused with the code's no-data message; nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class EmptyFieldTest extends BackendTest {

  @Test
  public void emptyPasswordIsRefused() throws Exception {
    LoginActivity login = LoginFlow.typeAndLogin("01709876501", "");
    // awaitNextActivity returns as soon as a dialog shows and gives null when no activity started,
    // so null here means the refusal came as a dialog.
    assertNull(LoginFlow.awaitNextActivity());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no error shown", dialog);
    assertEquals(login.getString(StringResourceIds.NewLogin_MsgLoginFailedNoData),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    assertFalse(LoginData.getInstance(login).isLoggedIn());
  }
}
