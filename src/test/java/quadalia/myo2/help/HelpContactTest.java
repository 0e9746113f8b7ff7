package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** The help and contact hub, opened from the home screen's drawer, shows the hotline that the backend names and dials it; its AGB opens the terms' page. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactTest extends BackendTest {

  @Test
  public void hotlineButtonDialsTheBackendsHotlineNumber() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "hotline_infotext");
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(HelpContactActivity.class.getName(), open.getComponent().getClassName());

    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, open).setup().get();
    LoggedIn.await(() -> help.findViewById(ResourceIds.hotlineButton).getVisibility() == View.VISIBLE);
    assertEquals("Kostenlos aus dem Mobilfunknetz", ((TextView) help.findViewById(ResourceIds.hotlineChargesTV)).getText().toString());
    assertEquals(View.VISIBLE, help.findViewById(ResourceIds.hotlineChargesTV).getVisibility());
    // the consents link shows for a customer whom no use case forbids them; the help part offers the feedback entry
    LoggedIn.await(() -> help.findViewById(ResourceIds.consentsLink).getVisibility() == View.VISIBLE);
    assertTrue(LoggedIn.texts(help.findViewById(ResourceIds.helpLL)).contains("[" + app.getString(StringResourceIds.feedback_entry) + "]"));

    // the test device is a phone with a SIM, so the app dials instead of telling that it can't
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    shadowOf(app.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    help.findViewById(ResourceIds.hotlineButton).performClick();
    Intent dial = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:08978790000", dial.getData().toString());

    assertEquals("Rechtliches", ((TextView) help.findViewById(ResourceIds.legalTV)).getText().toString());
    // the legal part's AGB opens the terms that the CMS names, a page of the stand-in, in the browser
    shadowOf(app).clearNextStartedActivities();
    LoggedIn.entry(help.findViewById(ResourceIds.legalMattersLL), "[" + app.getString(StringResourceIds.HelpContact_LegalItemTermsTitle) + "]").performClick();
    LoggedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent terms = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, terms.getAction());
    assertEquals(backend.getBaseUrl() + "/web/agb", terms.getDataString());
  }
}
