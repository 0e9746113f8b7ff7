/*
 * Drives the whole reserve cancellation through the activity's single fragment container. Each
 * step clicks the current fragment's continue button or first reason row. It then waits until the
 * container holds the next fragment type with a view, since every step is a fragment replacement
 * that completes asynchronously. The chosen reason's text is checked both in the list and on the
 * finish page. A second launch with the same intent checks the redirect that the stored
 * reservation causes.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.valrerel.CancellationReasonFragment;
import app.valrerel.ReserveCancellationDescriptionFragment;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;

/** Reserve cancellation: notice, description, reason, teasers, then the reservation is sent to the stand-in and shown; the screen opened again leads to the status. */
@RunWith(RobolectricTestRunner.class)
public class ReserveCancellationFlowTest extends ContractScreens {

  @Test
  public void reservesTheCancellationForTheChosenReason() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveCancellationActivity.class).putExtra("CURRENT_STATUS", "TERMINATION_IN_PROGRESS");
    ReserveCancellationActivity screen = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    // Requires the splash view to be VISIBLE, not only created, before its header is read.
    await(() -> shown(screen) != null && shown(screen).getView() != null && shown(screen).getView().getVisibility() == View.VISIBLE);
    assertEquals("Bevor Sie gehen", ((TextView) shown(screen).getView().findViewById(ResourceIds.cancellation_splash_header)).getText().toString());
    shown(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    await(() -> shown(screen) instanceof ReserveCancellationDescriptionFragment && shown(screen).getView() != null);
    shown(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    await(() -> shown(screen) instanceof CancellationReasonFragment && shown(screen).getView() != null);
    // Each child of the container is one reason row, with its label in a text view.
    ViewGroup reasons = shown(screen).getView().findViewById(ResourceIds.container);
    assertEquals("Zu teuer", ((TextView) reasons.getChildAt(0).findViewById(ResourceIds.text)).getText().toString());
    reasons.getChildAt(0).performClick();
    // The await includes hasOnClickListeners because a click on a button without a listener does
    // nothing.
    await(() -> shown(screen) instanceof TeaserTerminationFragment && shown(screen).getView() != null && shown(screen).getView().findViewById(ResourceIds.continueButton).hasOnClickListeners());
    shown(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    // The finish page counts as done only once its container is visible, which follows the
    // reservation's answer.
    await(() -> shown(screen) instanceof ReserveCancellationFinishFragment && shown(screen).getView().findViewById(ResourceIds.container).getVisibility() == View.VISIBLE);
    View result = shown(screen).getView();
    assertEquals(View.VISIBLE, result.findViewById(ResourceIds.container_success).getVisibility());
    // The finish page shows the chosen reason's text, the same as the row clicked above.
    assertEquals("Zu teuer", ((TextView) result.findViewById(ResourceIds.contractCancellationPeriodTV)).getText().toString());

    // Opened again, the stand-in's config holds the reservation, so the screen leads to the status.
    ReserveCancellationActivity again = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    // peek leaves the intent queued, so the assertion below can take it with
    // getNextStartedActivity.
    await(() -> shadowOf(again).peekNextStartedActivity() != null);
    assertEquals(CurrentTariffContractStatusActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    assertTrue(again.isFinishing());
  }

  /**
   * Returns whichever fragment fills the container, or null before the first is added. Every await
   * calls it afresh because each step replaces the fragment.
   */
  private static Fragment shown(ReserveCancellationActivity screen) {
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
