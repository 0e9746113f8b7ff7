package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import app.order.cart.ReplacementSimBottomSheet;
import app.order.cart.ShoppingCartBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;
import subclasses.ExtButton;
import subclasses.ExtSpinner;

/**
 * The prepaid replacement SIM order goes from its reason page to the cart: the chosen reason's prices are the cart's
 * lines and its order button is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidReplacementSimCartTest extends BackendTest {

  @Test
  public void chosenReasonLeadsToTheCartWithItsPrices() throws Exception {
    ReplacementSimBottomSheet reasonPage = PrepaidReplacementSimTest.openReasonPage();
    LoggedIn.first(reasonPage.getView(), ExtSpinner.class).setSelection(2);
    LoggedIn.await(() -> reasonPage.getViewModel().getSelectedReason().getValue() != null);
    assertEquals("LOSS", reasonPage.getViewModel().getSelectedReason().getValue().getReason());
    ExtButton next = LoggedIn.first(reasonPage.getSecondaryBinding().getRoot(), ExtButton.class);
    LoggedIn.await(next::isEnabled);
    next.performClick();

    FragmentManager fragments = reasonPage.getParentFragmentManager();
    LoggedIn.await(() -> fragments.findFragmentByTag(ShoppingCartBottomSheet.TAG) != null);
    ShoppingCartBottomSheet cart = (ShoppingCartBottomSheet) fragments.findFragmentByTag(ShoppingCartBottomSheet.TAG);
    String lines = LoggedIn.texts(cart.getView());
    assertTrue(lines, lines.contains("[Ersatz-SIM-Karte][9.99 €]") && lines.contains("[Versandkosten][2.99 €]"));
    ExtButton order = LoggedIn.first(cart.getSecondaryBinding().getRoot(), ExtButton.class);
    LoggedIn.await(order::isEnabled);
    assertTrue(LoggedIn.texts(cart.getSecondaryBinding().getRoot()).contains("[12.98 €]"));
  }
}
