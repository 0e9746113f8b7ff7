/*
 * Starts the orders screen for a login that has no orders, through EsimScreens.start. The test
 * checks the view model's LiveData first and the rendered empty text after it.
 */
package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activation.order.OrderOverviewViewModel;
import app.navigation.IntentFactory;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.esim.EsimScreens;

/** The orders screen of a line without orders at the stand-in hides its list and says that there are no open orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderListEmptyTest extends EsimScreens {

  @Test
  public void lineWithoutOrdersShowsTheEmptyText() throws Exception {
    OrderActivity screen = start("01761234601", "Reise#2024", OrderActivity.class, IntentFactory.openOrders()).get();
    OrderOverviewViewModel orders = (OrderOverviewViewModel) screen.getViewModel();
    // The empty observer keeps the LiveData active so that its value gets set. The await accepts
    // any non-null value.
    orders.getListVisible().observeForever(visible -> { });
    LoggedIn.await(() -> orders.getListVisible().getValue() != null);
    // FALSE, not merely null, is expected: the list is hidden once the orders have loaded empty.
    assertEquals(Boolean.FALSE, orders.getListVisible().getValue());
    assertTrue(((List) orders.getOpenOrders().getValue()).isEmpty() && ((List) orders.getFinishedOrders().getValue()).isEmpty());
    // Wrapped in brackets to match a whole entry as LoggedIn.texts renders it.
    String empty = "[" + screen.getString(R.string.open_orders_empty_info) + "]";
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains(empty));
  }
}
