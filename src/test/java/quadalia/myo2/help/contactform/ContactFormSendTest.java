/*
 * Logs in, opens the invoice topic's contact form, fills in the invoice number and the message,
 * and submits it. It then checks the thanks dialog and the fields of the single stored message.
 * Only the dialog's OK finishes the contact activity.
 */
package quadalia.myo2.help.contactform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import app.databinding.ContactFormBinding;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import stubs.backend.BackendTest;

/**
 * The contact form of an invoice topic, filled in as a customer would (invoice number and message; the reply address
 * is the customer's e-mail), is sent: the backend keeps the message, the form thanks and its OK closes the contact
 * strategy.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFormSendTest extends BackendTest {

  /**
   * The login name is also the reply address, which the test waits for in the form and finds again
   * in the sent message's "email" field.
   */
  private static final String EMAIL = "anna.becker@nordlicht-logistik.example";

  @Test
  public void filledFormIsSentAndThanked() throws Exception {
    // Sets up the request URLs from the Robolectric application before the login and the form make
    // any request.
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login(EMAIL, "Nordlicht#2024");
    ZalvaRaActivity contact = ContactFormFlow.openForm(app, "Rechnung");
    View form = ContactFormFlow.page(contact).getView();
    ContactFormBinding binding = DataBindingUtil.getBinding(form);
    // Waits until the e-mail is shown in the form, so the later check on the sent "email" field
    // does not race its prefill.
    LoggedIn.await(() -> LoggedIn.texts(form).contains(EMAIL));

    // lastNameInput takes the invoice number here: "4711" is what comes back as invoiceNo in the
    // stored message.
    binding.lastNameInput.editText.setText("4711");
    binding.extraInput.editText.setText("Die Rechnung vom Mai ist doppelt abgebucht worden.");
    assertTrue(binding.submitButton.isEnabled());
    // Clears the recorded dialogs, so the latest dialog read after the submit is the thanks
    // dialog.
    ShadowDialog.reset();
    binding.submitButton.performClick();

    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(app.getString(R.string.upload_success_contact_form_header)));
    assertTrue(dialog, dialog.contains(app.getString(R.string.upload_success_contact_form_description)));
    List<String> messages = backend.getStore().getContactFormMessages();
    // One click sends exactly one message to the backend store.
    assertEquals(1, messages.size());
    String message = messages.get(0);
    assertTrue(message, message.contains("\"freeTextField\":\"Die Rechnung vom Mai ist doppelt abgebucht worden.\""));
    assertTrue(message, message.contains("\"invoiceNo\":\"4711\""));
    assertTrue(message, message.contains("\"category1\":\"Rechnung\""));
    assertTrue(message, message.contains("\"email\":\"" + EMAIL + "\""));
    // While the thanks dialog is open, the contact activity stays open.
    assertFalse(contact.isFinishing());

    Dialog thanks = ShadowDialog.getLatestDialog();
    ((AlertDialog) thanks).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Finishing follows the click asynchronously, so it is awaited rather than asserted.
    LoggedIn.await(contact::isFinishing);
  }
}
