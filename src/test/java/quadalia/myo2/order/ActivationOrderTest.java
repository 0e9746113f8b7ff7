/*
 * Builds the activity order's detail screen straight from an Intent that carries the order under
 * the PARAM_ORDER extra. The order comes from OrderDetailsTest.finishedOrder, which logs in and
 * reads it through the app's repository. The documents row is then checked through the intent its
 * click records.
 */
package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.orders.model.Order;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.activationorder.ActivationOrderDeliveryDocumentsActivity;
import quadalia.myo2.activationorder.ActivationOrderDetailActivity;
import stubs.backend.BackendTest;

/**
 * The activation order's own detail screen shows an order of the stand-in's orders service; its
 * documents row opens the delivery documents screen with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationOrderTest extends BackendTest {

  @Test
  public void detailShowsTheOrderAndOpensItsDocuments() {
    // finishedOrder logs in before reading, so the session exists by the time the detail screen is
    // built.
    Order order = OrderDetailsTest.finishedOrder();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationOrderDetailActivity.class).putExtra("PARAM_ORDER", order);
    ActivationOrderDetailActivity screen = Robolectric.buildActivity(ActivationOrderDetailActivity.class, intent).setup().get();
    String shown = LoggedIn.texts(screen.rootView);
    assertTrue(shown, shown.contains("[eSIM Multicard]") && shown.contains("[O-100001-7]"));

    screen.findViewById(ResourceIds.activation_order_details_order_delivery_documents).performClick();
    Intent documents = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ActivationOrderDeliveryDocumentsActivity.class.getName(), documents.getComponent().getClassName());
    // Reading the extra back as a Serializable shows that the whole order is passed on under the
    // same PARAM_ORDER key.
    assertEquals("O-100001-7", ((Order) documents.getSerializableExtra("PARAM_ORDER")).getOrderId());
    // Building the documents screen carries no assertion. This step passes as long as creating and
    // setting up the activity does not throw.
    Robolectric.buildActivity(ActivationOrderDeliveryDocumentsActivity.class, documents).setup();
  }
}
