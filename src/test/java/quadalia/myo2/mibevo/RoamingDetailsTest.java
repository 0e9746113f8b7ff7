package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import stubs.backend.BackendTest;

/** The home usage monitor's roaming tab links a line's world zone 2 pack to the roaming details, which show the data roamed there. */
@RunWith(RobolectricTestRunner.class)
public class RoamingDetailsTest extends BackendTest {

  @Test
  public void worldZone2LinkOpensTheRoamingDetails() throws Exception {
    Fragment roaming = UsageScreens.openRoamingTab("01761234601", "Reise#2024");
    roaming.getView().findViewById(ResourceIds.usage_worldzone2_link).performClick();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DetailsNgActivity.class.getName(), open.getComponent().getClassName());
    DetailsNgActivity screen = Robolectric.buildActivity(DetailsNgActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();
    // the world zone 2 card: the data roamed in zone 2 and the line's zone 2 pack
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("[312,5 MB]") && shown.contains("[Weltzone 2 Datenpaket 1 GB]"));
  }
}
