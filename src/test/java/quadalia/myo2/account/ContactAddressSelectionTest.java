/*
 * Types the start of a street name so that the address check answers with several streets, and
 * follows the edit screen as it switches between its form and the list of offered addresses. Going
 * back to the form and checking again must clear the earlier pick: the test checks this with house
 * number 14 and then returns to 12. It then picks the second street, saves, and reads the stored
 * contact address of C-100001.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import velsalix.ExtLayoutList;

/**
 * The contact address entry of the customer data screen when the address check finds several
 * streets for the one typed: the form gives way to a list of the addresses that the check offers,
 * saving waits for a pick, and the picked address is kept by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAddressSelectionTest extends CustomerDataEdit {

  @Test
  public void pickedAddressOfTheCheckIsKeptByTheBackend() {
    openCustomerData().findViewById(ResourceIds.address_entry).performClick();
    CDEditActivity edit = startedEdit();
    BasicFloatLabelInput street = edit.findViewById(ResourceIds.edit_inputbox_street_1);
    BasicFloatLabelInput houseNumber = edit.findViewById(ResourceIds.edit_inputbox_houseno_1);
    BasicFloatLabelInput zip = edit.findViewById(ResourceIds.edit_inputbox_zip_1);
    BasicFloatLabelInput city = edit.findViewById(ResourceIds.edit_inputbox_city_1);
    // The selection list is part of the edit screen from the start and only becomes visible once
    // the check offers several addresses.
    ExtLayoutList list = edit.findViewById(ResourceIds.edit_selection_list);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);

    // An incomplete street name; the check offers the full names that begin with it.
    street.setText("Neustadts");
    houseNumber.setText("12");
    zip.setText("28199");
    city.setText("Bremen");
    confirm.performClick();
    LoggedIn.await(() -> list.getVisibility() == View.VISIBLE);
    assertTrue(LoggedIn.texts(edit.getWindow().getDecorView()).contains(edit.getString(StringResourceIds.CDEdit_AddressMsgNotUniqueData)));
    // While the list shows, the input form is gone, not just hidden.
    assertEquals(View.GONE, edit.findViewById(ResourceIds.edit_input_layout).getVisibility());
    assertEquals(2, list.getCount());
    // The item's texts come back in list form, so one text line shows as a single bracketed entry.
    assertEquals("[Neustadtswall 12, 28199 Bremen]", LoggedIn.texts(list.getItemView(0)));
    // The confirm button stays disabled until an address in the list is picked.
    assertFalse("nothing picked yet", confirm.isEnabled());

    // a pick, then back to the form and another house number: the new list starts unpicked
    LoggedIn.entry(list, "Neustadtswall 12, 28199 Bremen").performClick();
    edit.onBackPressed();
    houseNumber.setText("14");
    confirm.performClick();
    LoggedIn.await(() -> list.getVisibility() == View.VISIBLE);
    // The offered addresses follow the new house number, so the list was rebuilt from the new
    // check.
    assertEquals("[Neustadtswall 14, 28199 Bremen]", LoggedIn.texts(list.getItemView(0)));
    assertFalse("nothing picked in the new list", confirm.isEnabled());
    edit.onBackPressed();
    houseNumber.setText("12");
    // Back to house number 12 so that the list offers the same two streets as at first.
    confirm.performClick();
    LoggedIn.await(() -> list.getVisibility() == View.VISIBLE);

    // Picks the second street rather than the first, so the stored street shows which pick was
    // saved.
    LoggedIn.entry(list, "Neustadtscontrescarpe 12, 28199 Bremen").performClick();
    assertTrue(confirm.isEnabled());
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_ContactAddressMsgWriteSuccess)));
    String stored = Stored.contactAddress(backend, "C-100001");
    // The saved street is the picked one, with the house number and postcode from the form, under
    // the existing addressId CA-100001.
    assertTrue(stored, stored.contains("\"street\":\"Neustadtscontrescarpe\"") && stored.contains("\"houseNumber\":\"12\"") && stored.contains("\"zip\":\"28199\"") && stored.contains("\"addressId\":\"CA-100001\""));
  }
}
