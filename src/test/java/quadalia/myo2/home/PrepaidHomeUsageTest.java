package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * The prepaid home screen shows the line's usage as the postpaid one does: the national data used
 * by the line's SIM card (2048 MB), in the national container that the usage fragment shows once
 * all its data is loaded. The drawer's "Startseite", from another screen, opens that same home.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidHomeUsageTest extends BackendTest {

  @Test
  public void prepaidHomeShowsTheDataUsedByTheLine() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    awaitUsage(home);

    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what the login started besides home
    }
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, next).setup().get();
    LoginFlow.drawerEntry(help, help.getString(StringResourceIds.Nav_MenuItem_Home)).performClick();
    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PrepaidHomeActivity.class.getName(), next.getComponent().getClassName());
    awaitUsage(Robolectric.buildActivity(PrepaidHomeActivity.class, next).setup().get());
  }

  private static void awaitUsage(PrepaidHomeActivity home) {
    ShadowLooper.idleMainLooper();
    Fragment usage = home.getSupportFragmentManager().findFragmentById(ResourceIds.layout_home_prepaid);
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    TextView value = national.getView().findViewById(R.id.um_value);
    LoggedIn.await(() -> "2".contentEquals(value.getText()) && !national.isHidden());
  }
}
