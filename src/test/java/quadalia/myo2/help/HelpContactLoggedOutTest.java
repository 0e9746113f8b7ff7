/*
 * Starts the logged-out help activity directly, with no login, and reads the texts of its contact
 * rows. It checks that two titles are listed, then clicks the first row and expects the
 * application to be asked to start the shop finder.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import stubs.backend.BackendTest;

/** The help screen for users who are not logged in lists its contact rows; the first opens the shop finder. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactLoggedOutTest extends BackendTest {

  @Test
  public void listsItsContactRowsAndOpensTheShopFinder() throws Exception {
    O2Application app = (O2Application) RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    HelpContactLoggedOutActivity help =
        Robolectric.buildActivity(HelpContactLoggedOutActivity.class, new Intent(app, HelpContactLoggedOutActivity.class)).setup().get();
    // The rows are looked up by their container id, and their texts are flattened by
    // LoggedIn.texts.
    ViewGroup rows = help.findViewById(ResourceIds.contactLL);
    String shown = LoggedIn.texts(rows);
    // Each title is searched for between brackets, matching how the flattened text frames each
    // entry, so a title that only contains another does not count.
    assertTrue(shown, shown.contains("[" + help.getString(quadalia.myo2.R.string.HelpContact_HelpItemShopfinderTitle) + "]") && shown.contains("[" + help.getString(quadalia.myo2.R.string.HelpContact_LegalItemImprintTitle) + "]"));
    // Index 0 is taken to be the shop finder row, so a change in row order must change this click
    // and the next assertion together.
    rows.getChildAt(0).performClick();
    // getNextStartedActivity removes and returns the first intent recorded by the application's
    // shadow.
    assertEquals(ShopFinderWebBridgeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }
}
