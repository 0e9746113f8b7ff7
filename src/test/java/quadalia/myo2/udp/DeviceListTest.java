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
import quadalia.myo2.udp.list.UdpActivity;
import stubs.backend.BackendTest;

/**
 * The device list screen of a postpaid owner whose line shares its data (UDP enabled): the SIM
 * cards of the line, each with its label and ICCID.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest extends BackendTest {

  @Test
  public void listsTheSimCardsOfTheLine() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    UdpActivity screen = Robolectric.buildActivity(UdpActivity.class).setup().get();
    Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.udp_device_list_fragment);
    LoggedIn.await(() -> LoggedIn.texts(list.getView()).contains("[Tablet]"));
    String shown = LoggedIn.texts(list.getView());
    assertTrue(shown, shown.contains("[Smartphone]") && shown.contains("[8949226000100001011]") && shown.contains("[8949226000100001029]"));
  }
}
