package quadalia.myo2.udp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.AddDeviceLowerTabFragment;
import quadalia.myo2.udp.adddevice.MyDataFragment;
import quadalia.myo2.udp.adddevice.ShoppingCartFragment;
import quadalia.myo2.udp.adddevice.SimTypeFragment;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * A data card (LTE-Router) ordered as eSIM (AddDeviceTest's steps): the SIM technology step, the cart and the
 * order button show the data card's eSIM prices, not the MultiCard's and not a free order, also where the MultiCard
 * offers no eSIM.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceESimDataCardTest extends BackendTest {

  @Test
  public void dataCardAsESimShowsTheDataCardsESimPrices() throws Exception {
    // the MultiCard offers no eSIM here: the data card's choices and prices come from its own order info alone
    Stored.dropMultiCardESim(backend, "C-100001");
    AddDeviceActivity screen = AddDeviceTest.simTechnologyStep("LTE-Router");
    View lower = screen.getSupportFragmentManager().findFragmentByTag(AddDeviceLowerTabFragment.TAG).getView();
    Fragment type = screen.getSupportFragmentManager().findFragmentByTag(SimTypeFragment.TAG);
    LoggedIn.entry(type.getView(), "[eSIM]").performClick();
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> LoggedIn.texts(type.getView()).contains("[14.99 € einmalig]"));

    // the cart lists the data card's eSIM: monthly and activation price, no shipping
    Fragment cart = AddDeviceTest.nextStep(screen, ShoppingCartFragment.CLASS_NAME, "[eSIM als Datenkarte]");
    String shown = LoggedIn.texts(cart.getView());
    assertTrue(shown, shown.contains("[9.99 € monatlich]") && shown.contains("[14.99 € einmalig][Anschlusspreis]"));
    assertTrue(LoggedIn.texts(lower), LoggedIn.texts(lower).contains("[14.99 €]"));

    // my data's order button asks for a paid order
    AddDeviceTest.nextStep(screen, MyDataFragment.TAG, "");
    LoggedIn.await(() -> LoggedIn.texts(lower).contains("[14.99 €][Zahlungspflichtig bestellen]"));
    assertFalse(LoggedIn.texts(lower).contains("Kostenlos bestellen"));
  }
}
