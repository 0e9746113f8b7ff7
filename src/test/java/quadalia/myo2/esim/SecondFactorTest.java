package quadalia.myo2.esim;

import static org.junit.Assert.assertFalse;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;

/** The eSIM installation's second factor (secure code) opens for an eSIM. */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorTest extends EsimScreens {

  @Test
  public void secondFactorOpensForTheESim() throws Exception {
    SecondFactorActivity screen = open(SecondFactorActivity.class, IntentFactory.openSecondFactor(eSim()));
    assertFalse(screen.isFinishing());
  }
}
