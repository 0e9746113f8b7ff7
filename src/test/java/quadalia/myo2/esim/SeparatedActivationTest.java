package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.navigation.IntentFactory;
import esim.activation.EsimActivationSimFragment;
import esim.activation.EsimActivationSimPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;

/** The separate activation of an ordered eSIM opens at its SIM activation page for the card. */
@RunWith(RobolectricTestRunner.class)
public class SeparatedActivationTest extends EsimScreens {

  @Test
  public void separatedActivationOpensForTheCard() throws Exception {
    SeparatedEZalviLiaActivity screen = open(SeparatedEZalviLiaActivity.class, IntentFactory.openSeparatedEZalviLia(eSim()));
    EsimActivationSimFragment page = (EsimActivationSimFragment) screen.getSupportFragmentManager().findFragmentByTag(EsimActivationSimFragment.TAG);
    assertNotNull("no SIM activation page", page);
    assertEquals("8949226000100001029", ((EsimActivationSimPresenter) page.getViewModel()).simCard.getIccid());
  }
}
