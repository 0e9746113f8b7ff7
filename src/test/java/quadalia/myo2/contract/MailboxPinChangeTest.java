/*
 * Opens the call settings through CallForwardingNumberCheckTest's helper, marks a fresh
 * re-authentication and taps the mailbox PIN row. The PIN form's title and hint are checked. A
 * three-digit PIN and then a six-digit PIN are typed before the PIN is sent. The backend store is
 * read to confirm the sent PIN. The screen's finishing state and result code are checked before
 * and after the dialog's OK.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.openCallSettings;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.callforwarding.ChangeMailboxPinFragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.login.ReauthData;
import stubs.backend.Stored;

/**
 * The mailbox PIN change of the call settings: the PIN row opens the PIN form, whose button stays
 * off until four digits are in (the field takes no more); the new PIN is sent, the store keeps it,
 * the success dialog shows and its OK closes the call settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MailboxPinChangeTest extends ContractScreens {

  @Test
  public void aFourDigitPinIsSentKeptAndConfirmed() {
    ContractCallSettingsActivity screen = openCallSettings();
    // This is set before the row is tapped, so the tap finds a recent re-authentication.
    ReauthData.getInstance(screen).saveReauthTime(); // the password was just confirmed again
    screen.findViewById(ResourceIds.call_settings_overview_mailbox_change_pin).performClick();
    // The form is found by ChangeMailboxPinFragment's TAG, and the screen title switches to the
    // mailbox name.
    assertTrue(screen.getSupportFragmentManager().findFragmentByTag(ChangeMailboxPinFragment.TAG) != null);
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Mailbox_Name), screen.getTitle().toString());

    View pinForm = screen.findViewById(ResourceIds.edit_pin);
    EditText pin = LoggedIn.first(pinForm, EditText.class);
    // The hint is read from the TextInputLayout around the field, not from the EditText itself.
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Pin_Hint), String.valueOf(LoggedIn.first(pinForm, TextInputLayout.class).getHint()));
    View change = screen.findViewById(ResourceIds.change_pin_button);
    pin.setText("123");
    assertFalse("three digits are not a PIN", change.isEnabled());
    // Typing six digits tests the field's length cap: "123456" is cut to "1234".
    pin.setText("123456");
    assertEquals("the field takes four digits", "1234", pin.getText().toString());
    assertTrue(change.isEnabled());

    // Resets the dialogs, so the awaited dialog is the one that sending shows.
    ShadowDialog.reset();
    change.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("[" + screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Mailbox_Success_Message) + "]"));
    // The test backend's store is asked for customer C-100001's mailbox PIN, which shows that the
    // request reached it.
    assertEquals("1234", Stored.mailboxPin(backend, "C-100001"));
    assertFalse("the call settings stay open under the dialog", screen.isFinishing());
    // The result code is already set while the dialog is still up; the test pins it at 20.
    assertEquals(20, shadowOf(screen).getResultCode());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The check on the finishing state runs only after the dialog is gone, since the OK tap is
    // what closes the call settings.
    await(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertTrue(screen.isFinishing());
  }
}
