package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;

import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.edit_modules.CDEditActivity;

/**
 * The billing address entry of a customer billed online (the seed's postpaid customer) opens the
 * billing address editor straight away, with the CMS's note on billing addresses abroad.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingAddressEditTest extends CustomerDataEdit {

  @Test
  public void anOnlineBilledCustomerEditsTheBillingAddress() {
    openCustomerData().addressFragment.getView().findViewById(ResourceIds.invoice_address_entry).performClick();
    CDEditActivity edit = startedEdit();
    String shown = LoggedIn.texts(edit.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Eine Rechnungsanschrift im Ausland kann nur ueber den Kundenservice geaendert werden."));
    assertTrue(shown, edit.findViewById(ResourceIds.edit_inputbox_street_1) != null);
  }
}
