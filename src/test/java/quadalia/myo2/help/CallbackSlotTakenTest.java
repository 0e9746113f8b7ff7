package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackSummaryFragment;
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

/** The callback booking's summary: a slot that the stand-in has no callback left for is refused; the day's last slot is then offered its predecessor, which books. */
@RunWith(RobolectricTestRunner.class)
public class CallbackSlotTakenTest extends BackendTest {

  @Test
  public void takenLastSlotOffersThePreviousSlotWhichIsBooked() throws Exception {
    CallbackMainActivity screen = CallbackBookingTest.toDescription(true);
    CallbackBookingTest.toContactData(screen).continueButton.performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment);
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ResourceIds.chooseTimeslotButton) != null);
    Dialog notFree = ShadowDialog.getLatestDialog();
    notFree.findViewById(ResourceIds.chooseTimeslotButton).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackCreatedFragment);
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    String startedAt = booked.get(0).getAsJsonObject().getAsJsonObject("timeslot").get("startedAt").getAsString();
    assertEquals(Instant.parse("2027-01-11T13:00:00Z"), OffsetDateTime.parse(startedAt, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")).toInstant());
  }
}
