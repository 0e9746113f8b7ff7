/*
 * Logs into home, opens help and contact through its drawer entry and builds that activity from
 * the intent the click recorded. It waits for the mail row, clicks it and follows the next
 * recorded intent into the mail form. There it checks the address extra and one topic of the
 * selection list.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import velsalix.ExtLayoutList;

/**
 * The help hub of a business login, opened from the drawer, lists a mail row once the backend's hotline data is in;
 * the row opens the mail form for the backend's hotline address, with its topics.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpContactMailRowTest extends BackendTest {

  @Test
  public void mailRowOpensTheMailFormForTheBackendsAddress() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "hotline_infotext");
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    // Robolectric only records the drawer click's intent and does not start it, so the test builds
    // the activity from that intent itself.
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    View root = help.getWindow().getDecorView();
    String mailRow = app.getString(StringResourceIds.HelpContact_LegalItemEmailTitle);
    // The row is found by its title text and shows up only later, so it is polled for rather than
    // looked up once.
    LoggedIn.await(() -> LoggedIn.entry(root, mailRow) != null);

    // The row is looked up again for the click, since the wait only returned a boolean.
    LoggedIn.entry(root, mailRow).performClick();
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(EMailContactActivity.class.getName(), open.getComponent().getClassName());
    // The address travels in the hotline_email extra and must be the one the backend's data holds.
    assertEquals("kundenservice@example.de", open.getStringExtra("hotline_email"));
    EMailContactActivity form = Robolectric.buildActivity(EMailContactActivity.class, open).setup().get();
    // The form's emailContent is polled until non-null, and the topics are only checked after
    // that.
    LoggedIn.await(() -> form.emailContent != null);
    ExtLayoutList topics = form.findViewById(ResourceIds.selection_list);
    // The flattened list texts double as the failure message, so a missing topic shows what was
    // listed instead.
    assertTrue(LoggedIn.texts(topics), LoggedIn.texts(topics).contains(app.getString(StringResourceIds.Mail_Contact_topic2)));
  }
}
