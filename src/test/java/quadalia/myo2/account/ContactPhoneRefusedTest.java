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

/**
 * The contact phone entry of the customer data screen: a number of 3 characters cannot be sent; a
 * number with a blank, which the form takes, is refused by the backend, the edit screen shows the
 * write failure and stays, and the stored number is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPhoneRefusedTest extends CustomerDataEdit {

  @Test
  public void numberRefusedByTheBackendShowsTheFailureAndKeepsTheOldOne() {
    openCustomerData().openEntry(ProfileEntryType.PHONE_ENTRY);
    CDEditActivity edit = startedEdit();
    FloatLabelInput number = edit.findViewById(ResourceIds.edit_phone_number);
    ExtButton confirm = edit.findViewById(ResourceIds.edit_button_confirm);
    String before = Stored.contactPhone(backend, "C-100001");

    number.setText("987");
    assertFalse("a number of 3 characters is refused", confirm.isEnabled());
    number.setText("9876 5432");
    assertTrue("the form takes 4 to 10 characters", confirm.isEnabled());
    ShadowDialog.reset();
    confirm.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_MsgTitleWriteFailed)));
    assertTrue(dialog, dialog.contains(edit.getString(StringResourceIds.CDEdit_MsgWriteWriteFailed)));
    assertFalse("the edit screen stays for another try", edit.isFinishing());
    assertEquals(before, Stored.contactPhone(backend, "C-100001"));
  }
}
