package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.mibevo.details.DataDetailActivity;
import stubs.backend.BackendTest;

/** The home usage monitor's data details (rest-of-world button) open the data detail screen over the line's usage from the stand-in, its tabs titled by the usage's counter groups. */
@RunWith(RobolectricTestRunner.class)
public class DataDetailTest extends BackendTest {

  @Test
  public void dataDetailsShowTheLinesUsage() throws Exception {
    DataDetailActivity screen = UsageScreens.openNationalDataDetails("01761234502", "Fahrer#2024");
    assertEquals("Inland", ((TextView) screen.findViewById(ResourceIds.DataDetailNational)).getText().toString());
    assertEquals("Ausland", ((TextView) screen.findViewById(ResourceIds.DataDetailRoaming)).getText().toString());
    // the national tab shows the line's data pack and the data used
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("[Business Datenpaket 10 GB]") && shown.contains("[1.3 GB]"));
  }
}
