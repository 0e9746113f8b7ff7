/*
 * Starts the legal affairs activity with no login and runs the main looper's pending work. It
 * checks that the activity stays open and that its container holds the LegalAffairsScreen
 * fragment.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.legal.LegalAffairsScreen;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;
import stubs.backend.BackendTest;

/** The legal affairs screen opens on its entry page. */
@RunWith(RobolectricTestRunner.class)
public class LegalAffairsTest extends BackendTest {

  @Test
  public void opensWithItsEntryPage() throws Exception {
    O2Application app = (O2Application) RuntimeEnvironment.getApplication();
    // URLs are initialised before the activity is built, as in the other backend tests.
    RequestUrls.init(app);
    LegalAffairsActivity activity =
        Robolectric.buildActivity(LegalAffairsActivity.class, new Intent(app, LegalAffairsActivity.class)).setup().get();
    // Runs the main looper's pending work, such as a posted fragment transaction, before the
    // checks.
    ShadowLooper.idleMainLooper();
    // The activity has not finished itself during start.
    assertFalse(activity.isFinishing());
    // An instanceof check, so null or any other fragment in the container fails.
    assertTrue("the entry page is in the page container",
        activity.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof LegalAffairsScreen);
  }
}
