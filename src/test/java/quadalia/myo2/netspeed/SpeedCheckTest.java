package quadalia.myo2.netspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendTest;

/**
 * The speed check page of the network screen (the drawer's NetActivity, third page): a run on mobile data asks first,
 * then measures download, upload and ping against the stand-in's speed-test server, shows the three results, keeps the run
 * and uploads it to the backend stand-in; its "all results" link lists the kept runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedCheckTest extends BackendTest {

  @Test
  public void aConfirmedRunMeasuresAgainstTheServerOnThisMachineAndKeepsTheResult() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // the check page locates the device (52.5163, 13.3777); the screen, turned, builds its upload with that position
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locations = app.getSystemService(LocationManager.class);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ActivityController<NetActivity> screen = Robolectric.buildActivity(NetActivity.class, new Intent(app, NetActivity.class)).setup();
    NetspeedCheckFragment locating = checkPage(screen.get());
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(52.5163);
    here.setLongitude(13.3777);
    here.setAccuracy(20f);
    here.setTime(System.currentTimeMillis());
    shadowOf(locations).simulateLocation(here);
    LoggedIn.await(() -> locating.netspeedViewModel.getLocationData().getValue() != null);
    screen.recreate();
    NetActivity net = screen.get();
    NetspeedCheckFragment check = checkPage(net);
    int before = check.netspeedViewModel.getServiceItems().size();

    ShadowDialog.reset();
    check.startButton.performClick();
    ShadowLooper.idleMainLooper();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    LoggedIn.await(() -> check.resultMessageView.getText().length() > 0);
    assertEquals(View.VISIBLE, check.resultLayout.getVisibility());
    assertTrue("download speed " + check.downloadTest.getSpeed(), check.downloadTest.getSpeed() > 0);
    assertTrue("upload speed " + check.uploadTest.getSpeed(), check.uploadTest.getSpeed() > 0);
    assertTrue("ping " + check.pingTest.getAverage(), check.pingTest.getAverage() >= 0 && check.pingTest.getAverage() < 1000);
    assertTrue(((TextView) check.downloadResultView.findViewById(ResourceIds.tv_result_text)).getText().length() > 0);
    // The ping shows in the ping row and the upload in the upload row.
    View rows = check.requireView();
    assertEquals(check.getString(StringResourceIds.netspeed_check_unit_ms),
        ((TextView) rows.findViewById(ResourceIds.result_ping).findViewById(ResourceIds.tv_result_unit)).getText().toString());
    assertEquals(check.unitFor(check.uploadTest.getSpeed()),
        ((TextView) rows.findViewById(ResourceIds.result_upload).findViewById(ResourceIds.tv_result_unit)).getText().toString());
    assertEquals(before + 1, check.netspeedViewModel.getServiceItems().size());
    LoggedIn.await(() -> !backend.getStore().getSpeedtestResults().isEmpty());
    JsonObject uploaded = JsonParser.parseString(backend.getStore().getSpeedtestResults().get(0)).getAsJsonObject();
    assertEquals(check.downloadTest.getSpeed(), uploaded.getAsJsonObject("download").get("speed").getAsInt());
    assertEquals(check.uploadTest.getSpeed(), uploaded.getAsJsonObject("upload").get("speed").getAsInt());
    assertEquals("anna.becker@nordlicht-logistik.example", uploaded.get("loginName").getAsString());
    assertEquals(52.5163, uploaded.getAsJsonObject("location").get("lat").getAsDouble(), 1e-9);
    assertEquals(13.3777, uploaded.getAsJsonObject("location").get("lon").getAsDouble(), 1e-9);

    // The "all results" link opens the list of kept runs.
    check.requireView().findViewById(ResourceIds.netspeed_results_link).performClick();
    Intent next = Shadows.shadowOf(net).getNextStartedActivity();
    assertEquals(NetspeedResultsActivity.class.getName(), next.getComponent().getClassName());
    NetspeedResultsActivity results = Robolectric.buildActivity(NetspeedResultsActivity.class, next).setup().get();
    RecyclerView list = results.findViewById(ResourceIds.netspeed_results_rv);
    assertEquals(before + 1, list.getAdapter().getItemCount());

    // A second run, left (the screen closed) after the download's warm-up while its progress still waits for the main thread.
    check.startButton.performClick();
    Thread.sleep(3000);
    screen.pause().stop().destroy();
    ShadowLooper.idleMainLooper();
  }

  /** The network screen's check page, once it is resumed. */
  private static NetspeedCheckFragment checkPage(NetActivity net) {
    net.pager.setCurrentItem(NetspeedFragmentAdapter.CHECK_FRAGMENT_POS, false);
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> net.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NetspeedCheckFragment && f.isResumed()));
    return (NetspeedCheckFragment) net.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof NetspeedCheckFragment && f.isResumed()).findFirst().get();
  }
}
