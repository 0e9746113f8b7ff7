package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackSummaryFragment;
import app.resources.ResourceIds;
import com.google.gson.JsonArray;
import java.time.Instant;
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

  /** The stand-in's refusal of the slot shows the slot that it offers instead; that one is taken, up to the created page. */
  static void takeTheOfferedSlot(CallbackMainActivity screen) {
    LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ResourceIds.chooseTimeslotButton) != null);
    Dialog notFree = ShadowDialog.getLatestDialog();
    notFree.findViewById(ResourceIds.chooseTimeslotButton).performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackCreatedFragment);
  }

  @Test
  public void takenLastSlotOffersThePreviousSlotWhichIsBooked() throws Exception {
    CallbackMainActivity screen = CallbackBookingTest.toDescription(true);
    CallbackBookingTest.toContactData(screen).continueButton.performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment);
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    takeTheOfferedSlot(screen);
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    assertEquals(Instant.parse("2027-01-11T13:00:00Z"), CallbackBookingTest.startOf(booked.get(0)));
  }
}
