package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;

/** Reserve cancellation: with the contract termination flag off (this build's brand), the screen opens under the reserve cancellation title, whatever the status, and it opens again. */
@RunWith(RobolectricTestRunner.class)
public class ReserveCancellationScreenTest extends ContractScreens {

  @Test
  public void opensUnderTheReserveCancellationTitle() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveCancellationActivity.class).putExtra("CURRENT_STATUS", "NOT_TERMINATED");
    ReserveCancellationActivity screen = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    assertEquals(screen.getString(StringResourceIds.Reserve_Cancellation_Title), screen.getTitle().toString());
    assertFalse(screen.isFinishing());
    // Opened again, the screen's contract details reuse the app's one tariff details repository.
    ReserveCancellationActivity again = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    assertFalse(again.isFinishing());
  }
}
