/*
 * Checks that a logged-in user who taps the notification of a failed SIM activation push ends on
 * the orders screen with the error alert. The shared helper follows the push through the splash,
 * the home screen and the activation screen, and the activation screen it builds starts the
 * orders.
 */
package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ensureLoggedIn.ActivationErrorState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.order.OrderActivity;
import stubs.backend.BackendTest;

/** Logged in, a tapped notification of a failed SIM activation opens the activation, which opens the orders with the error alert. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageActivationFailedTest extends BackendTest {

  @Test
  public void failedActivationNotificationOpensTheOrdersWithTheErrorAlert() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    PushMessageLoggedInTest.tapSimActivationPush("zalviLiaFailed");
    // The helper already popped the home and activation intents, so the next started intent is the
    // one the activation screen started.
    Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
    assertEquals(ActivationErrorState.ERROR, orders.getSerializableExtra("esc_alert"));
    assertNotEquals(0, orders.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    Robolectric.buildActivity(OrderActivity.class, orders).setup();
  }
}
