/*
 * Opens conditional forwarding with the CallForwardingNumberCheckTest helpers and checks the
 * titles and seeded states of the busy, unreachable and not-answered rows. It then switches busy
 * from the mailbox to a number. It leaves with back, so that the unsaved-changes dialog's save
 * button stores the change and the activity finishes with result code 20. The forwardings are then
 * read again to confirm that only busy changed, and a fresh overview built from them must show the
 * number in the busy row. The text and checked helpers cast the found view, so an id of another
 * view type fails with a ClassCastException.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.forwardings;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.openCallSettings;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;

/**
 * Conditional forwarding (page 5 of the call settings, CallForwardingFragment): opened from the
 * overview's entry, it shows the line's forwardings when busy, when unreachable and when not
 * answered; the busy forwarding is moved from the mailbox to a number and saved through the
 * activity's save dialog; the store keeps it, leaves the other two as they were, and the overview
 * shows the number.
 */
@RunWith(RobolectricTestRunner.class)
public class CallForwardingConditionalTest extends ContractScreens {

  /**
   * Entered for busy, compared with the stored number without its country code, and formatted into
   * the overview's number placeholder.
   */
  private static final String NUMBER = "01761234567";

  @Test
  public void theBusyForwardingMovesToANumberIsSavedAndShownInTheOverview() {
    ContractCallSettingsActivity screen = openCallSettings();
    screen.findViewById(ResourceIds.redirect_conditional).performClick();
    View busy = screen.findViewById(ResourceIds.conditional_busy);
    View unreachable = screen.findViewById(ResourceIds.conditional_unreachable);
    View notAnswered = screen.findViewById(ResourceIds.conditional_not_answered);
    // Each row's title comes from its own string resource, which tells the three rows apart.
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_If_Busy_Text), text(busy, ResourceIds.switcher_title));
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_If_Unreachable_Text), text(unreachable, ResourceIds.switcher_title));
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_If_Not_Answered_Text), text(notAnswered, ResourceIds.switcher_title));
    // the seed: busy and not answered to the mailbox (after 20 seconds), unreachable off
    assertTrue(checked(busy, ResourceIds.switcher));
    assertTrue(checked(busy, ResourceIds.folding_radio_mailbox));
    assertFalse(checked(unreachable, ResourceIds.switcher));
    assertTrue(checked(notAnswered, ResourceIds.folding_radio_mailbox));
    // The not-answered wait shows as the arrow view's label with "20" formatted in; the stored
    // wait period must stay 20 after the save.
    assertEquals(String.format(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Arrow_View_Label_Value), "20"),
        text(notAnswered.findViewById(ResourceIds.layout_frequency_control_mailbox), ResourceIds.label_value));
    View save = screen.findViewById(ResourceIds.save_button);
    // Save stays disabled until a row differs from what was loaded.
    assertFalse(save.isEnabled());

    ((CompoundButton) busy.findViewById(ResourceIds.folding_radio_phone)).setChecked(true);
    LoggedIn.first(busy.findViewById(ResourceIds.folding_edit), EditText.class).setText(NUMBER);
    assertTrue(save.isEnabled());
    // Cleared so that the dialog read below is the one raised by back, not one left from earlier.
    ShadowDialog.reset();
    // Back, not the save button: this way the save goes through the dialog's positive button.
    screen.onBackPressed();
    // the page has unsaved changes: the dialog offers to save them
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Alert_Save), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(screen::isFinishing);
    // The same result code the always-to-mailbox test expects after a save.
    assertEquals(20, shadowOf(screen).getResultCode());

    // Reads call_settings again, so these checks see what was stored, not the screen's state.
    CallForwardingSettingsModel stored = forwardings();
    assertTrue(stored.getIfBusy().isActive());
    assertFalse(stored.getIfBusy().isMailbox());
    assertEquals(NUMBER, stored.getIfBusy().getPhoneNumber().getNumberWithoutCountryCode());
    assertFalse("unreachable stays off", stored.getIfUnreachable().isActive());
    assertTrue("not answered stays with the mailbox", stored.getIfNotAnswered().isActive() && stored.getIfNotAnswered().isMailbox());
    assertEquals(20, stored.getIfNotAnswered().getWaitPeriod());
    // Always-forwarding was not touched on this page and must stay off.
    assertFalse(stored.getAlways().isActive());

    // A new screen built from freshly read forwardings, so the busy row's number comes from the
    // store.
    ContractCallSettingsActivity overview = openCallSettings();
    View busyRow = overview.findViewById(ResourceIds.redirect_conditional).findViewById(ResourceIds.folding_busy);
    assertEquals(String.format(overview.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Number_Placeholder), NUMBER), text(busyRow, ResourceIds.redirect_state_text));
  }

  /**
   * Text of the view with the id under parent, which must be a TextView.
   */
  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /**
   * Checked state of the view with the id under parent, which must be a CompoundButton (a switch
   * or radio button).
   */
  private static boolean checked(View parent, int id) {
    return ((CompoundButton) parent.findViewById(id)).isChecked();
  }
}
