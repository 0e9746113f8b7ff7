package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The e-mail request for a customer moved over from another brand: the customer data screen of a
 * postpaid customer without a contact e-mail address opens the migrated e-mail edit; an address
 * without a domain and one whose domain resolves nowhere are refused with the field's error text;
 * a good one is kept by the backend as the contact e-mail address and shown on the customer data screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailMigratedEditTest extends AccountScreens {

  @Test
  public void migratedCustomerGivesAnEmailAddressThatIsKept() {
    Stored.setMigratedWithoutEmail(backend, "C-100001", "EPLUS");
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    openCustomerData();
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    CDEditActivity edit = start(CDEditActivity.class);
    FloatLabelInput email = edit.findViewById(ResourceIds.float_label_email);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    assertEquals(edit.getString(StringResourceIds.CDEdit_EmailNotMgratedTitle), ((TextView) edit.findViewById(ResourceIds.edit_boxtitle)).getText().toString());
    assertEquals("", email.getText());
    assertFalse("nothing typed yet", confirm.isEnabled());

    String wrong = edit.getString(StringResourceIds.CDEdit_EmailMsgEmailWrong);
    email.setText("anna.becker");
    confirm.performClick();
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    email.setText("anna.becker@nirgendwo.invalid");
    assertFalse(LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    confirm.performClick();
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(wrong));
    assertEquals(null, Stored.email(backend, "C-100001"));

    email.setText("anna@nordlicht-logistik.example");
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_EmailMsgWriteSuccess)));
    assertEquals("anna@nordlicht-logistik.example", Stored.email(backend, "C-100001"));

    CustomerDataMainActivity again = openCustomerData();
    LoggedIn.await(() -> LoggedIn.texts(again.getWindow().getDecorView()).contains("anna@nordlicht-logistik.example"));
  }
}
