package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;
import app.resources.StringResourceIds;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendServer;

/** A wrong password keeps the login screen and shows the wrong-password message. */
@RunWith(RobolectricTestRunner.class)
public class WrongPasswordTest {

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void wrongPasswordShowsTheError() throws Exception {
    LoginActivity login = LoginFlow.typeAndLogin("01709876501", "wrong");
    assertNull(LoginFlow.awaitNextActivity());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no error shown", dialog);
    assertEquals(login.getString(StringResourceIds.NewLogin_MsgLoginFailedPasswordWrong),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }
}
