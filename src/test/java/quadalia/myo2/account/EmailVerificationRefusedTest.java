package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The e-mail screen of the customer data: an address longer than the operator takes (60 characters), which the screen's
 * own check lets through, is refused by the backend; the screen shows the CMS's error popup and the old address stays.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationRefusedTest extends AccountScreens {

  @Test
  public void addressRefusedByTheBackendShowsTheErrorPopup() {
    EmailVerificationActivity screen = open(EmailVerificationActivity.class, IntentFactory.openEmailVerification());
    FloatLabelInput email = LoggedIn.first(screen.getWindow().getDecorView(), FloatLabelInput.class);
    LoggedIn.await(() -> "anna.becker@nordlicht-logistik.example".equals(email.getText()));
    ExtButton send = LoggedIn.first(screen.getWindow().getDecorView(), ExtButton.class);

    email.setText("anna.becker.einkauf.und.rechnungswesen@nordlicht-logistik.example");
    LoggedIn.await(send::isEnabled);
    ShadowDialog.reset();
    send.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    CMSResourceHelper cms = CMSResourceHelper.getInstance(screen);
    assertTrue(dialog, dialog.contains(cms.getTextOrNull("confirmEmailAddressErrorTitle")));
    assertTrue(dialog, dialog.contains(cms.getTextOrNull("confirmEmailAddressErrorMessage")));
    assertEquals("anna.becker@nordlicht-logistik.example", Stored.email(backend, "C-100001"));
  }
}
