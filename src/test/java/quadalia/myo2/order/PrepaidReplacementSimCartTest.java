package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import app.order.cart.ReplacementSimBottomSheet;
import app.order.cart.ShoppingCartBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;
import subclasses.ExtButton;
import subclasses.ExtSpinner;

/**
 * The prepaid replacement SIM order goes from its reason page to the cart: the chosen reason's prices are the cart's
 * lines and its order button is offered; the cart reads the line's credit, and the seed's credit (12.35 €), less than
 * the price, makes the order button show the CMS's credit dialog instead of ordering.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidReplacementSimCartTest extends BackendTest {

  @Test
  public void chosenReasonLeadsToTheCartWithItsPricesWhoseOrderTheCreditRefuses() throws Exception {
    ShoppingCartBottomSheet cart = openLossCart();
    String lines = LoggedIn.texts(cart.getView());
    assertTrue(lines, lines.contains("[Ersatz-SIM-Karte][9.99 €]") && lines.contains("[Versandkosten][2.99 €]"));
    ExtButton order = orderButton(cart);
    assertTrue(LoggedIn.texts(cart.getSecondaryBinding().getRoot()).contains("[12.98 €]"));

    ShadowDialog.reset();
    order.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("[Guthaben reicht nicht aus]"));
  }

  /** Opens the reason page (PrepaidReplacementSimTest.openReasonPage), chooses the loss and gives the cart that its next button opens. */
  static ShoppingCartBottomSheet openLossCart() throws Exception {
    ReplacementSimBottomSheet reasonPage = PrepaidReplacementSimTest.openReasonPage();
    LoggedIn.first(reasonPage.getView(), ExtSpinner.class).setSelection(2);
    LoggedIn.await(() -> reasonPage.getViewModel().getSelectedReason().getValue() != null);
    assertEquals("LOSS", reasonPage.getViewModel().getSelectedReason().getValue().getReason());
    ExtButton next = LoggedIn.first(reasonPage.getSecondaryBinding().getRoot(), ExtButton.class);
    LoggedIn.await(next::isEnabled);
    next.performClick();

    FragmentManager fragments = reasonPage.getParentFragmentManager();
    LoggedIn.await(() -> fragments.findFragmentByTag(ShoppingCartBottomSheet.TAG) != null);
    return (ShoppingCartBottomSheet) fragments.findFragmentByTag(ShoppingCartBottomSheet.TAG);
  }

  /** The cart's order button, once it is enabled and the cart has read the line's credit (which a tap checks the price against). */
  static ExtButton orderButton(ShoppingCartBottomSheet cart) {
    ExtButton order = LoggedIn.first(cart.getSecondaryBinding().getRoot(), ExtButton.class);
    LoggedIn.await(order::isEnabled);
    LoggedIn.await(() -> cart.getViewModel().creditBalance != null);
    return order;
  }
}
