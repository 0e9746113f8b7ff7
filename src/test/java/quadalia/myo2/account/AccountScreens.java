package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.operation.ClassOperation;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.CustomerDataMainActivity;
import stubs.backend.BackendTest;

/**
 * Setup that the account screen tests share: the backend stand-in, the owner of a postpaid
 * business customer logged in, and a screen opened through the app's navigation service from the
 * customer data screen, the way the drawer and the app's links open it.
 */
public abstract class AccountScreens extends BackendTest {

  /** Logs in, hands the navigation to the app's navigation service and starts the screen it leads to. */
  static <T extends Activity> T open(Class<T> screen, ClassOperation navigation) {
    customerData().navigationService.open(navigation);
    return start(screen);
  }

  /** Logs in and opens the customer data screen, once it shows the customer from the backend. */
  static CustomerDataMainActivity customerData() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    return openCustomerData();
  }

  /** The customer data screen of the customer logged in, once it shows the customer from the backend. */
  static CustomerDataMainActivity openCustomerData() {
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    return customerData;
  }

  /** Starts the screen that the app started last. */
  public static <T extends Activity> T start(Class<T> screen) {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("nothing was started", next);
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(screen, next).setup().get();
  }
}
