package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.ExtSwitch;

/**
 * The bill type of a customer billed on paper: the billing address entry of the customer data
 * screen leads to the billing choice, whose bill type button offers the online bill with an
 * e-mail address. Its save first resolves the address's domain (InetAddress.getByName); a domain
 * that resolves nowhere (".example" is reserved for that) is refused with the e-mail error, and
 * the backend keeps the paper bill.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTypeEditTest extends CustomerDataEdit {

  @BeforeClass
  public static void billedOnPaper() {
    Stored.setBillMediaType(backend, "C-100001", "PAPER");
  }

  private static EditText editText(View view) {
    for (int i = 0; !(view instanceof EditText) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      EditText found = editText(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return view instanceof EditText ? (EditText) view : null;
  }

  @Test
  public void anOnlineBillToADomainThatDoesNotResolveIsRefused() {
    openCustomerData().addressFragment.getView().findViewById(ResourceIds.invoice_address_entry).performClick();
    CDEditActivity advise = startedEdit();
    advise.findViewById(ResourceIds.edit_button_billtype).performClick();
    CDEditActivity edit = startedEdit();
    ExtSwitch online = edit.findViewById(ResourceIds.edit_switch);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    EditText email = editText(edit.findViewById(ResourceIds.edit_inputbox_email));
    assertFalse(online.isChecked());
    assertFalse(confirm.isEnabled());

    online.setChecked(true);
    email.setText("post@nordlicht-logistik.example");
    assertTrue(confirm.isEnabled());
    String wrong = edit.getString(StringResourceIds.CDEdit_BillTypeMsgEmailWrong);
    assertFalse(LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    confirm.performClick();
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    assertEquals("PAPER rechnung@nordlicht-logistik.example", Stored.billMedia(backend, "C-100001"));
  }
}
