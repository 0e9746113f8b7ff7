package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.common.SimCardScreen;
import subclasses.ExtButton;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * A SIM card removal that the stand-in refuses (the card is no longer on the line, 404 SIMCARD_NOT_FOUND): the
 * cancellation screen shows its failure dialog and stays on its detail step, and shows it again for a second try.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardCancellationFailureTest extends BackendTest {

  /** Taps the screen's remove button and confirms the question. */
  private static void confirmRemoval(View page) {
    ShadowDialog.reset();
    LoggedIn.firstVisible(page, ExtButton.class).performClick();
    LoggedIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    ShadowDialog.reset();
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
  }

  @Test
  public void removalOfACardNoLongerOnTheLineShowsTheFailure() throws Exception {
    Intent open = SimCardCancellationTest.tabletIntent(SimCardCancellationActivity.class,
        tablet -> IntentFactory.openSimCardCancellation(tablet, SimCardScreen.SIM_DETAILS));
    // two screens for the same card: the first removes it, the second comes too late
    View first = Robolectric.buildActivity(SimCardCancellationActivity.class, open).setup().get().getWindow().getDecorView();
    View stale = Robolectric.buildActivity(SimCardCancellationActivity.class, open).setup().get().getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(first).contains("[8949226000100001029]") && LoggedIn.texts(stale).contains("[8949226000100001029]"));
    confirmRemoval(first);
    LoggedIn.await(() -> !StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001029"));

    confirmRemoval(stale);
    String shown = LoggedIn.awaitDialogTexts();
    String title = stale.getContext().getString(StringResourceIds.udp_sim_cancellation_failure_title);
    assertTrue(shown, shown.contains(title) && shown.contains(stale.getContext().getString(StringResourceIds.udp_sim_cancellation_failure_text)));
    // the screen stays on the card's details, with its remove button
    assertTrue(LoggedIn.texts(stale), LoggedIn.texts(stale).contains("[8949226000100001029]"));
    assertEquals("8949226000100001011=Smartphone;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));

    // a second try, refused again, shows the failure again
    ShadowDialog.getLatestDialog().dismiss();
    confirmRemoval(stale);
    shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(title));
  }
}
