package quadalia.myo2.udp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.ConfirmationFragment;
import quadalia.myo2.udp.adddevice.MyDataFragment;
import quadalia.myo2.udp.adddevice.ShoppingCartFragment;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * A data card ordered in the add-device flow while the line's earlier further card is still ordered (not shipped yet):
 * the stand-in refuses the order (400 MCE_SUBSCRIPTION_ALREADY_SIM_WAIT), and the flow shows the booking error of a
 * pending order, without the button that ends the flow, instead of the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceOrderRefusalTest extends BackendTest {

  @Test
  public void orderWhileAnotherCardIsOrderedShowsThePendingOrderError() throws Exception {
    AddDeviceActivity screen = AddDeviceTest.simTechnologyStep("LTE-Router");
    FragmentManager fragments = screen.getSupportFragmentManager();
    View order = AddDeviceTest.orderButton(screen);
    // on through the cart to my data, with the SCHUFA consent
    AddDeviceTest.nextStep(screen, ShoppingCartFragment.CLASS_NAME, "[Versandkosten]");
    Fragment myData = AddDeviceTest.nextStep(screen, MyDataFragment.TAG, "SCHUFA ein");
    LoggedIn.first(myData.getView(), CheckBox.class).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(order.isEnabled());

    // the line's Multicard (shipped in the seed) is still only ordered
    Stored.setOrderState(backend, "C-100001", "O-100001-9", "ORDERED");
    ShadowDialog.reset();
    order.performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(screen.getString(R.string.add_device_book_error_text)));
    assertFalse(shown, shown.contains(screen.getString(R.string.add_device_book_error_cancel_flow)));
    assertNull(fragments.findFragmentByTag(ConfirmationFragment.CLASS_NAME));
  }
}
