/*
 * Drives the usage FAQ from the data detail screen. The tap's intent is caught from the
 * application shadow and checked for its target class. It is then built into a real
 * FAQViewerActivity, because Robolectric records started activities rather than running them. The
 * viewer's title, questions and answer are read from its decor view.
 */
package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.resources.ResourceIds;
import quadalia.myo2.help.faq.FAQViewerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.mibevo.details.DataDetailActivity;
import stubs.backend.BackendTest;

/** The data details' FAQ link opens the usage monitor's FAQ in the FAQ viewer, with its questions from the stand-in's CMS; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class UsageFaqViewerTest extends BackendTest {

  @Test
  public void dataDetailsFaqLinkOpensTheUsageFaq() throws Exception {
    DataDetailActivity screen = UsageScreens.openNationalDataDetails("01761234502", "Fahrer#2024");
    screen.findViewById(ResourceIds.faqLink).performClick();
    Intent faq = shadowOf(screen.getApplication()).getNextStartedActivity();
    assertEquals(FAQViewerActivity.class.getName(), faq.getComponent().getClassName());
    FAQViewerActivity viewer = Robolectric.buildActivity(FAQViewerActivity.class, faq).setup().get();
    assertEquals("Fragen zum Verbrauch", viewer.getTitle().toString());
    // The questions arrive after setup, so the test waits for them instead of reading at once.
    LoggedIn.await(() -> LoggedIn.texts(viewer.getWindow().getDecorView()).contains("[Was ist die Datenautomatik?]"));
    String shown = LoggedIn.texts(viewer.getWindow().getDecorView());
    // The answer text must be absent before the tap, so the final wait proves the click revealed
    // it.
    assertTrue(shown, shown.contains("[Was ist eine Datenoption?]") && !shown.contains("zusätzliches Highspeed-Volumen"));
    viewer.findViewById(ResourceIds.faq_question_layout).performClick();
    LoggedIn.await(() -> LoggedIn.texts(viewer.getWindow().getDecorView()).contains("zusätzliches Highspeed-Volumen"));
  }
}
