package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationFragment;

/**
 * A further SIM card ordered while the line still waits for the one ordered before is refused by
 * the stand-in as a pending order (MCE_SUBSCRIPTION_ALREADY_SIM_WAIT): the order screen shows the
 * booking error without the button that ends the order flow, and no second order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalSimOrderWaitingTest extends EsimScreens {

  @Test
  public void secondFurtherSimShowsThePendingOrderError() throws Exception {
    AdditionalSimOrderTest.login();
    FragmentManager first = AdditionalSimOrderTest.orderPlasticSim().getSupportFragmentManager();
    LoggedIn.await(() -> first.findFragmentByTag(AdditionalObdaVikConfirmationFragment.TAG) != null);

    ShadowDialog.reset();
    AdditionalObdaVikActivity second = AdditionalSimOrderTest.orderPlasticSim();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(second.getString(R.string.add_device_book_error_text)));
    assertFalse(shown, shown.contains(second.getString(R.string.add_device_book_error_cancel_flow)));
    assertNull(second.getSupportFragmentManager().findFragmentByTag(AdditionalObdaVikConfirmationFragment.TAG));
    assertEquals(1, EsimOrderTest.placedOrders().split("SIM-Karte ADD", -1).length - 1);
  }
}
