package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;

import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.udp.common.SimCardScreen;

/**
 * The eSIM order (swap to an eSIM) opens for a card with the containers of its SIM chooser and lower
 * tab; they are filled once the screen's binding is created (the data binding mapper is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class EsimOrderTest extends EsimScreens {

  @Test
  public void esimOrderOpensForTheCard() throws Exception {
    EObdaVikSIMActivity screen = open(EObdaVikSIMActivity.class, IntentFactory.openEObdaVikSim(eSim(), SimCardScreen.SIM_DETAILS));
    assertNotNull(screen.findViewById(ResourceIds.esim_order_sim_fragment_container));
    assertNotNull(screen.findViewById(ResourceIds.esim_lower_tab_container));
  }
}
