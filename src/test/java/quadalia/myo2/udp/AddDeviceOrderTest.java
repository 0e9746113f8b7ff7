package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import activation.order.OrderActivationItem;
import activation.order.OrderOverviewViewModel;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.navigation.IntentFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.adddevice.AddDeviceLowerTabFragment;
import quadalia.myo2.udp.adddevice.ConfirmationFragment;
import quadalia.myo2.udp.adddevice.LegalTextFragment;
import quadalia.myo2.udp.adddevice.MyDataFragment;
import quadalia.myo2.udp.adddevice.ShoppingCartFragment;
import stubs.backend.BackendTest;

/**
 * The add-device flow from the SIM technology step (AddDeviceTest's steps) on: the cart with the
 * data card's prices, my data with the customer's address and the SCHUFA consent, whose text opens
 * the legal text step and without which the order button stays off, and the order placed at the
 * stand-in, which lists it with the line's open orders, behind the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceOrderTest extends BackendTest {

  @Test
  public void theRestOfTheFlowPlacesTheOrder() throws Exception {
    AddDeviceActivity screen = AddDeviceTest.simTechnologyStep("LTE-Router");
    FragmentManager fragments = screen.getSupportFragmentManager();
    View lower = fragments.findFragmentByTag(AddDeviceLowerTabFragment.TAG).getView();
    View order = AddDeviceTest.orderButton(screen);

    // the cart lists the data card's monthly, activation and shipping prices
    Fragment cart = AddDeviceTest.nextStep(screen, ShoppingCartFragment.CLASS_NAME, "[Versandkosten]");
    assertTrue(cart instanceof ShoppingCartFragment);
    assertTrue(LoggedIn.texts(cart.getView()).contains("[4.99 € einmalig][Versandkosten]"));
    assertTrue(LoggedIn.texts(cart.getView()), LoggedIn.texts(cart.getView()).contains("[9.99 € monatlich]"));
    assertTrue(LoggedIn.texts(cart.getView()).contains("[9.99 € einmalig][Anschlusspreis]"));
    assertTrue(LoggedIn.texts(lower), LoggedIn.texts(lower).contains("[14.98 €]"));

    // my data shows the customer's address and the SCHUFA consent, which the order waits for
    Fragment myData = AddDeviceTest.nextStep(screen, MyDataFragment.TAG, "[Hafenstrasse 12]");
    assertTrue(LoggedIn.texts(myData.getView()).contains("SCHUFA ein"));
    assertFalse(order.isEnabled());
    assertTrue(LoggedIn.texts(lower), LoggedIn.texts(lower).contains("[14.98 €][Zahlungspflichtig bestellen]"));

    // the consent's text opens the legal text step, with an element per CMS legal text
    LoggedIn.entry(myData.getView(), "SCHUFA ein").performClick();
    ShadowLooper.idleMainLooper();
    Fragment legal = fragments.findFragmentByTag(LegalTextFragment.TAG);
    assertNotNull(legal);
    assertEquals(2, ((ViewGroup) ((ViewGroup) legal.getView()).getChildAt(0)).getChildCount());
    screen.onBackPressed();
    ShadowLooper.idleMainLooper();
    Fragment back = fragments.findFragmentByTag(MyDataFragment.TAG);
    assertNotNull(back);

    // with the consent the order is placed; the confirmation follows
    CheckBox consent = LoggedIn.first(back.getView(), CheckBox.class);
    // the consent is drawn as a checkbox, as a plain CheckBox is, not as a radio button
    assertEquals(Shadows.shadowOf(CompoundButtonCompat.getButtonDrawable(new CheckBox(consent.getContext()))).getCreatedFromResId(),
        Shadows.shadowOf(CompoundButtonCompat.getButtonDrawable(consent)).getCreatedFromResId());
    consent.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(order.isEnabled());
    order.performClick();
    LoggedIn.await(() -> fragments.findFragmentByTag(ConfirmationFragment.CLASS_NAME) != null);
    Fragment confirmation = fragments.findFragmentByTag(ConfirmationFragment.CLASS_NAME);
    LoggedIn.await(() -> LoggedIn.texts(confirmation.getView()).contains("[Vielen Dank für Ihre Bestellung]"));
    assertTrue(LoggedIn.texts(confirmation.getView()).contains("[Ihre Bestellung ist bei uns eingegangen.]"));

    // the stand-in lists the order with the line's open orders
    screen.navigationService.open(IntentFactory.openOrders());
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next).setup().get();
    OrderOverviewViewModel overview = (OrderOverviewViewModel) orders.getViewModel();
    overview.getOpenOrders().observeForever(list -> { });
    LoggedIn.await(() -> overview.getOpenOrders().getValue() != null && ((List) overview.getOpenOrders().getValue()).size() > 1);
    List<String> open = new ArrayList<>();
    for (Object item : (List) overview.getOpenOrders().getValue()) {
      open.add(((OrderActivationItem) item).getOrder().getOrderType() + " " + ((OrderActivationItem) item).getOrder().getFrontendName());
    }
    assertEquals(List.of("SIM_CARD_ORDER Multicard", "UDP_DATA_CARD SIM-Karte"), open);
  }
}
