/*
 * Starts the splash with a launcher intent and builds the login screen from the intent the splash
 * passes on, then takes the dialog it shows as the device warning. Clicking the warning's positive
 * button and running the main looper must start the terms-of-use screen.
 */
package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.StartTest.startSplash;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.TermsOfUseActivity;

/** A plain start on this host (no android_id: an unsafe device) shows the device warning; its button goes on with the start. */
@RunWith(RobolectricTestRunner.class)
public class DeviceWarningStartTest {

  @Test
  public void warningsButtonGoesOnToTheTermsOfUse() {
    // startSplash gives the intent the splash started; here it is used as the login screen's
    // intent.
    Intent login = startSplash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    Robolectric.buildActivity(LoginActivity.class, login).setup();
    AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull("the warning shows its don't-show-again box", warning.findViewById(ResourceIds.checkBox));
    warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Running the main looper lets any work queued by the click finish before the next started
    // activity is read.
    ShadowLooper.idleMainLooper();
    Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
  }
}
