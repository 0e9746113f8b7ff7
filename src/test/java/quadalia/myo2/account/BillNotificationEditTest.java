/*
 * Opens the bill notification editor from the customer data screen and sends an address with a
 * domain that does not resolve, then waits for the wrong-mail text. Next it restores the stored
 * address, turns on SMS notices with a number, and checks the success dialog and the number stored
 * at the backend.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.ExtSwitch;

/**
 * The bill notification entry of the customer data screen: an e-mail address whose domain does
 * not resolve is refused; an SMS number for bill notices is kept by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BillNotificationEditTest extends CustomerDataEdit {

  @Test
  public void unresolvableMailDomainIsRefusedAndTheSmsNumberIsKept() {
    openCustomerData().notificationsFragment.getView().findViewById(ResourceIds.bill_notification_entry).performClick();
    CDEditActivity edit = startedEdit();
    EditText email = field(edit, ResourceIds.edit_inputbox_email);
    // The editor starts with the address already stored for the customer.
    assertEquals("rechnung@nordlicht-logistik.example", email.getText().toString());
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);

    email.setText("rechnung@nordlicht.invalid");
    confirm.performClick();
    String wrongMail = edit.getString(StringResourceIds.CDEdit_EmailMsgEmailWrong);
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrongMail));

    // The address goes back to one whose domain resolves, so the second send is judged on the SMS
    // fields.
    email.setText("rechnung@nordlicht-logistik.example");
    ((ExtSwitch) edit.findViewById(ResourceIds.edit_sms)).setChecked(true);
    field(edit, ResourceIds.edit_inputbox_sms_ndc).setText("0171");
    field(edit, ResourceIds.edit_inputbox_sms_subscriber_number).setText("2345678");
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_BillNotificationSuccess)));
    // The number is stored split as the form takes it, with country code 49 added; "0171" keeps
    // its leading zero and "2345678" comes back unchanged.
    assertEquals("{\"countryCode\":\"49\",\"ndc\":\"0171\",\"subscriberNumber\":\"2345678\"}", Stored.billingSms(backend, "C-100001"));
  }
}
