/*
 * Builds a SimCard through its builder and passes it as PARAM_SIM_CARD to the SIM order screen.
 * The test waits for the sum to fill, then compares shipping and sum in Price's own display
 * format. The order button's intent must carry the card's child subscription id as EXTRA_SUBID. A
 * local ACTION_FINISH broadcast then has to finish the screen. The detail screen is built without
 * extras, and its two prices and two bulleted tariff lists are checked.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.contract.order_sim.OrderSIM_DetailActivity;
import quadalia.myo2.contract.order_sim.OrderSIM_FinalActivity;
import quadalia.myo2.contract.order_sim.UdpOrderSIMActivity;
import quadalia.myo2.udp.common.SimCard;

/** SIM orders: a replacement card's prices from the store and the step to the order; the additional card's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderSimScreensTest extends ContractScreens {

  @Test
  public void replacementOrderShowsTheCardsPricesAndGoesOnThenTheAdditionalCardShowsItsTerms() throws Exception {
    // The label is what desc1TV is checked against below; the child subscription id comes back as
    // EXTRA_SUBID.
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = "8949226000100001011";
    card.msisdn = "01761234501";
    card.label = "Smartphone";
    card.childSubscriptionId = "S-100001-1";
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UdpOrderSIMActivity.class).putExtra("PARAM_SIM_CARD", new SimCard(card));
    UdpOrderSIMActivity screen = Robolectric.buildActivity(UdpOrderSIMActivity.class, intent).setup().get();
    TextView sum = screen.findViewById(ResourceIds.sim_order_sum_tv);
    // The sum stays empty until the prices load, so a non-empty text marks the point at which to
    // compare.
    await(() -> sum.getText().length() > 0);
    // Expected texts are built with getPriceForDisplay, so the checks follow the same number
    // format as the screen.
    assertEquals(new app.subscription.model.Price(4.99).getPriceForDisplay(), ((TextView) screen.findViewById(ResourceIds.tv_shipping)).getText().toString());
    assertEquals(new app.subscription.model.Price(19.98).getPriceForDisplay(), sum.getText().toString());
    assertEquals("Smartphone", ((TextView) screen.findViewById(ResourceIds.desc1TV)).getText().toString());

    View order = screen.findViewById(ResourceIds.billingBtn);
    // The button must be on at once for this card, with no selection made first.
    assertTrue(order.isEnabled());
    order.performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(OrderSIM_FinalActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("S-100001-1", next.getStringExtra("EXTRA_SUBID"));

    // LocalBroadcastManager delivers on the main looper, so the idle on the next line is what lets
    // the screen's receiver run.
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("ACTION_FINISH"));
    ShadowLooper.idleMainLooper();
    assertTrue("the finished order closes the screen", screen.isFinishing());

    Intent details = new Intent(RuntimeEnvironment.getApplication(), OrderSIM_DetailActivity.class);
    OrderSIM_DetailActivity terms = Robolectric.buildActivity(OrderSIM_DetailActivity.class, details).setup().get();
    assertEquals(new app.subscription.model.Price(4.99).getPriceForDisplay(), ((TextView) terms.findViewById(ResourceIds.TV_price)).getText().toString());
    assertEquals(new app.subscription.model.Price(2.99).getPriceForDisplay(), ((TextView) terms.findViewById(ResourceIds.TV_price_monthly)).getText().toString());
    // Each tariff is one bullet line ending in a newline, so the whole text ends with a newline
    // too.
    assertEquals("\u2022 Business Unlimited L\n\u2022 Business Unlimited XL\n", ((TextView) terms.findViewById(ResourceIds.detail_list1_tv)).getText().toString());
    assertEquals("\u2022 Business Unlimited XL\n", ((TextView) terms.findViewById(ResourceIds.detail_list2_tv)).getText().toString());
  }
}
