package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.hotline.call.HotlineSelectNumberViewModel;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * The hotline call screen: a typed number that the hotline cannot dial (written with a slash) is refused by the
 * stand-in; nothing is kept and the screen falls back to the hotline: it dials the hotline's number (the seed's 089
 * 78790000) or, while that number is not loaded, says so.
 */
@RunWith(RobolectricTestRunner.class)
public class HotlineCallRefusedTest extends BackendTest {

  @Test
  public void refusedNumberIsNotKeptAndFallsBackToTheHotline() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HotlineSelectNumberViewModel numbers = HotlineCallTest.typeAnotherNumber("0176/1234567");
    while (shadowOf(app).getNextStartedActivity() != null) {
      // the screens that the login started are not this test's
    }
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    ShadowDialog.reset();
    numbers.callNowCallback.execute(null);

    // The refusal's fallback (showSwitchNumberAlert) dials the hotline with the number that HotlineCallHelper reads
    // from a LiveData it has just made: whether that number is there yet depends on the hotline info's load (a race),
    // and without it the helper's no-data dialog shows instead of the dial.
    Intent[] dial = new Intent[1];
    LoggedIn.await(() -> (dial[0] = shadowOf(app).getNextStartedActivity()) != null
        || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    if (dial[0] != null) {
      assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
      assertTrue(String.valueOf(dial[0].getData()), String.valueOf(dial[0].getData()).contains("78790000"));
    } else {
      String dialog = LoggedIn.awaitDialogTexts();
      assertTrue(dialog, dialog.contains(app.getString(StringResourceIds.HelpContact_Hotline_Alert_Title)));
      assertTrue(dialog, dialog.contains(app.getString(StringResourceIds.HelpContact_No_Data_Message)));
    }
    assertTrue(backend.getStore().getHotlineConfirmations().isEmpty());
  }
}
