/*
 * Logs the prepaid line in, opens the postbox through the home screen's navigation service, and
 * builds the activity from the intent that call started. It waits until a booked pack's name
 * shows, then checks a document date and that the empty-list text is absent.
 */
package quadalia.myo2.product.tariffpacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** The postbox of a prepaid line: the pre-contractual documents of its booked packs, from the stand-in, without its empty text. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidPostboxTest extends BackendTest {

  @Test
  public void postboxListsTheDocumentsOfBookedPacks() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    home.navigationService.open(IntentFactory.openEeccPrepaidPostbox());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    EECCPrepaidPostboxActivity postbox = Robolectric.buildActivity(EECCPrepaidPostboxActivity.class, open).setup().get();
    // The documents load asynchronously, so any reading of the texts before this would find the
    // list still empty.
    await(() -> texts(postbox.getWindow().getDecorView()).contains("Datenpaket 1 GB"));
    String shown = texts(postbox.getWindow().getDecorView());
    assertTrue(shown, shown.contains("20.11.2026"));
    // This is checked only after the wait, so the empty text cannot come from the screen's state
    // before loading.
    assertFalse(shown, shown.contains("Zurzeit liegen keine Dokumente"));
  }
}
