/*
 * Checks that the contract SIM part's termination link starts the termination screen, then builds
 * that screen and reads its texts. The main looper is then advanced so that the delayed popup
 * appears. Telephony and a GSM phone type are set on the device before the number in the popup is
 * tapped. The dialer intent that the tap starts, and the closed popup, are checked last.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import app.resources.StringResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import stubs.backend.BackendTest;

/**
 * The contract screen's "Kündigung vormerken" row opens the contract termination with its ways to cancel; after the
 * CMS delay its popup offers the customer service number, whose button opens the dialer and closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTerminationRowTest extends BackendTest {

  @Test
  public void terminationRowOpensTheTermination() throws Exception {
    // Reuses CardActivationTest's helper to get the intent that the link with this string id
    // starts; the next line checks where it leads.
    Intent open = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_Reserve_Cancellation_Link);
    assertEquals(ContractTerminationActivity.class.getName(), open.getComponent().getClassName());
    // setup() takes the screen through create, start and resume, so its layout exists before its
    // texts are read.
    ContractTerminationActivity screen = Robolectric.buildActivity(ContractTerminationActivity.class, open).setup().get();
    String texts = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(texts, texts.contains("[Telefonisch kündigen]"));

    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    shadowOf(app.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    // Dialogs shown so far are forgotten, so the latest dialog afterwards is the one the delay
    // brings.
    ShadowDialog.reset();
    // Three seconds of main-looper time let the delayed work posted by the screen run; the popup
    // is expected after this.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    String popupTexts = LoggedIn.awaitDialogTexts();
    assertTrue(popupTexts, popupTexts.contains("[Online kündigen][Sie können Ihren Vertrag auch online kündigen. "
        + "Bei Fragen hilft Ihnen unser Kundenservice gern weiter.][0800 5550100][Montag bis"));
    Dialog popup = ShadowDialog.getLatestDialog();
    // The tap on the number is what has to start the dialer and close the popup, as the asserts
    // below check.
    LoggedIn.withText(popup.getWindow().getDecorView(), "0800 5550100").performClick();
    Intent dial = shadowOf(app).getNextStartedActivity();
    // Action and data are joined in one string, so a failure message shows both of them.
    assertEquals(Intent.ACTION_DIAL + " tel:0800 5550100", dial.getAction() + " " + dial.getData());
    assertFalse(popup.isShowing());
  }
}
