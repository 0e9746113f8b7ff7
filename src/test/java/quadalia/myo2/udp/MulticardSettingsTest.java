package quadalia.myo2.udp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import stubs.backend.BackendTest;

/**
 * The multicard settings (the contract's SIM entry "multicard"): the line's SIM cards from the
 * stand-in, listed with their ringing and SMS settings; only the line's multicard, the tablet, is
 * offered.
 */
@RunWith(RobolectricTestRunner.class)
public class MulticardSettingsTest extends BackendTest {

  @Test
  public void listsTheMulticardsOfTheLine() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    MulticardSettingsActivity screen = Robolectric.buildActivity(MulticardSettingsActivity.class).setup().get();
    View root = screen.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(root).contains("[Tablet]"));
    String shown = LoggedIn.texts(root);
    assertTrue(shown, shown.contains("[8949226000100001029]") && !shown.contains("Smartphone"));
  }
}
