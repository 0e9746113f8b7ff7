package quadalia.myo2.contract;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.error;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.forwardAlwaysTo;
import static quadalia.myo2.contract.CallForwardingNumberCheckTest.forwardings;

import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;

/**
 * Always-forwarding to a service number (0180), which the app's number check lets through and the
 * backend refuses ("VALIDATION - phoneNumber:exclusion"): the screen shows its number hint rather
 * than the generic failure, stays open, and the line keeps its forwardings.
 */
@RunWith(RobolectricTestRunner.class)
public class CallForwardingExclusionTest extends ContractScreens {

  @Test
  public void aServiceNumberIsRefusedByTheBackendAndTheHintShows() {
    ContractCallSettingsActivity screen = forwardAlwaysTo("01805123456");
    await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains(error(screen)));
    View form = screen.findViewById(ResourceIds.redirect_phone).findViewById(ResourceIds.error_message_holder);
    assertFalse("the number check let the number through", LoggedIn.texts(form).contains(error(screen)));
    assertFalse(screen.isFinishing());
    assertTrue("no failure dialog", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    assertFalse("the line keeps its forwardings", forwardings().getAlways().isActive());
  }
}
