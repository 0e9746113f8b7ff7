package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.order.cart.ShoppingCartBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;
import stubs.backend.Stored;
import subclasses.ExtButton;

/**
 * With credit enough for the chosen reason's price, the prepaid replacement SIM cart's order button places the order
 * at the stand-in, which takes the price from the line's credit, and the CMS's success dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidReplacementSimOrderTest extends BackendTest {

  @Test
  public void orderIsPlacedAndChargedToTheCredit() throws Exception {
    Stored.setCredit(backend, "C-200001", 20.0);
    ShoppingCartBottomSheet cart = PrepaidReplacementSimCartTest.openLossCart();
    ExtButton order = PrepaidReplacementSimCartTest.orderButton(cart);

    ShadowDialog.reset();
    order.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("[Ersatz-SIM-Karte bestellt]"));
    assertEquals("SIM-Karte PREPAID_SIM_ORDER REPLACE ORDERED;", Stored.orders(backend, "C-200001"));
    assertEquals(20.0 - 12.98, Stored.credit(backend, "C-200001"), 0.001);
  }
}
