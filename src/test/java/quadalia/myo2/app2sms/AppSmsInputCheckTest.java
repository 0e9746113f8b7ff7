package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * App-to-SMS: the send form's own checks stop a message before the stand-in sees it. Recipients
 * with fewer than eight digits get the invalid number hint, whose OK empties the recipients; a
 * recipient without a message gets the hint to enter both. No free SMS is spent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmsInputCheckTest extends BackendTest {

  @Test
  public void shortNumberAndMissingMessageAreStoppedInTheForm() throws Exception {
    AppSmsActivity screen = AppSmsTest.open();
    TextView recipients = screen.findViewById(R.id.appsms_edittext_destinations);
    TextView message = screen.findViewById(R.id.appsms_edit_msgbody);

    recipients.setText("0176 555");
    message.setText("Bin um acht da.");
    ShadowDialog.reset();
    screen.findViewById(R.id.appsms_send_sms).performClick();
    assertTrue(LoggedIn.awaitDialogTexts().contains(screen.getString(R.string.invalid_num_msg)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("", recipients.getText().toString());

    recipients.setText("0176 555 12 34");
    message.setText("");
    screen.findViewById(R.id.appsms_send_sms).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(screen.getString(R.string.enter_data), ShadowToast.getTextOfLatestToast());
    assertEquals("42", ((TextView) screen.findViewById(R.id.label_sms_remaincount)).getText().toString());
  }
}
