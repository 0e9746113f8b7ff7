package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import stubs.backend.BackendTest;

/** A booked callback moved to a slot that the stand-in has no callback left for is refused; the offered neighbour slot then takes it. */
@RunWith(RobolectricTestRunner.class)
public class CallbackChangeSlotTakenTest extends BackendTest {

  @Test
  public void changeToAFullSlotIsRefusedAndTheOfferedSlotTakesIt() throws Exception {
    CallbackMainActivity screen = CallbackChangeTest.changeBookedCallback(true);
    CallbackSlotTakenTest.takeTheOfferedSlot(screen);
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    assertEquals(1, booked.size());
    assertEquals(Instant.parse("2027-01-11T13:00:00Z"), CallbackBookingTest.startOf(booked.get(0)));
    assertEquals(0, backend.getStore().getCallbackTimeSlots("cat-bill").get(2).getAsJsonObject().get("availableCallbacks").getAsInt());
  }
}
