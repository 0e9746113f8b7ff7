package quadalia.myo2.help.contactform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.ContactFormBinding;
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
 * The contact form's own checks keep a form from being sent: an invoice topic's form without a message and with an
 * invoice number that is no number, and a network topic's form with an address begun without city and street and a
 * postcode of three digits. The form shows the check's text and nothing reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFormChecksTest extends BackendTest {

  @Test
  public void formChecksKeepTheFormFromBeingSent() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    String describe = app.getString(R.string.error_descrption_contact_form);

    // invoice topic: no message, invoice number with letters
    ZalvaRaActivity invoice = ContactFormFlow.openForm(app, "Rechnung");
    View invoiceForm = ContactFormFlow.page(invoice).getView();
    ContactFormBinding invoiceFields = DataBindingUtil.getBinding(invoiceForm);
    invoiceFields.lastNameInput.editText.setText("12AB");
    ShadowDialog.reset();
    invoiceFields.submitButton.performClick();
    LoggedIn.await(() -> viewModel(invoice).getGeneralFormError().getValue() != null);
    assertEquals(describe, viewModel(invoice).getGeneralFormError().getValue());
    String texts = LoggedIn.texts(invoiceForm);
    assertTrue(texts, texts.contains(app.getString(R.string.error_contact_form)));
    assertTrue(texts, texts.contains(describe));

    // network topic: message given, address begun with a street number and a three-digit postcode only
    ZalvaRaActivity network = ContactFormFlow.openForm(app, "Netz");
    View networkForm = ContactFormFlow.page(network).getView();
    ContactFormBinding networkFields = DataBindingUtil.getBinding(networkForm);
    networkFields.extraInput.editText.setText("Seit Montag kein Netz im Lager.");
    networkFields.emailInput.editText.setText("5");
    networkFields.phoneInput.editText.setText("123");
    networkFields.submitButton.performClick();
    LoggedIn.await(() -> viewModel(network).getCityError().getValue() != null);
    assertEquals(describe, viewModel(network).getCityError().getValue());
    assertEquals(describe, viewModel(network).getStreetError().getValue());
    texts = LoggedIn.texts(networkForm);
    assertTrue(texts, texts.contains(app.getString(R.string.error_zip_code_contact_form)));

    assertNull("no thanks", ShadowDialog.getLatestDialog());
    assertTrue(backend.getStore().getContactFormMessages().isEmpty());
    assertFalse(invoice.isFinishing() || network.isFinishing());
  }

  private static ContactFormViewModel viewModel(ZalvaRaActivity contact) {
    return ((ContactFormFragment) ContactFormFlow.page(contact)).getViewModel();
  }
}
