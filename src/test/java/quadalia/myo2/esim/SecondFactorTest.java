package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;

import app.esim.secondfactor.NumberSelectionFragment;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;

/** The eSIM installation's second factor (secure code) opens for an eSIM at its number choice. */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorTest extends EsimScreens {

  @Test
  public void secondFactorOpensForTheESim() throws Exception {
    SecondFactorActivity screen = open(SecondFactorActivity.class, IntentFactory.openSecondFactor(eSim()));
    assertNotNull("no number choice", screen.getSupportFragmentManager().findFragmentByTag(NumberSelectionFragment.TAG));
  }
}
