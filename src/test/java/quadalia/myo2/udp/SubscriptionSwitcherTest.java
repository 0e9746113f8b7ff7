package quadalia.myo2.udp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import stubs.backend.BackendServer;

/**
 * The subscription switcher of an owner with three mobile lines: one entry per line, each under
 * the label the customer gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSwitcherTest {

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
    SwitcherBindings.register();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void listsTheMobileLinesOfTheCustomer() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    assertNotNull(LoginFlow.awaitNextActivity());
    SubscriptionSwitcherActivity screen = Robolectric.buildActivity(SubscriptionSwitcherActivity.class).setup().get();
    Fragment switcher = screen.getSupportFragmentManager().findFragmentById(R.id.subscription_switcher_meta_container);
    LoggedIn.await(() -> LoggedIn.texts(switcher.getView()).contains("Router Lager"));
    String shown = LoggedIn.texts(switcher.getView());
    assertTrue(shown, shown.contains("Anna Becker") && shown.contains("Fahrer Nord"));
  }
}
