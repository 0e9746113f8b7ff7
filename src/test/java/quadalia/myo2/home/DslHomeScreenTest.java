/*
 * Logs a DSL customer in to the home screen, then checks that the home content is the DSL home
 * fragment and that its view is shown.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidDslHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/** The postpaid home screen of a DSL (landline/internet) line shows the DSL home. */
@RunWith(RobolectricTestRunner.class)
public class DslHomeScreenTest extends BackendTest {

  @Test
  public void dslSubscriptionShowsTheDslHome() throws Exception {
    Fragment content = LoggedIn.homeContent(LoggedIn.loginToHome("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024"));
    // The failure message names the fragment that was found, or null.
    assertTrue(String.valueOf(content), content instanceof PostpaidDslHomeFragment);
    assertTrue(content.getView().isShown());
  }
}
