/*
 * Builds the overview and takes the activity that it starts for a result. That intent is fed back
 * with RESULT_OK, as if the re-authentication had passed. The handover is then checked through the
 * next started intent and its fragment extra.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewActivity;
import quadalia.myo2.contract.order_sim.OrderSIM_Activity;
import quadalia.myo2.login.ReauthActivity;

/** SIM order overview: it starts the replacement at once; after the re-authentication it hands over to the replacement order and closes. */
@RunWith(RobolectricTestRunner.class)
public class OrderSimOverviewTest extends ContractScreens {

  @Test
  public void overviewHandsOverToTheReplacementOrderAfterTheReauthentication() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSIMOverviewActivity.class);
    OrderSIMOverviewActivity screen = Robolectric.buildActivity(OrderSIMOverviewActivity.class, intent).setup().get();
    // setup() alone has already started the re-authentication for a result, so no click is needed
    // before this.
    Intent reauth = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());

    // receiveResult delivers RESULT_OK with no data to the overview's result handling, as if
    // ReauthActivity had finished.
    shadowOf(screen).receiveResult(reauth, Activity.RESULT_OK, null);
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(OrderSIM_Activity.class.getName(), next.getComponent().getClassName());
    assertEquals("REPLACE_FRAGMENT", next.getStringExtra("fragment"));
    // The overview must finish itself once it has started the order screen.
    assertTrue(screen.isFinishing());
  }
}
