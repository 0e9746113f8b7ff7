package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import stubs.backend.BackendTest;

/**
 * The SIM detail screen's multicard part: its multicard settings link opens the multicard settings, which list the
 * line's multicard (the tablet) from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MulticardSettingsFromSimDetailTest extends BackendTest {

  /**
   * Logs in as the multicard customer, opens the tablet's SIM detail and from its multicard settings link the multicard
   * settings; gives them once they list the tablet.
   */
  static MulticardSettingsActivity settingsFromSimDetail() throws Exception {
    View detail = SimCardCancellationTest.tabletScreen(SimCardDetailActivity.class,
        tablet -> IntentFactory.openSimCardDetail(tablet, null, SimCardScreen.SIM_DETAILS));
    View multicards = detail.findViewById(R.id.udp_sim_detail_all_multicards_fragment);
    String label = RuntimeEnvironment.getApplication().getString(R.string.multicard_settings_entry_label);
    LoggedIn.await(() -> LoggedIn.texts(multicards).contains("[" + label + "]"));
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // the screens started before the link
    }
    LoggedIn.entry(multicards, label).performClick();

    Intent[] next = new Intent[1];
    LoggedIn.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(MulticardSettingsActivity.class.getName(), next[0].getComponent().getClassName());
    MulticardSettingsActivity screen = Robolectric.buildActivity(MulticardSettingsActivity.class, next[0]).setup().get();
    View root = screen.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(root).contains("[Tablet]"));
    return screen;
  }

  @Test
  public void multicardLinkOpensTheSettingsWithTheLinesMulticard() throws Exception {
    View root = settingsFromSimDetail().getWindow().getDecorView();
    String shown = LoggedIn.texts(root);
    assertTrue(shown, shown.contains("[8949226000100001029]") && !shown.contains("Smartphone"));
  }
}
