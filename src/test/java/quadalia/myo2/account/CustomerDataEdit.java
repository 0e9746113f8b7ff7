package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import stubs.backend.BackendTest;

/**
 * Setup that the customer data edit tests share: the backend stand-in and the owner of a postpaid
 * business customer logged in. The app's repositories are process-wide singletons, so each test
 * class holds one test (one JVM per test class).
 */
public abstract class CustomerDataEdit extends BackendTest {

  @Before
  public void logIn() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
  }

  /** The customer data screen, once it shows the customer from the backend. */
  static CustomerDataMainActivity openCustomerData() {
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    return customerData;
  }

  /** The edit screen that the customer data screen started. */
  static CDEditActivity startedEdit() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("the entry started nothing", next);
    assertEquals(CDEditActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(CDEditActivity.class, next).setup().get();
  }
}
