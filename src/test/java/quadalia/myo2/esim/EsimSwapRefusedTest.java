package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.providers.EsimOrderConfirmationFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import subclasses.ExtButton;

/**
 * A second eSIM swap of a card whose first swap is still under way is refused by the stand-in: the
 * swap screen shows the eSIM error alert in place of the confirmation, and the line keeps its one
 * swap order.
 */
@RunWith(RobolectricTestRunner.class)
public class EsimSwapRefusedTest extends EsimScreens {

  @Test
  public void secondSwapOfTheCardShowsTheErrorAlert() throws Exception {
    ActivityController<EObdaVikSIMActivity> first = start(EObdaVikSIMActivity.class, EsimOrderTest.swapOfThePhoneCard());
    EsimOrderTest.toTheBasket(first.get()).performClick();
    LoggedIn.await(() -> first.get().getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG) != null);
    first.pause().stop();

    EObdaVikSIMActivity second = Robolectric.buildActivity(EObdaVikSIMActivity.class, first.get().getIntent()).setup().get();
    ExtButton order = EsimOrderTest.toTheBasket(second);
    String error = "[" + second.getString(R.string.esim_generic_error_text) + "]";
    assertFalse(LoggedIn.texts(second.getWindow().getDecorView()).contains(error));
    order.performClick();
    LoggedIn.await(() -> LoggedIn.texts(second.getWindow().getDecorView()).contains(error));
    assertNull(second.getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG));
    assertEquals(1, EsimOrderTest.placedOrders().split("eSIM REPLACE", -1).length - 1);
  }
}
