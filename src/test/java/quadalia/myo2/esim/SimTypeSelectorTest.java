package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;

import app.navigation.IntentFactory;
import app.providers.SimTypeSelectorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.udp.common.SimCardScreen;

/** Ordering a SIM for a card opens the SIM type selector, which shows its type choice first. */
@RunWith(RobolectricTestRunner.class)
public class SimTypeSelectorTest extends EsimScreens {

  @Test
  public void orderSimOpensTheTypeChoice() throws Exception {
    OrderSIMTypSelectorActivity screen = open(OrderSIMTypSelectorActivity.class,
        IntentFactory.openOrderSimTypeSelector(eSim(), SimCardScreen.SIM_DETAILS));
    assertNotNull("no type choice", screen.getSupportFragmentManager().findFragmentByTag(SimTypeSelectorFragment.TAG));
  }
}
