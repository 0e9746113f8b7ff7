package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.mibevo.details.DataDetailActivity;

/** Steps that the usage monitor tests share: from the login to the home usage monitor's screens. */
final class UsageScreens {

  private UsageScreens() {
  }

  /**
   * Logs in and opens home; once the usage monitor shows the national data used, its data details (rest-of-world
   * button) open the data detail screen, which opens on the roaming tab: this taps its national tab.
   */
  static DataDetailActivity openNationalDataDetails(String name, String password) throws Exception {
    Fragment usage = LoggedIn.homeUsage(LoggedIn.loginToHome(name, password));
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    View view = national.getView();
    TextView value = view.findViewById(R.id.um_value);
    LoggedIn.await(() -> value.getText().length() > 0);

    view.findViewById(R.id.um_roaming_info_link).performClick();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DataDetailActivity.class.getName(), open.getComponent().getClassName());
    DataDetailActivity screen = Robolectric.buildActivity(DataDetailActivity.class, open).setup().get();
    screen.findViewById(ResourceIds.DataDetailNational).performClick();
    return screen;
  }

  /** Logs in, opens home and, once the line's usage shows it, the usage monitor's roaming tab; gives the tab's fragment. */
  static Fragment openRoamingTab(String name, String password) throws Exception {
    Fragment usage = LoggedIn.homeUsage(LoggedIn.loginToHome(name, password));
    View tab = usage.getView().findViewById(ResourceIds.usageDataRoamingRB);
    LoggedIn.await(() -> tab.getVisibility() == View.VISIBLE);
    tab.performClick();
    ShadowLooper.idleMainLooper();
    return usage.getChildFragmentManager().findFragmentById(ResourceIds.usageRoamingFragment);
  }
}
