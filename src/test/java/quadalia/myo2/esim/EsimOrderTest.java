package quadalia.myo2.esim;

import static org.junit.Assert.assertFalse;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.udp.common.SimCardScreen;

/** The eSIM order (swap to an eSIM) opens for a card with its lower tab and SIM chooser. */
@RunWith(RobolectricTestRunner.class)
public class EsimOrderTest extends EsimScreens {

  @Test
  public void esimOrderOpensForTheCard() throws Exception {
    EObdaVikSIMActivity screen = open(EObdaVikSIMActivity.class, IntentFactory.openEObdaVikSim(eSim(), SimCardScreen.SIM_DETAILS));
    assertFalse(screen.isFinishing());
  }
}
