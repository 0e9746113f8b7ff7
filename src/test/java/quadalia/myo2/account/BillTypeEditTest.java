package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.ExtSwitch;

/**
 * The bill type of a customer billed on paper: the billing address entry of the customer data
 * screen leads to the billing choice, whose bill type button offers the online bill with an
 * e-mail address. Its save first resolves the address's domain (InetAddress.getByName, through
 * the hosts file that the test JVM is given, stubs/server/resources/hosts): a domain that resolves
 * nowhere is refused with the e-mail error and the backend keeps the paper bill; the seed's mail
 * domain resolves, so the online bill is saved at the backend and the customer data screen, opened
 * again, shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTypeEditTest extends CustomerDataEdit {

  @BeforeClass
  public static void billedOnPaper() {
    Stored.setBillMediaType(backend, "C-100001", "PAPER");
  }

  @Test
  public void anOnlineBillToADomainThatDoesNotResolveIsRefusedAndToOneThatResolvesIsSaved() {
    openCustomerData().addressFragment.getView().findViewById(ResourceIds.invoice_address_entry).performClick();
    CDEditActivity advise = startedEdit();
    advise.findViewById(ResourceIds.edit_button_billtype).performClick();
    CDEditActivity edit = startedEdit();
    ExtSwitch online = edit.findViewById(ResourceIds.edit_switch);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    EditText email = field(edit, ResourceIds.edit_inputbox_email);
    assertFalse(online.isChecked());
    assertFalse(confirm.isEnabled());
    assertEquals("a text keyboard for the e-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        email.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));

    online.setChecked(true);
    email.setText("post@nordlicht-lager.example");
    assertTrue(confirm.isEnabled());
    String wrong = edit.getString(StringResourceIds.CDEdit_BillTypeMsgEmailWrong);
    assertFalse(LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    confirm.performClick();
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    assertEquals("PAPER rechnung@nordlicht-logistik.example", Stored.billMedia(backend, "C-100001"));

    email.setText("post@nordlicht-logistik.example");
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_BillTypeMsgWriteSuccess)));
    assertEquals("INTERNET post@nordlicht-logistik.example", Stored.billMedia(backend, "C-100001"));

    CustomerDataMainActivity again = openCustomerData();
    String notifications = LoggedIn.texts(again.notificationsFragment.getView());
    assertTrue(notifications, notifications.contains(again.getString(StringResourceIds.CustData_ItemTitleBillingDeliveryInternet)));
    assertTrue(notifications, notifications.contains("post@nordlicht-logistik.example"));
  }
}
