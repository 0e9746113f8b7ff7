package quadalia.myo2.esim;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import app.base.nav.ArchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationFragment;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartFragment;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyFragment;
import quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts;
import quadalia.myo2.home.HomeActivity;
import subclasses.ExtButton;

/**
 * The additional SIM order screen starts for the logged-in owner with its alerts view model and the
 * SIM technology step; the plastic SIM leads to the basket, whose order button places the order at
 * the stand-in. No screen of the app opens it yet.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalSimOrderTest extends EsimScreens {

  /** Logs the owner in and loads the CMS content as the app does after a login. */
  static void login() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("appConfig");
  }

  /** Starts the additional SIM order, takes the plastic SIM link to the basket and taps its order button; gives the screen. */
  static AdditionalObdaVikActivity orderPlasticSim() throws Exception {
    AdditionalObdaVikActivity screen = Robolectric.buildActivity(AdditionalObdaVikActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AdditionalObdaVikActivity.class)).setup().get();
    assertTrue(screen.getViewModel() instanceof ObdaVikErrorAlerts);
    FragmentManager fragments = screen.getSupportFragmentManager();
    View technology = fragments.findFragmentByTag(AdditionalObdaVikTechnologyFragment.TAG).getView();
    LoggedIn.await(() -> ((ViewGroup) technology).getChildAt(0).hasOnClickListeners() && ((ViewGroup) technology).getChildAt(0).isEnabled());
    ((ViewGroup) technology).getChildAt(0).performClick();
    LoggedIn.await(() -> fragments.findFragmentByTag(AdditionalObdaVikShoppingCartFragment.TAG) != null);
    ArchFragment<?> cart = (ArchFragment<?>) fragments.findFragmentByTag(AdditionalObdaVikShoppingCartFragment.TAG);
    ExtButton[] order = new ExtButton[1];
    LoggedIn.await(() -> (order[0] = LoggedIn.first(cart.getSecondaryBinding().getRoot(), ExtButton.class)) != null && order[0].isEnabled());
    order[0].performClick();
    return screen;
  }

  /** The plastic SIM link leads to the basket, whose order button places a further SIM card at the stand-in. */
  @Test
  public void plasticSimIsOrderedThroughTheBasket() throws Exception {
    login();
    FragmentManager fragments = orderPlasticSim().getSupportFragmentManager();
    LoggedIn.await(() -> fragments.findFragmentByTag(AdditionalObdaVikConfirmationFragment.TAG) != null);
    assertTrue("no SIM order at the stand-in", EsimOrderTest.placedOrders().contains("SIM-Karte ADD"));
  }
}
