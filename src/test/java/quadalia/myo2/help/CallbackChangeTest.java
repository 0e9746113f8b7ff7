package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.RadioButton;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackSummaryFragment;
import app.callback.booking.TimeSlotFragment;
import app.resources.ResourceIds;
import com.google.gson.JsonArray;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import stubs.backend.BackendTest;
import velsalix.DayTimeSlotSelector;

/** A booked callback moved to another slot from its summary ends on the new slot at the stand-in, which gives the old slot its callback back. */
@RunWith(RobolectricTestRunner.class)
public class CallbackChangeTest extends BackendTest {

  /**
   * From the booked callback's summary (CallbackCancelTest.toBookedSummary) to the time slots, where the first day's
   * last slot or else its second one (child 2: dividers stand between the slots) is picked; the change is then sent
   * from the summary.
   */
  static CallbackMainActivity changeBookedCallback(boolean lastSlot) throws Exception {
    CallbackMainActivity screen = CallbackCancelTest.toBookedSummary();
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.appointmentLink).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof TimeSlotFragment && CallbackBookingTest.page(screen).isResumed()
        && ((DayTimeSlotSelector) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.dayTimeSelector)).slotContainer.getChildCount() > 0);
    ViewGroup day = (ViewGroup) ((DayTimeSlotSelector) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.dayTimeSelector)).slotContainer.getChildAt(0);
    ((RadioButton) day.getChildAt(lastSlot ? day.getChildCount() - 1 : 2)).performClick();
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment && CallbackBookingTest.page(screen).isResumed());
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    return screen;
  }

  @Test
  public void bookedCallbackChangedFromItsSummaryEndsOnTheNewSlot() throws Exception {
    CallbackMainActivity screen = changeBookedCallback(false);
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackCreatedFragment);
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    assertEquals(1, booked.size());
    assertEquals(Instant.parse("2027-01-11T13:00:00Z"), CallbackBookingTest.startOf(booked.get(0)));
    JsonArray slots = backend.getStore().getCallbackTimeSlots("cat-bill");
    assertEquals(3, slots.get(0).getAsJsonObject().get("availableCallbacks").getAsInt());
    assertEquals(0, slots.get(1).getAsJsonObject().get("availableCallbacks").getAsInt());
  }
}
