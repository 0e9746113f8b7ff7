package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * App-to-SMS: a long message to eight recipients passes the form's check (one free SMS per
 * recipient) and the validation, but needs 48 free SMS where 42 are left; the stand-in refuses
 * the sending (409 INSUFFICIENT_FREE_SMS): the screen shows the request error with the stand-in's
 * answer, and the counter keeps 42.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmsNotEnoughFreeSmsTest extends BackendTest {

  @Test
  public void sixPartsToEightRecipientsAreRefused() throws Exception {
    AppSmsActivity screen = AppSmsTest.open();
    StringBuilder recipients = new StringBuilder();
    for (int i = 1; i <= 8; i++) {
      recipients.append(recipients.length() == 0 ? "" : ",").append("0176 555 12 3").append(i);
    }
    ((TextView) screen.findViewById(R.id.appsms_edittext_destinations)).setText(recipients);
    ((TextView) screen.findViewById(R.id.appsms_edit_msgbody)).setText("Treffen morgen um acht. ".repeat(36));
    ShadowDialog.reset();
    screen.findViewById(R.id.appsms_send_sms).performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("[" + screen.getString(R.string.DataProvider_MsgLoadDataFailedTitle) + "]") && shown.contains("INSUFFICIENT_FREE_SMS"));
    assertFalse(shown, shown.contains(screen.getString(R.string.AppSMS_SMS_Sent_Success_Message)));
    assertEquals("42", ((TextView) screen.findViewById(R.id.label_sms_remaincount)).getText().toString());
  }
}
