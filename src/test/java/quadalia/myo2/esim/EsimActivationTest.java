/*
 * Builds the activation intent for the inherited eSim() card through IntentFactory and starts it
 * with the inherited open helper. The only check is that a fragment tagged with the device
 * selection's screen key exists once open returns.
 */
package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionPage;

/** The eSIM activation opens for an eSIM at its device selection. */
@RunWith(RobolectricTestRunner.class)
public class EsimActivationTest extends EsimScreens {

  @Test
  public void esimActivationOpensForTheESim() throws Exception {
    EZalviLiaActivity screen = open(EZalviLiaActivity.class, IntentFactory.openEZalviLia(eSim()));
    assertNotNull("no device selection", screen.getSupportFragmentManager().findFragmentByTag(EsimDeviceSelectionPage.SCREEN_KEY));
  }
}
