package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.AddDeviceTypeFragment;
import quadalia.myo2.udp.adddevice.SimTypeFragment;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The add-device flow of a line whose MultiCards reach the CMS limit (maxNrAdditionalSim): a MultiCard's type shows
 * the two-button error (o2theme_alert_two_button_error_dialog) with its CMS texts; its Kombivorteil button opens the
 * CMS page, its close icon leaves the user on the device type step, and its data card button leads on to the SIM
 * technology step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceMultiCardLimitTest extends BackendTest {

  @Test
  public void multiCardAtTheLimitShowsTheTwoButtonError() throws Exception {
    // the line has five active MultiCards, as many as the CMS allows
    for (int i = 1; i <= 5; i++) {
      Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"894922600010000104" + i + "\",\"msisdn\":\"01761234501\",\"label\":\"MultiCard " + i + "\","
          + "\"simTechnology\":\"PLASTIC\",\"simcardCardType\":\"MULTI_CARD\",\"status\":\"ACTIVE\",\"nextPossibleSimcardAction\":\"NONE\",\"multicard\":true}");
    }
    AddDeviceActivity screen = AddDeviceTest.deviceTypeStep();
    FragmentManager fragments = screen.getSupportFragmentManager();

    // the close icon closes the error; the flow stays at the device type step
    Dialog error = multiCardError(screen);
    error.findViewById(ResourceIds.close_icon).performClick();
    LoggedIn.await(() -> !error.isShowing());
    assertNotNull(fragments.findFragmentByTag(AddDeviceTypeFragment.TAG).getView());
    assertNull("a step opened", fragments.findFragmentByTag(SimTypeFragment.TAG));

    // the Kombivorteil button opens the CMS page
    Dialog again = multiCardError(screen);
    again.findViewById(ResourceIds.connect_button).performClick();
    ShadowLooper.idleMainLooper();
    Intent page = Shadows.shadowOf(screen).getNextStartedActivity();
    assertNotNull(page);
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.mobile-portal.example/kombivorteil", String.valueOf(page.getData()));

    // the data card button leads on to the SIM technology step
    Dialog third = multiCardError(screen);
    third.findViewById(ResourceIds.datacard_button).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(fragments.findFragmentByTag(SimTypeFragment.TAG));
  }

  /** Chooses the MultiCard type Tablet at the device type step; gives the two-button error, once it shows its CMS texts. */
  private static Dialog multiCardError(AddDeviceActivity screen) {
    Fragment type = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceTypeFragment.TAG);
    ShadowDialog.reset();
    LoggedIn.entry(type.getView(), "[Tablet]").performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("[Keine weitere MultiCard möglich]")
        && shown.contains("[Zu Ihrem Vertrag sind schon so viele MultiCards gebucht, wie möglich sind. Eine Datenkarte ist möglich.]")
        && shown.contains("[Weiter mit Datenkarte]")
        && shown.contains("[Oder verbinden Sie einen weiteren Vertrag und sparen Sie mit dem Kombivorteil.]")
        && shown.contains("[Zum Kombivorteil]"));
    return ShadowDialog.getLatestDialog();
  }
}
