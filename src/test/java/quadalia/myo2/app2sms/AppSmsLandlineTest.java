/*
 * Types a Berlin landline number and a short message, then sends them. It expects the dialog
 * saying there is no valid recipient, and the free SMS counter stays at the 42 that open() waits
 * for.
 */
package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * App-to-SMS to a landline: the stand-in's validation finds no mobile recipient, so the screen says
 * so and no free SMS is spent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmsLandlineTest extends BackendTest {

  @Test
  public void landlineIsNoValidRecipient() throws Exception {
    AppSmsActivity screen = AppSmsTest.open();
    ((TextView) screen.findViewById(R.id.appsms_edittext_destinations)).setText("030 1234567");
    ((TextView) screen.findViewById(R.id.appsms_edit_msgbody)).setText("Bin um acht da.");
    // Earlier dialogs are cleared so that awaitDialogTexts reads only what this send shows.
    ShadowDialog.reset();
    screen.findViewById(R.id.appsms_send_sms).performClick();
    assertTrue(LoggedIn.awaitDialogTexts().contains(screen.getString(R.string.AppSMS_No_Vaild_Recipients)));
    // 42 before the send and 42 after it means the refused recipient spent nothing.
    assertEquals("42", ((TextView) screen.findViewById(R.id.label_sms_remaincount)).getText().toString());
  }
}
