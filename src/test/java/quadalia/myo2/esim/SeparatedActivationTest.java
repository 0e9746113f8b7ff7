package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.navigation.IntentFactory;
import esim.activation.EsimActivationSimFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.login.ReauthActivity;

/**
 * The separate activation of an ordered eSIM always asks for the password again first: without a
 * recent re-authentication it starts the re-authentication and places no SIM activation page yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SeparatedActivationTest extends EsimScreens {

  @Test
  public void separatedActivationAsksForTheReauthenticationFirst() throws Exception {
    SeparatedEZalviLiaActivity screen = open(SeparatedEZalviLiaActivity.class, IntentFactory.openSeparatedEZalviLia(eSim()));
    Intent reauth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());
    assertNull(screen.getSupportFragmentManager().findFragmentByTag(EsimActivationSimFragment.TAG));
  }
}
