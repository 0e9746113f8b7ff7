/*
 * Opens the orders screen and reads the open and finished lists from its view model. The ids
 * helper turns each list into order ids, so the two lists can be compared with fixed expectations.
 */
package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;

import activation.order.OrderOverviewViewModel;
import androidx.lifecycle.LiveData;
import app.navigation.IntentFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import activation.order.OrderActivationItem;

/** The orders screen lists the subscription's orders from the orders service, open and finished apart. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends EsimScreens {

  /**
   * Casts the raw LiveData value to a list of OrderActivationItem. A null value would fail the
   * loop.
   */
  private static List<String> ids(LiveData orders) {
    List<String> ids = new ArrayList<>();
    for (Object item : (List) orders.getValue()) {
      ids.add(((OrderActivationItem) item).getOrder().getOrderId());
    }
    return ids;
  }

  @Test
  public void ordersAreListedOpenAndFinished() throws Exception {
    OrderActivity screen = open(OrderActivity.class, IntentFactory.openOrders());
    OrderOverviewViewModel orders = (OrderOverviewViewModel) screen.getViewModel();
    // Both lists get observers before the wait, so both LiveData objects are active. Only the open
    // list is awaited, and the finished list is read right after.
    orders.getOpenOrders().observeForever(list -> { });
    orders.getFinishedOrders().observeForever(list -> { });
    LoggedIn.await(() -> !((List) orders.getOpenOrders().getValue()).isEmpty());
    assertEquals(List.of("O-100001-9"), ids(orders.getOpenOrders()));
    assertEquals(List.of("O-100001-7"), ids(orders.getFinishedOrders()));
  }
}
