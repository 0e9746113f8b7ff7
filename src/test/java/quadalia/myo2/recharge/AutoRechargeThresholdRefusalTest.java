package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/**
 * The low-balance top-up of the automatic top-up setup, not active at the stand-in, switched on and off again: Change
 * then asks for its deletion, which the stand-in refuses (400 MCE_PREPAID_RECHARGE_OPTION_NOT_ACTIVE). The screen shows
 * its write failure with the "not possible" text, and its button closes the setup for a reload (result 5).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoRechargeThresholdRefusalTest extends BackendTest {

  @Test
  public void deletionOfAnInactiveThresholdTopUpIsRefused() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    AutoRechargeSetupActivity screen = AutoRechargeSetupTest.open(home);
    AutoRechargeSetupTresholdFragment threshold = screen.mThresholdFragment;
    assertFalse(threshold.thresholdSwitch.isChecked());
    assertFalse(threshold.changeButton.isEnabled());

    threshold.thresholdSwitch.setChecked(true);
    threshold.thresholdSwitch.setChecked(false);
    assertTrue(threshold.changeButton.isEnabled());
    ShadowDialog.reset();
    threshold.changeButton.performClick();
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(home.getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
        && shown.contains(home.getString(StringResourceIds.Recharge_Alert_RechargeNotPossible)));

    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
    assertEquals(5, shadowOf(screen).getResultCode());
  }
}
