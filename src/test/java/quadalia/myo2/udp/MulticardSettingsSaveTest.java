package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.databinding.MulticardSettingsBinding;
import app.multicard.MulticardSettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;
import subclasses.ExtSwitch;

/**
 * Saving the multicard settings: the tablet chosen as the SMS/MMS-primary card (the seed has it off) is sent to the
 * stand-in, which stores it; after the confirmation the settings close, and opened again they show the tablet's SMS
 * switch on. The tablet's parallel ringing (off in the seed; the settings switch the line's first multicard on when
 * none rings) is sent beside it and kept, so the settings opened again show it on with nothing left to save.
 */
@RunWith(RobolectricTestRunner.class)
public class MulticardSettingsSaveTest extends BackendTest {

  static final String TABLET = "8949226000100001029";

  /** The settings' view binding (the ringing and the SMS list, the save button). */
  static MulticardSettingsBinding binding(MulticardSettingsActivity screen) {
    return (MulticardSettingsBinding) ((MulticardSettingsFragment) screen.getSupportFragmentManager().findFragmentByTag(MulticardSettingsFragment.TAG)).getBinding();
  }

  @Test
  public void tabletChosenForSmsAndRingingIsStoredAndShownAgain() throws Exception {
    MulticardSettingsActivity screen = MulticardSettingsFromSimDetailTest.settingsFromSimDetail();
    String seeded = StoredSimCards.ringing(backend, "C-100001", "S-100001-1");
    assertTrue(seeded, seeded.contains(TABLET + " ringing=false;"));
    // no multicard of the line rings: the settings switch the first, the tablet, on
    assertTrue(LoggedIn.first(binding(screen).ringingContainer, ExtSwitch.class).isChecked());
    ExtSwitch sms = LoggedIn.first(binding(screen).smsContainer, ExtSwitch.class);
    assertFalse(sms.isChecked());
    sms.performClick();
    ShadowDialog.reset();
    binding(screen).actionButton.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("Einstellung gespeichert"));
    String stored = StoredSimCards.primaries(backend, "C-100001", "S-100001-1");
    assertTrue(stored, stored.contains(TABLET + " sms=true mms=true;"));
    // the smartphone gave the SMS and MMS up
    assertTrue(stored, stored.contains("8949226000100001011 sms=false mms=false;"));
    String ringing = StoredSimCards.ringing(backend, "C-100001", "S-100001-1");
    assertTrue(ringing, ringing.contains(TABLET + " ringing=true;"));
    LoggedIn.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
    LoggedIn.await(screen::isFinishing);

    MulticardSettingsActivity again = Robolectric.buildActivity(MulticardSettingsActivity.class).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(again.getWindow().getDecorView()).contains("[Tablet]"));
    assertTrue(LoggedIn.first(binding(again).smsContainer, ExtSwitch.class).isChecked());
    assertTrue(LoggedIn.first(binding(again).ringingContainer, ExtSwitch.class).isChecked());
    // the stand-in answered the ringing on: the settings differ in nothing from it
    assertFalse(binding(again).actionButton.isEnabled());
  }
}
