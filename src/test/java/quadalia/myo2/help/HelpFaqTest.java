/*
 * Logs into home, opens help and contact from the drawer and waits until its FAQ button is shown.
 * It then clicks the button and checks that the intent targets the FAQ activity. The FAQ activity
 * is built from that intent, and the test waits for its category titles in the window's texts.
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
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** The help hub's "Häufige Fragen", opened from the drawer, shows the whole FAQ: its categories from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpFaqTest extends BackendTest {

  @Test
  public void faqButtonShowsTheWholeFaq() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "hotline_infotext");
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    // The drawer click only records an intent, so the help activity is built from it by hand.
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    View faqButton = help.findViewById(ResourceIds.faqButton);
    // isShown is true only when the button and every ancestor are visible, so the wait also covers
    // a hidden parent.
    LoggedIn.await(faqButton::isShown);

    faqButton.performClick();
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(DynamicFAQActivity.class.getName(), open.getComponent().getClassName());
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, open).setup().get();
    // The whole decor view is read, so the categories count wherever in the window they appear.
    View shown = faq.getWindow().getDecorView();
    // The first category marks the FAQ content's arrival. The second is then asserted without a
    // further wait, so it must arrive in the same load.
    LoggedIn.await(() -> LoggedIn.texts(shown).contains("[Rechnung]"));
    assertTrue(LoggedIn.texts(shown), LoggedIn.texts(shown).contains("[SIM-Karte und Ausland]"));
  }
}
