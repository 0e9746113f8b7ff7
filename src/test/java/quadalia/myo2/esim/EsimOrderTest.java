package quadalia.myo2.esim;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import app.di.ActivityInjectors;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import app.orders.model.Order;
import app.orders.model.OrderEntries;
import app.params.ParamSet;
import app.providers.EsimOrderBasketFragment;
import app.providers.EsimOrderConfirmationFragment;
import app.providers.EsimReplacementViewModel;
import app.esim.EsimStep;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.OrdersRequestBuilder;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import subclasses.ExtButton;

/**
 * The eSIM order (swap of a card to an eSIM), opened from the card's details: the only card with a
 * swap price is chosen, its basket follows, and the order button places the order at the stand-in,
 * whose order list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EsimOrderTest extends EsimScreens {

  /** The lower tab's order button, once it is enabled. */
  private static ExtButton orderButton(FragmentManager fragments) {
    View tab = fragments.findFragmentByTag(EsimReplacementViewModel.TAG).getView();
    ExtButton[] button = new ExtButton[1];
    LoggedIn.await(() -> (button[0] = LoggedIn.first(tab, ExtButton.class)) != null && button[0].isEnabled());
    return button[0];
  }

  /** The eSIM swap of the owner's phone card (the only card with a swap price), opened from the card's details. */
  public static ClassOperation swapOfThePhoneCard() {
    SimCard.SimCardBuilder phone = new SimCard.SimCardBuilder();
    phone.iccid = "8949226000100001011";
    phone.msisdn = "01761234501";
    return IntentFactory.openEObdaVikSim(phone.build(), SimCardScreen.SIM_DETAILS);
  }

  /** Chooses the card with the lower tab's button and waits for the basket; gives the basket's order button, once it is enabled. */
  public static ExtButton toTheBasket(EObdaVikSIMActivity screen) {
    FragmentManager fragments = screen.getSupportFragmentManager();
    orderButton(fragments).performClick();
    LoggedIn.await(() -> fragments.findFragmentByTag(EsimOrderBasketFragment.TAG) != null);
    LoggedIn.await(() -> screen.getStepLiveData().getValue() == EsimStep.ESIM_ORDER_BASKET);
    ShadowLooper.idleMainLooper();
    return orderButton(fragments);
  }

  @Test
  public void esimSwapIsOrderedForTheCard() throws Exception {
    EObdaVikSIMActivity screen = open(EObdaVikSIMActivity.class, swapOfThePhoneCard());
    FragmentManager fragments = screen.getSupportFragmentManager();
    toTheBasket(screen).performClick();
    LoggedIn.await(() -> fragments.findFragmentByTag(EsimOrderConfirmationFragment.TAG) != null);

    assertTrue("no eSIM order at the stand-in", placedOrders().contains("eSIM REPLACE"));
  }

  /** "frontendName orderAction" of each order that the stand-in's orders service lists for the subscription, read through the app's orders repository. */
  static String placedOrders() {
    OrdersRequestBuilder orders = (OrdersRequestBuilder) ((ActivityInjectors.AppComponentImpl) O2Application.getAppComponent()).orderFlowProvider.get();
    LiveData<ApiResponse<OrderEntries>> read = orders.readData(ParamSet.builder(), true);
    read.observeForever(response -> { });
    LoggedIn.await(() -> read.getValue() != null && read.getValue().isUsable() && read.getValue().getData() != null);
    StringBuilder placed = new StringBuilder();
    for (Order order : read.getValue().getData().getEntries()) {
      placed.append(order.getFrontendName()).append(' ').append(order.getOrderAction()).append(';');
    }
    return placed.toString();
  }
}
