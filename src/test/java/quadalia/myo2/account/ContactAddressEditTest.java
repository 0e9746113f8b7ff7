/*
 * Edits the contact address from the customer data screen twice on one edit screen: first with a
 * four-digit postcode, then with a valid one. The refusal appears as text in the screen itself,
 * while the accepted address yields a success dialog and is read back from the backend's store for
 * C-100001.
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
import subclasses.BasicFloatLabelInput;
import subclasses.ExtButton;

/**
 * The contact address entry of the customer data screen: an address without a valid postcode is
 * refused by the address check; a valid one is checked and kept by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAddressEditTest extends CustomerDataEdit {

  @Test
  public void checkedContactAddressIsKeptByTheBackend() {
    openCustomerData().findViewById(ResourceIds.address_entry).performClick();
    CDEditActivity edit = startedEdit();
    BasicFloatLabelInput street = edit.findViewById(ResourceIds.edit_inputbox_street_1);
    BasicFloatLabelInput houseNumber = edit.findViewById(ResourceIds.edit_inputbox_houseno_1);
    BasicFloatLabelInput zip = edit.findViewById(ResourceIds.edit_inputbox_zip_1);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    // Precondition: the form starts with the stored street and postcode.
    assertEquals("Hafenstrasse", street.getText());
    assertEquals("28217", zip.getText());

    street.setText("Am Wall");
    houseNumber.setText("5");
    // A four-digit postcode; the refusal is awaited in the screen's own texts, not in a dialog.
    zip.setText("2819");
    confirm.performClick();
    String refused = edit.getString(StringResourceIds.CDEdit_AddressMsgBadData);
    LoggedIn.await(() -> LoggedIn.texts(edit.getWindow().getDecorView()).contains(refused));

    // Only the postcode changes; the street and house number of the refused try stay in the form.
    zip.setText("28195");
    // Clears the recorded dialogs so the success dialog read next belongs to this click.
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_ContactAddressMsgWriteSuccess)));
    String stored = Stored.contactAddress(backend, "C-100001");
    // The stored address keeps addressId CA-100001 next to the new street and postcode.
    assertTrue(stored, stored.contains("\"street\":\"Am Wall\"") && stored.contains("\"zip\":\"28195\"") && stored.contains("\"addressId\":\"CA-100001\""));
  }
}
