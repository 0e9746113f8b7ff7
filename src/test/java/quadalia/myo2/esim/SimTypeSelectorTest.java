package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;

import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.udp.common.SimCardScreen;

/**
 * Ordering a SIM for a card opens the SIM type selector with its container; the type choice is placed
 * there once the screen's binding is created (the data binding mapper is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class SimTypeSelectorTest extends EsimScreens {

  @Test
  public void orderSimOpensTheTypeSelector() throws Exception {
    OrderSIMTypSelectorActivity screen = open(OrderSIMTypSelectorActivity.class,
        IntentFactory.openOrderSimTypeSelector(eSim(), SimCardScreen.SIM_DETAILS));
    assertNotNull("no container", screen.findViewById(ResourceIds.fragment_container));
  }
}
