/*
 * Walks from the home screen's drawer through help and the FAQ screen to the port-out declaration,
 * submits it and checks the success popup. Robolectric does not launch started activities itself.
 * Each hop therefore takes the intent the last click started from the shadow application and
 * builds the next activity from it by hand. Entries are found by their visible text and awaited
 * until shown, because the screens fill in asynchronously.
 */
package quadalia.myo2.faq;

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
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * Help → "Häufige Fragen" → "Rufnummernmitnahme": the answer's link opens the port-out declaration,
 * whose "Erklärung abgeben" the stand-in takes, and the app shows its success popup.
 */
@RunWith(RobolectricTestRunner.class)
public class PortOutFromFaqTest extends BackendTest {

  @Test
  public void faqLinkLeadsToTheDeclarationWhichIsTaken() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "portOutButtonText");
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    View faqButton = help.findViewById(ResourceIds.faqButton);
    LoggedIn.await(faqButton::isShown);
    faqButton.performClick();
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    View shown = faq.getWindow().getDecorView();
    // Three taps in order: the category, the question, and the link inside the answer.
    for (String entry : new String[] {"Rufnummernmitnahme", "Wie nehme ich meine Rufnummer zu einem anderen Anbieter mit?",
        "Rufnummer zu einem anderen Anbieter mitnehmen"}) {
      // Each entry is looked up again on every poll, since the FAQ list may not yet be built when
      // the loop reaches it.
      LoggedIn.await(() -> LoggedIn.entry(shown, entry) != null && LoggedIn.entry(shown, entry).isShown());
      // Clearing the queued starts before each tap leaves only the intent from the last tap, the
      // answer's link, for getNextStartedActivity below.
      shadowOf(app).clearNextStartedActivities();
      LoggedIn.entry(shown, entry).performClick();
    }

    Intent open = shadowOf(app).getNextStartedActivity();
    // The link must target the declaration activity, compared by class name.
    assertEquals(AlleRaActivity.class.getName(), open.getComponent().getClassName());
    AlleRaActivity declaration = Robolectric.buildActivity(AlleRaActivity.class, open).setup().get();
    View screen = declaration.getWindow().getDecorView();
    // The button must be present and enabled before it is clicked.
    LoggedIn.await(() -> LoggedIn.entry(screen, "Erklärung abgeben") != null && LoggedIn.entry(screen, "Erklärung abgeben").isEnabled());
    // Resets the recorded dialogs, so the popup read next comes from this click.
    ShadowDialog.reset();
    LoggedIn.entry(screen, "Erklärung abgeben").performClick();
    String popup = LoggedIn.awaitDialogTexts();
    // Passing the popup text as the assertion message shows the actual dialog content when the
    // check fails.
    assertTrue(popup, popup.contains("[Mit Ihrer Erklärung kann Ihre Rufnummer zu Ihrem neuen Anbieter wechseln.]"));
  }
}
