package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.AddDeviceLowerTabFragment;
import quadalia.myo2.udp.adddevice.AddDeviceTypeFragment;
import quadalia.myo2.udp.adddevice.AddDeviceViewModel;
import quadalia.myo2.udp.adddevice.SimCardFragment;
import quadalia.myo2.udp.adddevice.SimTypeFragment;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The SIM chooser's add-device cell opens the add-device flow, which starts with its lower tab and
 * the device type step, which offers the stand-in's device categories in their ranking order; for
 * an account that takes no further data card, a data card's type shows the one-button error instead;
 * a device type leads on to the SIM card step, whose lower tab shows the further card's price and
 * leads on to the SIM technology step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends BackendTest {

  @Test
  public void addDeviceCellOpensTheDeviceTypeStep() throws Exception {
    // the account takes no further data card: a data card's type shows the one-button error
    // (o2theme_alert_one_button_error_dialog) with its CMS title, text and button, which its close icon closes
    Stored.setMoreChildSubscriptionsAllowed(backend, "C-100001", false);
    AddDeviceActivity screen = deviceTypeStep();
    Fragment type = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceTypeFragment.TAG);
    ShadowDialog.reset();
    LoggedIn.entry(type.getView(), "[LTE-Router]").performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("[Keine weitere Datenkarte möglich]")
        && shown.contains("[Zu Ihrem Vertrag kann keine weitere Datenkarte bestellt werden. Eine MultiCard ist möglich.]")
        && shown.contains("[Weiter mit MultiCard]"));
    Dialog error = ShadowDialog.getLatestDialog();
    error.findViewById(ResourceIds.close_icon).performClick();
    LoggedIn.await(() -> !error.isShowing());
    assertNull("the data card's step opened", screen.getSupportFragmentManager().findFragmentByTag(SimCardFragment.CLASS_NAME));

    // a MultiCard's type goes on
    simTechnologyStep(screen, "Tablet");
  }

  /** Logs in, opens the add-device flow from the SIM chooser and goes on with the device type to the SIM technology step. */
  static AddDeviceActivity simTechnologyStep(String deviceType) throws Exception {
    AddDeviceActivity screen = deviceTypeStep();
    // a data card's tap goes on once the account, which takes further data cards, has loaded; before that it errs
    AddDeviceViewModel loads = ((AddDeviceTypeFragment) screen.getSupportFragmentManager().findFragmentByTag(AddDeviceTypeFragment.TAG)).getViewModel();
    LoggedIn.await(() -> loads.moreChildSubscriptionsAllowed);
    return simTechnologyStep(screen, deviceType);
  }

  /** Logs in and opens the add-device flow from the SIM chooser, at its device type step. */
  static AddDeviceActivity deviceTypeStep() throws Exception {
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
    // a tap checks the MultiCard limit once the SIM lists and the customer have loaded; before that it goes on
    AddDeviceViewModel loads = ((AddDeviceTypeFragment) type).getViewModel();
    LoggedIn.await(() -> loads.subscriptions != null && loads.inactiveSimCards != null && loads.soho != null);
    String shown = LoggedIn.texts(type.getView());
    assertTrue(shown, shown.indexOf("[Tablet]") >= 0 && shown.indexOf("[Tablet]") < shown.indexOf("[Smartwatch]"));
    return screen;
  }

  /** Goes on from the device type step with the device type to the SIM technology step. */
  static AddDeviceActivity simTechnologyStep(AddDeviceActivity screen, String deviceType) {
    Fragment type = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceTypeFragment.TAG);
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

  /** The lower tab's button that moves the flow on a step and, on the last one, places the order. */
  static View orderButton(AddDeviceActivity screen) {
    View lower = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceLowerTabFragment.TAG).getView();
    return ((ViewGroup) lower).getChildAt(2);
  }

  /** Moves the flow on a step with the lower tab's button; gives the step's fragment (by its tag) once its view shows the text. */
  static Fragment nextStep(AddDeviceActivity screen, String tag, String shown) {
    orderButton(screen).performClick();
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> {
      Fragment step = screen.getSupportFragmentManager().findFragmentByTag(tag);
      return step != null && step.getView() != null && LoggedIn.texts(step.getView()).contains(shown);
    });
    return screen.getSupportFragmentManager().findFragmentByTag(tag);
  }
}
