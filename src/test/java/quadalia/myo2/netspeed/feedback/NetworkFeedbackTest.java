/*
 * Runs the network-feedback path in one test on a logged-in session. Location permissions and the
 * GPS provider are set up before the screen opens. The test then goes from the home drawer to the
 * network screen, switches pager pages and feeds a simulated fix. It follows the info page into
 * the feedback activity and checks the report that the backend store received. The private helpers
 * poll: advanceUntil moves the main looper's clock between checks, because the screen's requests
 * complete on other threads. tapEntry and find walk the window's text views to answer the question
 * list.
 */
package quadalia.myo2.netspeed.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.StringResourceIds;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.netspeed.NetspeedInfoFragment;
import quadalia.myo2.netspeed.NetspeedMapFragment;
import stubs.backend.BackendTest;

/**
 * The network screen from the drawer, with the coverage API's stand-in: once the map's API has
 * started, the device is located (the user allows it), the info page shows the position's address,
 * its status (good in the seed's Hamburg area) and the coverage per layer (the area's levels, lower
 * away from its centre); the good status offers feedback, whose screen walks through the
 * questions from the API's configuration and sends the report, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkFeedbackTest extends BackendTest {

  /** Runs the main looper in small steps of its clock while the requests run on their threads. */
  private static void advanceUntil(BooleanSupplier condition) {
    // Each poll first advances the main looper's clock by 50 ms and then tests the condition, so
    // posted and delayed work gets to run. How long polling lasts is up to LoggedIn.await.
    LoggedIn.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return condition.getAsBoolean();
    });
  }

  /**
   * Returns the view of the first attached fragment of this type. get() throws if none is
   * attached.
   */
  private static View fragmentView(NetActivity net, Class<? extends Fragment> type) {
    return net.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
  }

  /** Taps the list entry with this text on the feedback screen. */
  private static void tapEntry(NetspeedFeedbackActivity feedback, String text) {
    View title = find(feedback.getWindow().getDecorView(), text);
    // Climbs from the matched label to the nearest ancestor with a click listener, because the
    // rows rather than their text views take the tap.
    while (!title.hasOnClickListeners()) {
      title = (View) title.getParent();
    }
    title.performClick();
    // Waits until the tapped text is gone from the window, which the test takes as the sign that
    // the next question is shown.
    LoggedIn.await(() -> find(feedback.getWindow().getDecorView(), text) == null);
  }

  /** The first text view below a view that shows exactly this text, visible or not, or null. */
  private static View find(View view, String text) {
    // contentEquals compares characters, so styled or spannable texts match as well as plain
    // strings.
    return LoggedIn.first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }

  @Test
  public void aGoodStatusOffersFeedbackAndTheReportIsSent() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    // Permissions and the enabled GPS provider are set before the network screen exists, so its
    // pages find location available when they start.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_Netspeed)).performClick();
    // The drawer click only records the started intent. The test builds the NetActivity from that
    // intent itself.
    NetActivity net = Robolectric.buildActivity(NetActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    // Page 1 is the map page. It has to be resumed before its API starts and asks to locate the
    // device.
    net.pager.setCurrentItem(1, false);
    LoggedIn.await(() -> net.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NetspeedMapFragment && f.isResumed()));

    // the map's API starts and, with no position known yet, asks to locate the device
    advanceUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    // The map's init-failure text is absent, so the dialog awaited above did not follow a failed
    // start.
    assertFalse(LoggedIn.texts(net.getWindow().getDecorView()).contains(net.getString(R.string.NetspeedMapInitFailed_Info)));
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(53.5500);
    here.setLongitude(9.9930);
    here.setAccuracy(20f);
    here.setTime(System.currentTimeMillis());
    shadowOf(locations).simulateLocation(here);

    // Page 0 is the info page. The test takes its status button's enabled state as the point at
    // which the resolved address is filled in.
    net.pager.setCurrentItem(0, false);
    View info = fragmentView(net, NetspeedInfoFragment.class);
    advanceUntil(() -> info.findViewById(R.id.info_getstatusBT).isEnabled());
    assertEquals("Am Sandtorkai 1, 20457 Hamburg", ((TextView) info.findViewById(R.id.info_searchET)).getText().toString());
    // Before the status request, the status block is hidden. The assertions below show it, and the
    // coverage rows, appear after the request's reply.
    assertEquals(View.GONE, info.findViewById(R.id.info_status_LL).getVisibility());
    info.findViewById(R.id.info_getstatusBT).performClick();
    advanceUntil(() -> info.findViewById(R.id.info_coveragesLL).getVisibility() == View.VISIBLE);
    // The expected strings are bracketed pieces, matching how LoggedIn.texts renders each text
    // under the view.
    String shown = LoggedIn.texts(info);
    assertTrue(shown, shown.contains("[Alle Dienste sind verfuegbar]"));
    // 0.8 km from the area's centre (radius 4 km): 2G 5 -> 4, 4G 5 -> 4, 5G 4 -> 3; no 3G
    assertTrue(shown, shown.contains("[2G][sehr gute Versorgung]") && shown.contains("[4G][sehr gute Versorgung]") && shown.contains("[5G][gute Versorgung]"));
    assertFalse(shown, shown.contains("[3G]"));
    assertEquals(View.VISIBLE, info.findViewById(R.id.info_status_LL).getVisibility());
    assertEquals(View.VISIBLE, info.findViewById(R.id.info_feedbackLL).getVisibility());
    // The good status brings up the feedback block while the SMS-updates block stays hidden.
    assertEquals(View.GONE, info.findViewById(R.id.info_sms_updatesLL).getVisibility());

    // The feedback button only records the intent. The activity is built from it, so the test can
    // check the address carried into its location field.
    info.findViewById(R.id.info_feedbackBT).performClick();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NetspeedFeedbackActivity.class.getName(), open.getComponent().getClassName());
    NetspeedFeedbackActivity feedback = Robolectric.buildActivity(NetspeedFeedbackActivity.class, open).setup().get();
    assertEquals("Am Sandtorkai 1, 20457 Hamburg", ((TextView) feedback.findViewById(R.id.location_edit)).getText().toString());
    ((TextView) feedback.findViewById(R.id.phone_edit)).setText("01761234567");
    feedback.findViewById(R.id.continue_feedback_button).performClick();
    // The first question's text marks that the question configuration has been loaded.
    LoggedIn.await(() -> find(feedback.getWindow().getDecorView(), "Womit hatten Sie Probleme?") != null);
    // The answers are tapped in the order the questions come. tapEntry waits for each tapped text
    // to disappear, so a tap never runs ahead of the screen.
    tapEntry(feedback, "Mobiles Internet");
    tapEntry(feedback, "Langsames Internet");
    tapEntry(feedback, "Mehrmals am Tag");
    tapEntry(feedback, "Im Freien");
    tapEntry(feedback, "Abends");
    ((TextView) feedback.findViewById(R.id.optional_message)).setText("Abends kaum Datenverbindung");
    feedback.findViewById(R.id.send_feedback_button).performClick();

    String success = feedback.getString(R.string.Netspeed_Feedback_Success_Alert_Message);
    LoggedIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
        && LoggedIn.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains(success));
    // The result code is already set while the success dialog shows. Finishing happens only after
    // the dialog's positive button is pressed.
    assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
    List<String> reports = backend.getStore().getCoverageFeedback();
    assertEquals(1, reports.size());
    String report = reports.get(0);
    // The report is checked as substrings of the raw JSON. Field order does not matter, but the
    // exact "key":value spelling without spaces does.
    assertTrue(report, report.contains("\"issue_category\":1") && report.contains("\"issue\":0") && report.contains("\"frequency\":1")
        && report.contains("\"locale\":1") && report.contains("\"custom1\":2") && report.contains("\"message\":\"Abends kaum Datenverbindung\"")
        && report.contains("\"phone_number\":\"01761234567\"") && report.contains("\"address\":\"Am Sandtorkai 1, 20457 Hamburg\""));
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The activity finishes only after the positive button is clicked and the main looper has run
    // what the click posted.
    assertTrue(feedback.isFinishing());
  }
}
