package quadalia.myo2.roaming;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendTest;

/**
 * The roaming screen of a line without a data pack that roams (the owner's line of the business customer, which has no data
 * packs): it shows the no-data message, whose button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingNoDataPackTest extends BackendTest {

  @Test
  public void lineWithoutRoamingDataPackIsTold() {
    Application app = login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    ShadowDialog.reset();
    RoamingMainActivity roaming = Robolectric.buildActivity(RoamingMainActivity.class, new Intent(app, RoamingMainActivity.class)).setup().get();
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Roaming_MsgNoData)));
    assertFalse(roaming.isFinishing());

    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(roaming.isFinishing());
  }
}
