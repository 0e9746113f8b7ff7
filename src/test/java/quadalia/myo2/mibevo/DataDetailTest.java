package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.mibevo.details.DataDetailActivity;
import stubs.backend.BackendTest;

/** The home usage monitor's data details (rest-of-world button) open the data detail screen over the line's usage from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataDetailTest extends BackendTest {

  @Test
  public void dataDetailsShowTheLinesUsage() throws Exception {
    LoginFlow.typeAndLogin("01761234502", "Fahrer#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    ShadowLooper.idleMainLooper();
    Fragment usage = content.getChildFragmentManager().findFragmentById(ResourceIds.mobileUsageHolder);
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    View view = national.getView();
    TextView value = view.findViewById(R.id.um_value);
    LoggedIn.await(() -> value.getText().length() > 0);

    view.findViewById(R.id.um_roaming_info_link).performClick();
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(DataDetailActivity.class.getName(), open.getComponent().getClassName());
    DataDetailActivity screen = Robolectric.buildActivity(DataDetailActivity.class, open).setup().get();
    // the monitor's rest-of-world details open the roaming tab; the national tab shows the line's data pack and the data used
    screen.findViewById(ResourceIds.DataDetailNational).performClick();
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("[Business Datenpaket 10 GB]") && shown.contains("[1.3 GB]"));
  }
}
