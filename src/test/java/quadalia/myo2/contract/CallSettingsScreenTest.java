/*
 * Reads the line's forwardings from call_settings, passes them to ContractCallSettingsActivity and
 * checks the overview. Busy shows as active, not answered shows, unreachable is hidden and the
 * always row is folded. The test then opens always-forwarding, switches it on to the mailbox and
 * confirms the dialog shown because conditional forwardings are active. It waits for the activity
 * to finish with result 20, then reads the store again: always goes to the mailbox and busy
 * forwarding stays.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.json.GsonFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import subclasses.ExtSwitch;

/** Call forwarding: the line's forwardings from the store, and an always-forwarding to the mailbox that the store keeps. */
@RunWith(RobolectricTestRunner.class)
public class CallSettingsScreenTest extends ContractScreens {

  /** The line's forwardings as the app reads them from call_settings. */
  private static CallForwardingSettingsModel forwardings() {
    // Fetches the call settings content as JSON and parses it with the app's Gson setup into
    // CallSettingsModel; only the forwarding part is returned.
    String json = Box7RequestProvider.getInstance(RuntimeEnvironment.getApplication())
        .getBox7Data(RuntimeEnvironment.getApplication(), Box7.getCallSettingsUrl(), true, null).getContent();
    return GsonFactory.createGson().fromJson(json, CallSettingsModel.class).getCallForwardingSettingsModel();
  }

  @Test
  public void overviewShowsTheConditionalForwardingsThenAlwaysToTheMailboxIsConfirmedAndKept() {
    CallForwardingSettingsModel settings = forwardings();
    // The forwardings reach the screen in the EXTRA_SETTINGS extra, as in the other call settings
    // tests.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractCallSettingsActivity.class).putExtra("EXTRA_SETTINGS", settings);
    ContractCallSettingsActivity screen = Robolectric.buildActivity(ContractCallSettingsActivity.class, intent).setup().get();
    // data_layout turns visible once the overview is filled, so nothing is checked before then.
    await(() -> screen.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    View conditional = screen.findViewById(ResourceIds.redirect_conditional);
    String active = screen.getString(StringResourceIds.Roaming_PackStateActive);
    // An active forwarding is labelled with the shared "active" string, Roaming_PackStateActive.
    assertEquals(active, ((TextView) conditional.findViewById(ResourceIds.folding_busy).findViewById(ResourceIds.redirect_state)).getText().toString());
    assertEquals(View.VISIBLE, conditional.findViewById(ResourceIds.folding_not_answered).getVisibility());
    // Unreachable is off in the seed, so its row is hidden while not answered, which is on, shows.
    assertEquals(View.GONE, conditional.findViewById(ResourceIds.folding_unreachable).getVisibility());
    assertEquals(View.GONE, screen.findViewById(ResourceIds.redirect_always).findViewById(ResourceIds.folding_layout).getVisibility());

    screen.findViewById(ResourceIds.redirect_always).performClick();
    ExtSwitch always = screen.findViewById(ResourceIds.redirect_summary).findViewById(ResourceIds.switcher);
    ExtSwitch mailbox = screen.findViewById(ResourceIds.redirect_mailbox).findViewById(ResourceIds.switcher);
    View change = screen.findViewById(ResourceIds.change_redirect_button);
    // The mailbox switch is disabled until always-forwarding is switched on.
    assertFalse(mailbox.isEnabled());
    always.setChecked(true);
    mailbox.setChecked(true);
    // Setting both switches is the change that enables the change button.
    assertTrue(change.isEnabled());
    // Cleared so that getLatestDialog below returns the confirmation raised by this click.
    ShadowDialog.reset();
    change.performClick();
    // the conditional forwardings are active: the change is confirmed first
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(screen::isFinishing);
    // Result code 20 is what the activity returns after a saved change.
    assertEquals(20, shadowOf(screen).getResultCode());

    // Read from the store again, so these checks see what was kept, not the values the screen was
    // given.
    CallForwardingSettingsModel stored = forwardings();
    assertTrue(stored.getAlways().isActive());
    assertTrue(stored.getAlways().isMailbox());
    // Turning on always-forwarding must not clear the conditional forwardings in the store.
    assertTrue("the conditional forwardings stay", stored.getIfBusy().isActive());
  }
}
