/*
 * Opens the bank data editor from the customer data screen and first sends an IBAN that the
 * backend refuses, then waits for the bad-data message. It then sends another IBAN with an
 * 8-character BIC and checks both the success dialog and the bank data stored for the customer.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * The bank data link of the customer data screen: the backend refuses an IBAN whose check digits
 * fail, then keeps a valid one with a BIC of 8 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class BankDataEditTest extends CustomerDataEdit {

  @Test
  public void bankDataIsCheckedThenKeptByTheBackend() {
    openCustomerData().bankDataFragment.getView().findViewById(ResourceIds.invoice_entry).performClick();
    CDEditActivity edit = startedEdit();
    // The editor opens prefilled with the IBAN already stored for the customer.
    assertEquals("DE89370400440532013000", field(edit, ResourceIds.edit_inputbox_iban).getText().toString());
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);

    field(edit, ResourceIds.edit_inputbox_iban).setText("DE13500105170648489890");
    field(edit, ResourceIds.edit_inputbox_bic).setText("INGDDEFFXXX");
    field(edit, ResourceIds.edit_inputbox_bankname).setText("ING");
    // The confirm button's enabled state is the form's own check; it passes here, so the refusal
    // awaited below comes from the backend's answer.
    assertTrue("the form takes a German IBAN of 22 characters", confirm.isEnabled());
    confirm.performClick();
    String badData = edit.getString(StringResourceIds.CDEdit_BankMsgBadDataSingle);
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(badData));

    field(edit, ResourceIds.edit_inputbox_iban).setText("DE12500105170648489890");
    field(edit, ResourceIds.edit_inputbox_bic).setText("INGDDEFF");
    assertTrue("the form takes a BIC of 8 characters", confirm.isEnabled());
    // Clears Robolectric's record of shown dialogs, so a dialog from the first send cannot satisfy
    // the wait below.
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_BankMsgWriteSuccessPostpaid)));
    // The stored bank data are JSON text; passing them as the assertion message shows what was
    // stored if either field does not match.
    assertTrue(Stored.bankData(backend, "C-100001"), Stored.bankData(backend, "C-100001").contains("\"iban\":\"DE12500105170648489890\"")
        && Stored.bankData(backend, "C-100001").contains("\"bic\":\"INGDDEFF\""));
  }
}
