/*
 * Before the class, the backend gets a start-page popup aimed at EMAIL_VERIFICATION and the teaser
 * flag on one account. A prepaid customer then logs in, and the test taps the popup's button. It
 * then builds the e-mail verification screen from the recorded intent and waits for the customer's
 * address in its field.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;
import subclasses.FloatLabelInput;

/**
 * The e-mail verification teaser: with the subscription account's showEmailVerificationTeaser set,
 * the prepaid home shows the start-page popup that aims at EMAIL_VERIFICATION, and its button opens
 * the e-mail verification screen with the customer's address.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTeaserTest extends BackendTest {

  /**
   * Runs once before the test, so the popup and the flag are already stored when the login loads
   * them.
   */
  @BeforeClass
  public static void teaserForThePrepaidCustomer() {
    // The conditions limit the popup to PREPAID_MOBILE lines with flag NON_UDP on Android, at most
    // once (frequency 1), on the START place. The prepaid login below has to meet each of them.
    Stored.addPopup(backend, "{ \"id\": \"email_verification\", \"type\": \"POPUP\", \"feature\": \"EMAIL_VERIFICATION\","
        + " \"heading\": \"E-Mail-Adresse bestätigen\", \"description\": \"Bestätigen Sie Ihre E-Mail-Adresse, damit wir Sie erreichen.\", \"defaultCloseButton\": true,"
        + " \"buttons\": [ { \"name\": \"Jetzt bestätigen\", \"aim\": { \"type\": \"INTERNAL\", \"aim\": \"EMAIL_VERIFICATION\" } } ],"
        + " \"conditions\": { \"frequency\": 1, \"priority\": 1, \"subscriptionTypes\": [\"PREPAID_MOBILE\"], \"flags\": [\"NON_UDP\"],"
        + " \"operationsystems\": [\"ANDROID\"], \"places\": [ { \"type\": \"LITERAL\", \"place\": \"START\" } ] } }");
    Stored.setShowEmailVerificationTeaser(backend, "C-200001", true);
  }

  @Test
  public void teaserPopupOpensTheEmailVerificationWithTheCustomersAddress() throws Exception {
    PrepaidHomeActivity prepaid = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    // Blocks until a dialog is up and returns its texts.
    String popup = LoggedIn.awaitDialogTexts();
    assertTrue(popup, popup.contains("[E-Mail-Adresse bestätigen]"));

    // Drops the activities started so far, so the next recorded start is the one the button
    // causes.
    shadowOf(prepaid.getApplication()).clearNextStartedActivities();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The button's navigation runs on the main looper; idling it records the start before it is
    // read.
    ShadowLooper.idleMainLooper();
    Intent open = shadowOf(prepaid.getApplication()).getNextStartedActivity();
    assertEquals(EmailVerificationActivity.class.getName(), open.getComponent().getClassName());

    // Robolectric only records the intent, so the screen is built from it to run with its extras.
    EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class, open).setup().get();
    FloatLabelInput email = LoggedIn.first(screen.getWindow().getDecorView(), FloatLabelInput.class);
    // The address arrives after setup, so the test waits for it.
    LoggedIn.await(() -> "jonas.weber@weber-handwerk.example".equals(email.getText()));
  }
}
