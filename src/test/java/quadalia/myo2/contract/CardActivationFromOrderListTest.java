package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.resources.StringResourceIds;
import app.sim.activation.ActivationFragment;
import app.sim.activation.SuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.order.OrderActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;
import subclasses.ExtButton;

/**
 * The card of the shipped multicard order (O-100001-9), activated from the order list, which the contract screen's SIM
 * part opens while the line has several cards to activate: the stand-in finds the delivered card among the line's
 * orders and makes it an active card of the line; the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationFromOrderListTest extends BackendTest {

  private static final String ORDERED_CARD = "8949226000100001037";

  @Test
  public void shippedOrdersCardIsActivated() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // two further delivered cards of the line wait for their activation too
    for (String iccid : new String[] {"8949226000100001045", "8949226000100001052"}) {
      Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"" + iccid + "\",\"msisdn\":\"01761234501\",\"simTechnology\":\"PLASTIC\","
          + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"SHIPPED\",\"nextPossibleSimcardAction\":\"ADDITIONAL_SIMCARD_ACTIVATION\",\"multicard\":true}");
    }
    Intent list = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_Card_Activation_Link);
    assertEquals(OrderActivity.class.getName(), list.getComponent().getClassName());
    OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, list).setup().get();
    LoggedIn.await(() -> LoggedIn.entry(orders.getWindow().getDecorView(), "[SIM-Karte aktivieren]") != null);
    LoggedIn.entry(orders.getWindow().getDecorView(), "[SIM-Karte aktivieren]").performClick();
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(CardActivationActivity.class.getName(), open.getComponent().getClassName());

    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(app).saveReauthTime();
    CardActivationActivity screen = Robolectric.buildActivity(CardActivationActivity.class, open).setup().get();
    ActivationFragment step = (ActivationFragment) screen.getSupportFragmentManager().findFragmentByTag(ActivationFragment.TAG);
    LoggedIn.await(() -> step.getViewModel().getCardName().get() != null);
    LoggedIn.first(step.getView(), ExtButton.class).performClick();
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(SuccessFragment.TAG) != null);
    assertEquals("ACTIVE", Stored.simCardStatus(backend, "C-100001", ORDERED_CARD));
  }
}
