package quadalia.myo2.udp;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;

/**
 * The SIM chooser of a postpaid owner whose line shares its data: one row per SIM card of the
 * line, each with its label and ICCID.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardChooserTest extends BackendTest {

  @Test
  public void offersTheSimCardsOfTheLine() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    SimCardChooserActivity screen = Robolectric.buildActivity(SimCardChooserActivity.class).setup().get();
    Fragment chooser = screen.getSupportFragmentManager().findFragmentById(R.id.udp_sim_chooser_fragment);
    LoggedIn.await(() -> LoggedIn.texts(chooser.getView()).contains("Tablet"));
    String shown = LoggedIn.texts(chooser.getView());
    assertTrue(shown, shown.contains("Smartphone") && shown.contains("Tablet"));
  }
}
