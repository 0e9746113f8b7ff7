package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;

/**
 * The bank data link of the customer data screen: an IBAN of another country gets the form's hint that only German
 * accounts are taken, and cannot be sent; the stored bank data stay.
 */
@RunWith(RobolectricTestRunner.class)
public class BankDataForeignIbanTest extends CustomerDataEdit {

  @Test
  public void foreignIbanGetsTheHintAndCannotBeSent() {
    openCustomerData().bankDataFragment.getView().findViewById(ResourceIds.invoice_entry).performClick();
    CDEditActivity edit = startedEdit();
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    String before = Stored.bankData(backend, "C-100001");
    String foreign = edit.getString(StringResourceIds.CDEdit_BankMsgIBANForeign);
    assertFalse(LoggedIn.texts(edit.getWindow().getDecorView()).contains(foreign));

    field(edit, ResourceIds.edit_inputbox_iban).setText("AT611904300234573201");
    field(edit, ResourceIds.edit_inputbox_bic).setText("BKAUATWWXXX");
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(foreign));
    assertFalse("a foreign IBAN cannot be sent", confirm.isEnabled());

    field(edit, ResourceIds.edit_inputbox_iban).setText("DE12500105170648489890");
    assertTrue("a German IBAN can", confirm.isEnabled());
    assertEquals(before, Stored.bankData(backend, "C-100001"));
  }
}
