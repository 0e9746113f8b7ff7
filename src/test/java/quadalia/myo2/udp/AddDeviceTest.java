package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.AddDeviceLowerTabFragment;
import quadalia.myo2.udp.adddevice.AddDeviceTypeFragment;
import quadalia.myo2.udp.adddevice.SimCardFragment;
import quadalia.myo2.udp.adddevice.SimTypeFragment;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;

/**
 * The SIM chooser's add-device cell opens the add-device flow, which starts with its lower tab and
 * the device type step, which offers the stand-in's device categories in their ranking order; a
 * device type leads on to the SIM card step, whose lower tab shows the further card's price and
 * leads on to the SIM technology step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends BackendTest {

  @Test
  public void addDeviceCellOpensTheDeviceTypeStep() throws Exception {
    simTechnologyStep("Tablet");
  }

  /** Logs in, opens the add-device flow from the SIM chooser and goes on with the device type to the SIM technology step. */
  static AddDeviceActivity simTechnologyStep(String deviceType) throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    SimCardChooserActivity chooser = Robolectric.buildActivity(SimCardChooserActivity.class).setup().get();
    Fragment list = chooser.getSupportFragmentManager().findFragmentById(R.id.udp_sim_chooser_fragment);
    list.getView().findViewById(R.id.simcard_add_cell_button).performClick();
    ShadowLooper.idleMainLooper();
    Intent next = Shadows.shadowOf(chooser).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(AddDeviceActivity.class.getName(), next.getComponent().getClassName());
    AddDeviceActivity screen = Robolectric.buildActivity(AddDeviceActivity.class, next).setup().get();
    assertTrue(screen.getSupportFragmentManager().findFragmentByTag(AddDeviceLowerTabFragment.TAG) != null);
    Fragment type = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceTypeFragment.TAG);
    assertNotNull(type);
    LoggedIn.await(() -> LoggedIn.texts(type.getView()).contains("Smartwatch"));
    String shown = LoggedIn.texts(type.getView());
    assertTrue(shown, shown.indexOf("[Tablet]") >= 0 && shown.indexOf("[Tablet]") < shown.indexOf("[Smartwatch]"));

    // a device type leads to the SIM card step
    LoggedIn.entry(type.getView(), "[" + deviceType + "]").performClick();
    ShadowLooper.idleMainLooper();
    Fragment simCard = screen.getSupportFragmentManager().findFragmentByTag(SimCardFragment.CLASS_NAME);
    assertNotNull(simCard);
    // it names the chosen device type, which the stand-in's order infos give
    LoggedIn.await(() -> LoggedIn.texts(simCard.getView()).contains(" " + deviceType + "]"));
    // the lower tab's continue leads on to the SIM technology step
    View lower = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceLowerTabFragment.TAG).getView();
    LoggedIn.await(() -> LoggedIn.texts(lower).contains("[9.99 €]"));
    ((ViewGroup) lower).getChildAt(2).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(SimTypeFragment.TAG));
    return screen;
  }
}
