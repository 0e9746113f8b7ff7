/*
 * Routes a reserve-cancellation screen by hand. The test sets its cancellationConfig field
 * directly and calls routeByState with empty contract details, so the route rests on the config's
 * flag for a cancellation reserved in the last days. The intent that this starts is built into the
 * status screen. The status screen's headline is the CMS text loaded in the ContractScreens setup,
 * and its cancellation button starts the contract termination.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.cancellation.CancelReasonList;
import app.cancellation.CancellationInfo;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.subscription.model.PhoneNumber2;
import app.tariff2.ContractDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.contractermination.ContractTerminationActivity;

/** Contract status: a cancellation reserved in the last days leads from the reserve cancellation to the status with the CMS headline; its cancellation button leads to the contract termination. */
@RunWith(RobolectricTestRunner.class)
public class ContractStatusTest extends ContractScreens {

  @Test
  public void reservedCancellationShowsTheStatusAndItsButtonLeadsToTheTermination() {
    // The screen is created with the state TERMINATION_IN_PROGRESS.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveCancellationActivity.class).putExtra("CURRENT_STATUS", "TERMINATION_IN_PROGRESS");
    ReserveCancellationActivity screen = Robolectric.buildActivity(ReserveCancellationActivity.class, intent).setup().get();
    // The reservation config as the store answers it for a cancellation reserved in the last days.
    CancellationInfo config = new CancellationInfo();
    // This flag picks the status screen as the route.
    config.setDidReserveCancellationInLastDays(true);
    // The reason list and the contact number are set to empty objects, so the config's other
    // fields hold values while only the flag above shapes the outcome.
    config.setPossibleReasons(new CancelReasonList());
    config.setContactNumber(new PhoneNumber2());
    // Replaced after setup, so the route uses this config and not one the screen may have loaded
    // at creation.
    screen.cancellationConfig = config;
    // A builder with nothing set gives contract details without data.
    screen.routeByState(new ContractDetails(new ContractDetails.ContractDetailsBuilder()));
    // routeByState starts the next screen from the activity, so its intent is read from the
    // activity's shadow.
    Intent status = shadowOf(screen).getNextStartedActivity();
    assertEquals(CurrentTariffContractStatusActivity.class.getName(), status.getComponent().getClassName());

    CurrentTariffContractStatusActivity shown = Robolectric.buildActivity(CurrentTariffContractStatusActivity.class, status).setup().get();
    assertEquals(shown.getString(StringResourceIds.udp_sim_details_header_vertag_status), shown.getTitle().toString());
    // The headline is the CMS text for a reserved cancellation, read straight from the header
    // view.
    assertEquals("Ihre Kündigung ist vorgemerkt", ((TextView) shown.findViewById(ResourceIds.contract_status_tv_header_top)).getText().toString());
    shown.findViewById(ResourceIds.btnKundigung).performClick();
    // The termination start is read from the application's shadow, which records the activity that
    // the button starts.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ContractTerminationActivity.class.getName(), next.getComponent().getClassName());
  }
}
