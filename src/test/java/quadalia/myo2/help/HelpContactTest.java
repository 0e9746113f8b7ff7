package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendServer;

/** The help and contact hub shows the hotline that the backend names and dials it. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactTest {

  @Test
  public void hotlineButtonDialsTheBackendsHotlineNumber() throws Exception {
    System.setProperty(BackendServer.LOG_PROPERTY, "true");
    BackendServer.start(0);
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, new Intent(app, HelpContactActivity.class)).setup().get();
    LoggedIn.await(() -> help.findViewById(ResourceIds.hotlineButton).getVisibility() == View.VISIBLE);
    assertEquals("Kostenlos aus dem Mobilfunknetz", LoggedIn.texts(help.findViewById(ResourceIds.hotlineChargesTV)).replaceAll("[\\[\\]]", ""));

    help.findViewById(ResourceIds.hotlineButton).performClick();
    Intent dial = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:08978790000", dial.getData().toString());
  }
}
