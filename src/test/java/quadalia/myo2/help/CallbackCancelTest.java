/*
 * Books a callback through the shared booking helpers, returns to the booking's main page and
 * opens that callback's summary, then cancels it through two dialogs and checks the backend. The
 * change tests reuse toBookedSummary. The two dialogs are told apart by whether they contain a
 * view with id positiveButton.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.callback.booking.BookNewCallbackFragment;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackMainFragment;
import app.callback.booking.CallbackSummaryFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import stubs.backend.BackendTest;

/** A booked callback, shown again on the booking's main page, is cancelled from its summary: it is gone at the stand-in and its slot has its callback back. */
@RunWith(RobolectricTestRunner.class)
public class CallbackCancelTest extends BackendTest {

  /** Books the first slot of the first day, closes the created page and opens the booked callback's summary from the main page. */
  static CallbackMainActivity toBookedSummary() throws Exception {
    // The first slot is used, so that the booking goes through.
    CallbackMainActivity screen = CallbackBookingTest.toDescription(false);
    CallbackBookingTest.toContactData(screen).continueButton.performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment);
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackCreatedFragment);
    // Closing the created page leads back to the main page, which now shows the booked callback.
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.closeButton).performClick();

    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackMainFragment && CallbackBookingTest.page(screen).isResumed());
    // The main page names the booked category.
    assertEquals("Rechnung", ((TextView) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.categoryView)).getText().toString());
    // Opens the booked callback's summary, the page from which it can be changed or cancelled.
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.showCallbackButton).performClick();
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof CallbackSummaryFragment && CallbackBookingTest.page(screen).isResumed());
    return screen;
  }

  @Test
  public void bookedCallbackCancelledFromItsSummaryIsGoneAtTheStandIn() throws Exception {
    CallbackMainActivity screen = toBookedSummary();
    // The reminder line must equal the SMS reminder string formatted with the contact number.
    assertEquals(screen.getString(app.resources.StringResourceIds.Callback_Engine_Book_Callback_Summary_Contact_SMS, "+49 176 1234501"),
        ((TextView) CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.reminderView)).getText().toString());
    CallbackBookingTest.page(screen).getView().findViewById(ResourceIds.delRequestButton).performClick();

    // The first dialog is recognised by its own positiveButton view, which its positive action is
    // then clicked through.
    LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ResourceIds.positiveButton) != null);
    ShadowDialog.getLatestDialog().findViewById(ResourceIds.positiveButton).performClick();

    // The second dialog must be an AlertDialog with no such view and still be showing, so the wait
    // does not match the first dialog again.
    LoggedIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().findViewById(ResourceIds.positiveButton) == null
        && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // After the confirmation, the flow returns to the start page for a new booking.
    LoggedIn.await(() -> CallbackBookingTest.page(screen) instanceof BookNewCallbackFragment);
    // No booking remains under C-100001.
    assertEquals(0, backend.getStore().getCallbackRequests("C-100001").size());
    // The first slot's availableCallbacks is back to 3, the count after the booking's callback has
    // been returned.
    assertEquals(3, backend.getStore().getCallbackTimeSlots("cat-bill").get(0).getAsJsonObject().get("availableCallbacks").getAsInt());
  }
}
