package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import stubs.backend.BackendTest;

/**
 * The subscription switcher of an owner with three mobile lines: one entry per line, each under
 * the label the customer gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSwitcherTest extends BackendTest {

  @Test
  public void listsTheMobileLinesOfTheCustomer() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // The usage screen loads the customer and hands it to the subscription manager; the switcher
    // entries read the current subscription from it.
    AtomicReference<Customer> customer = new AtomicReference<>();
    new RDMProvider(home, new Customer().setPredeliver(true)) {
      @Override
      public void onData(RDMResult result) {
        if (result.isFor(Customer.class) && result.getDataModel() != null) {
          customer.set((Customer) result.getDataModel());
        }
      }
    }.requestModels(false, false);
    LoggedIn.await(() -> customer.get() != null);
    SubscriptionManager manager = SubscriptionManager.getInstance(home);
    manager.setCustomer(customer.get());
    // What the drawer header's subscription selector runs.
    manager.showSubscriptionSwitcher(home);
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(SubscriptionSwitcherActivity.class.getName(), open.getComponent().getClassName());
    SubscriptionSwitcherActivity screen = Robolectric.buildActivity(SubscriptionSwitcherActivity.class, open).setup().get();
    Fragment switcher = screen.getSupportFragmentManager().findFragmentById(R.id.subscription_switcher_meta_container);
    LoggedIn.await(() -> LoggedIn.texts(switcher.getView()).contains("Router Lager"));
    String shown = LoggedIn.texts(switcher.getView());
    assertTrue(shown, shown.contains("Anna Becker") && shown.contains("Fahrer Nord"));
  }
}
