/*
 * Changes the contact phone of C-100001 through its two fields, the prefix and the number. The
 * confirm button is the test's gauge of the form's checks: it is disabled until something changes
 * and again for a prefix starting with 00. The accepted change is read back as the JSON that the
 * backend stored.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.profile.ProfileEntryType;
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
import subclasses.FloatLabelInput;

/** The contact phone entry of the customer data screen: the number is changed and kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ContactPhoneEditTest extends CustomerDataEdit {

  @Test
  public void contactPhoneChangeIsKeptByTheBackend() {
    openCustomerData().openEntry(ProfileEntryType.PHONE_ENTRY);
    CDEditActivity edit = startedEdit();
    FloatLabelInput prefix = edit.findViewById(ResourceIds.edit_phone_prefix);
    FloatLabelInput number = edit.findViewById(ResourceIds.edit_phone_number);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    assertEquals("0421", prefix.getText());
    assertEquals("5550123", number.getText());
    // With the stored values still in place, saving stays off.
    assertFalse("nothing changed yet", confirm.isEnabled());

    prefix.setText("00171");
    // The prefix 00171 is refused at once, without a click.
    assertFalse("a prefix with 00 is refused", confirm.isEnabled());
    prefix.setText("0171");
    // The prefix is changed back to a valid one before the number, so that the button's state
    // reflects both new values.
    number.setText("98765432");
    assertTrue(confirm.isEnabled());
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_PhoneMsgWriteSuccess)));
    // The form has no country field, yet 49 is stored as the country code; the prefix keeps its
    // leading 0 as the ndc.
    assertEquals("{\"countryCode\":\"49\",\"ndc\":\"0171\",\"subscriberNumber\":\"98765432\"}", Stored.contactPhone(backend, "C-100001"));
  }
}
