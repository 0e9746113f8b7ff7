package quadalia.myo2.home;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * The prepaid home screen shows the line's usage as the postpaid one does: the national data used
 * by the line's SIM card (2048 MB), in the national container that the usage fragment shows once
 * all its data is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidHomeUsageTest extends BackendTest {

  @Test
  public void prepaidHomeShowsTheDataUsedByTheLine() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    ShadowLooper.idleMainLooper();
    Fragment usage = home.getSupportFragmentManager().findFragmentById(ResourceIds.layout_home_prepaid);
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    TextView value = national.getView().findViewById(R.id.um_value);
    LoggedIn.await(() -> "2".contentEquals(value.getText()) && !national.isHidden());
  }
}
