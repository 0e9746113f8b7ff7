package quadalia.myo2.pkk;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;

/**
 * The personal customer code (PKK) screen, opened the way the second factor's secure code step
 * opens it, shows the customer's code from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PkkTest extends EsimScreens {

  @Test
  public void pkkScreenShowsTheCustomersCode() throws Exception {
    PkkActivity screen = open(PkkActivity.class, IntentFactory.openPkk(true));
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[8301]"));
  }
}
