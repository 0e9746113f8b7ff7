package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/** CLIP no screening, opened from the contract screen's SIM part: the screen shows the line's CLIP setting from its pack, saving it (every day at Monday's times) reaches the store and shows the CMS success text, and switching it off hides the times. */
@RunWith(RobolectricTestRunner.class)
public class ClipNoScreeningTest extends BackendTest {

  @Test
  public void showsTheLinesClipSettingSavesItAndSwitchingItOffHidesTheTimes() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    // the contract screen's SIM part opens the screen from its CLIP row
    Intent intent = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_CNS_Link);
    assertEquals(ClipNoScreeningActivity.class.getName(), intent.getComponent().getClassName());
    ClipNoScreeningActivity screen = Robolectric.buildActivity(ClipNoScreeningActivity.class, intent).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[040 1234567]"));
    assertEquals("08:00 - 18:00 Uhr", ((TextView) screen.findViewById(ResourceIds.tvAllDaysTime)).getText().toString());
    SwitchCompat window = screen.findViewById(ResourceIds.cns_customise_active_tv);
    assertTrue(window.isChecked());

    ShadowDialog.reset();
    screen.findViewById(ResourceIds.btn_submit).performClick();
    AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    ShadowDialog.reset();
    question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    String success = LoggedIn.awaitDialogTexts();
    assertTrue(success, success.contains("[Ihre Einstellungen zur Rufnummernanzeige sind gespeichert.]"));
    String stored = Stored.packs(backend, "C-100001");
    assertTrue(stored, stored.contains("{\"clipEnabledDay\":\"Sonntag\",\"clipEnabledStatus\":\"ON\",\"clipEnabledStartTime\":\"08:00\",\"clipEnabledEndTime\":\"18:00\"}"));

    ((SwitchCompat) screen.findViewById(ResourceIds.cns_always_active_tv)).setChecked(false);
    assertFalse(window.isChecked());
    assertFalse(screen.findViewById(ResourceIds.layout_options).isShown());
  }
}
