/*
 * Supplies the finished-order fixture that this and the other order tests use. It reads the order
 * through the app's orders repository. shown returns the details screen's texts once a fragment is
 * attached. The test opens the details through the same IntentFactory call the order list uses,
 * and waits for the order's texts.
 */
package quadalia.myo2.order;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import app.di.ActivityInjectors;
import app.navigation.IntentFactory;
import app.orders.model.Order;
import app.orders.model.OrderEntries;
import app.params.ParamSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.OrdersRequestBuilder;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.order.details.OrderDetailsActivity;

/**
 * An order's details, opened the way the order list's entries open them, show the order as the
 * stand-in's orders service gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest extends EsimScreens {

  /** The subscription's finished eSIM order, read through the app's orders repository (as the order list reads it). */
  static Order finishedOrder() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // Casts the app component to its implementation class to reach orderFlowProvider. This way the
    // order comes from the same request path the order list uses.
    OrdersRequestBuilder orders = (OrdersRequestBuilder) ((ActivityInjectors.AppComponentImpl) O2Application.getAppComponent()).orderFlowProvider.get();
    LiveData<ApiResponse<OrderEntries>> read = orders.readData(ParamSet.builder(), true);
    // The empty observer makes the LiveData active. A LiveData with no active observer does not
    // run its onActive work.
    read.observeForever(response -> { });
    // Waits for a usable response whose data is set, not just for any value, because a value can
    // be present before its data is.
    LoggedIn.await(() -> read.getValue() != null && read.getValue().isUsable() && read.getValue().getData() != null);
    for (Order order : read.getValue().getData().getEntries()) {
      if ("O-100001-7".equals(order.getOrderId())) {
        return order;
      }
    }
    // Fails here with a clear message when the entries lack the id, rather than handing callers a
    // null order.
    throw new AssertionError("no finished order");
  }

  static String shown(OrderDetailsActivity screen) {
    // Waits for at least one fragment, because the order's texts are read from the whole window
    // once content is attached.
    LoggedIn.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
    return LoggedIn.texts(screen.getWindow().getDecorView());
  }

  @Test
  public void detailsShowTheOrder() throws Exception {
    OrderDetailsActivity screen = open(OrderDetailsActivity.class, IntentFactory.openOrderDetails(finishedOrder()));
    LoggedIn.await(() -> shown(screen).contains("[eSIM Multicard]"));
    assertTrue(shown(screen), shown(screen).contains("[O-100001-7]"));
  }
}
