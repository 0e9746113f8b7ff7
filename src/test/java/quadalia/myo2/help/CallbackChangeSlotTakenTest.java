package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.RadioButton;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackSummaryFragment;
import app.callback.booking.TimeSlotFragment;
import app.resources.ResourceIds;
import com.google.gson.JsonArray;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import stubs.backend.BackendTest;
import velsalix.DayTimeSlotSelector;

/** A booked callback moved to a slot that the stand-in has no callback left for is refused; the offered neighbour slot then takes it. */
@RunWith(RobolectricTestRunner.class)
public class CallbackChangeSlotTakenTest extends BackendTest {

  @Test
  public void changeToAFullSlotIsRefusedAndTheOfferedSlotTakesIt() throws Exception {
    CallbackMainActivity screen = CallbackCancelTest.toBookedSummary();
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.appointmentLink).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof TimeSlotFragment && CallbackBookingTest.page(screen).isResumed()
        && ((DayTimeSlotSelector) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.dayTimeSelector)).slotContainer.getChildCount() > 0);
    ViewGroup day = (ViewGroup) ((DayTimeSlotSelector) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.dayTimeSelector)).slotContainer.getChildAt(0);
    ((RadioButton) day.getChildAt(day.getChildCount() - 1)).performClick();
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment && CallbackBookingTest.page(screen).isResumed());
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ResourceIds.chooseTimeslotButton) != null);
    Dialog notFree = ShadowDialog.getLatestDialog();
    notFree.findViewById(ResourceIds.chooseTimeslotButton).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackCreatedFragment);
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    assertEquals(1, booked.size());
    String startedAt = booked.get(0).getAsJsonObject().getAsJsonObject("timeslot").get("startedAt").getAsString();
    assertEquals(Instant.parse("2027-01-11T13:00:00Z"), OffsetDateTime.parse(startedAt, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")).toInstant());
    assertEquals(0, backend.getStore().getCallbackTimeSlots("cat-bill").get(2).getAsJsonObject().get("availableCallbacks").getAsInt());
  }
}
