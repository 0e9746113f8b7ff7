package quadalia.myo2.netspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import app.resources.StringResourceIds;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * The coverage map page of the network screen (the drawer's NetActivity, second page): the map shows once it is ready, with the
 * network layers that the CMS (hdInsight) makes active for a postpaid line; choosing a layer labels the layer button.
 * The coverage API (its stand-in on this machine) then starts, and with no position known yet the map asks to locate the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverageMapTest extends BackendTest {

  @Test
  public void theMapShowsTheActiveLayersAndStartsItsApi() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    assertTrue(BaseSubSelector.getInstance(home).isCurrentSubscriptionPostpaidMobile());
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_Netspeed)).performClick();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NetActivity.class.getName(), open.getComponent().getClassName());
    NetActivity net = Robolectric.buildActivity(NetActivity.class, open).setup().get();
    net.pager.setCurrentItem(NetspeedFragmentAdapter.MAP_FRAGMENT_POS, false);
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> net.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NetspeedMapFragment && f.isResumed()));
    View map = net.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof NetspeedMapFragment).findFirst().get().getView();
    LoggedIn.await(() -> map.findViewById(R.id.map_holder).getVisibility() == View.VISIBLE);

    assertEquals(View.VISIBLE, map.findViewById(R.id.map_net_selectRG).getVisibility());
    assertEquals(View.VISIBLE, map.findViewById(R.id.map_net_selectRB_5G).getVisibility());
    // the CMS's default layer "3" stays selected
    assertEquals(R.id.map_net_selectRB_4G, ((RadioGroup) map.findViewById(R.id.map_net_selectRG)).getCheckedRadioButtonId());
    map.findViewById(R.id.map_net_selectRB_2G).performClick();
    assertEquals(net.getString(R.string.NetspeedMapNetType2GShort), ((Button) map.findViewById(R.id.map_net_fabBT)).getText().toString());

    // the coverage API (its stand-in) starts; with no position known yet the map asks to locate the device
    LoggedIn.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
    });
    String question = net.getString(R.string.NetspeedLocationAskText);
    assertTrue(LoggedIn.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains(question));
    assertFalse(LoggedIn.texts(net.getWindow().getDecorView()).contains(net.getString(R.string.NetspeedMapInitFailed_Info)));
  }
}
