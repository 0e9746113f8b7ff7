/*
 * Reaches the confirmation fragment by placing it into the reserve cancellation activity directly.
 * It waits until the activity has shown its splash and so holds its cancellation config. It then
 * builds the fragment's arguments from that config and the second reason, swaps the fragment into
 * the container and waits for its content. A second launch with the same intent checks that the
 * posted reservation changed what the backend reports, because the screen then redirects to the
 * status.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.cancellation.CancelReason;
import app.resources.ResourceIds;
import app.valrerel.CancellationSplashFragment;
import app.valrerel.ReserveCancellationConfirmationFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;

/**
 * Reserve cancellation's confirmation step, which no running screen opens yet: shown in the reserve
 * cancellation screen with the screen's config and a reason, it posts the reservation to the
 * stand-in and shows the date, the contact number and the opening times.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveCancellationConfirmationTest extends ContractScreens {

  @Test
  public void postsTheReservationAndShowsTheContact() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveCancellationActivity.class).putExtra("CURRENT_STATUS", "TERMINATION_IN_PROGRESS");
    ReserveCancellationActivity screen = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    // The splash appearing is the signal that cancellationConfig is set, which the next line
    // reads.
    await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof CancellationSplashFragment);
    // Index 1 takes the second reason, so the config must list at least two.
    CancelReason reason = screen.cancellationConfig.getPossibleReasons().getReasons().get(1);
    ReserveCancellationConfirmationFragment step = new ReserveCancellationConfirmationFragment();
    Bundle args = new Bundle();
    args.putSerializable("CONFIG_MODEL", screen.cancellationConfig);
    args.putSerializable("REASON", reason);
    step.setArguments(args);
    // commitNow attaches the fragment synchronously, so the await below waits only for its
    // content, not for the transaction.
    screen.getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragment_container, step).commitNow();
    // The container turning visible marks that the post has its answer and the result is drawn.
    await(() -> step.getView() != null && step.getView().findViewById(ResourceIds.container).getVisibility() == View.VISIBLE);

    View shown = step.getView();
    assertEquals(View.VISIBLE, shown.findViewById(ResourceIds.dateView).getVisibility());
    assertEquals("0897 8790 000", ((TextView) shown.findViewById(ResourceIds.numberView)).getText().toString());
    assertEquals("Mo-Fr 8-20 Uhr\nSa 9-18 Uhr", ((TextView) shown.findViewById(ResourceIds.openTimesView)).getText().toString());

    // The stand-in holds the reservation: the screen opened again leads to the status.
    ReserveCancellationActivity again = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    // peek leaves the intent queued, so getNextStartedActivity below can still read it once the
    // reloaded config causes the redirect.
    await(() -> shadowOf(again).peekNextStartedActivity() != null);
    assertEquals(CurrentTariffContractStatusActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    // The redirected screen finishes itself instead of offering the flow again.
    assertTrue(again.isFinishing());
  }
}
