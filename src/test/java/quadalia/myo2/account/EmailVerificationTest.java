package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The e-mail screen of the customer data: it shows the customer's address from the backend,
 * refuses an address without a domain and sends a new one, which the backend keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest extends AccountScreens {

  @Test
  public void newAddressIsCheckedThenKeptByTheBackend() {
    EmailVerificationActivity screen = open(EmailVerificationActivity.class, IntentFactory.openEmailVerification());
    FloatLabelInput email = LoggedIn.first(screen.getWindow().getDecorView(), FloatLabelInput.class);
    // The field is filled after loading, so checking the button before this would test an empty
    // form rather than the unchanged stored address.
    LoggedIn.await(() -> "anna.becker@nordlicht-logistik.example".equals(email.getText()));
    ExtButton send = LoggedIn.first(screen.getWindow().getDecorView(), ExtButton.class);
    assertFalse("nothing changed yet", send.isEnabled());

    email.setText("anna.becker@");
    // There is nothing to wait for here, because the expected state is the button staying
    // disabled; the assertion below relies on the edit having been handled by now.
    LoggedIn.await(() -> true);
    assertFalse("an address without a domain is refused", send.isEnabled());

    email.setText("a.becker@nordlicht-logistik.example");
    LoggedIn.await(send::isEnabled);
    // Clears Robolectric's record of shown dialogs, so the dialog text awaited next comes from
    // this click.
    ShadowDialog.reset();
    send.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("Bestätigungslink gesendet"));
    assertEquals("a.becker@nordlicht-logistik.example", Stored.email(backend, "C-100001"));
  }
}
