/*
 * Drives the callback booking page by page inside one CallbackMainActivity and checks the booking
 * that the backend stores. The static helpers page, toDescription, startOf and toContactData are
 * reused by the other callback tests, which carry on from the page a helper leaves. Before each
 * click, a step waits until the fragment in the container has the expected type, and often until
 * it has content, because the pages are replaced asynchronously after backend calls.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import app.callback.booking.BookNewCallbackFragment;
import app.callback.booking.CallbackCategoryFragment;
import app.callback.booking.CallbackContactDataFragment;
import app.callback.booking.CallbackCreatedFragment;
import app.callback.booking.CallbackDescriptionFragment;
import app.callback.booking.CallbackSummaryFragment;
import app.callback.booking.TimeSlotFragment;
import app.resources.ResourceIds;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;
import velsalix.DayTimeSlotSelector;

/**
 * The callback booking (CallbackMainActivity): the stand-in's categories and time slots are offered, the picked ones
 * carry on through the description, contact data and summary to the created page, and the stand-in holds the booking.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackBookingTest extends BackendTest {

  /**
   * The pages replace each other in the one container, so callers test the returned fragment's
   * type to learn where the flow is.
   */
  static Fragment page(CallbackMainActivity screen) {
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  /** Logs in, opens the booking and goes with the first category and the first (or last) slot of the first day to the description page. */
  static CallbackMainActivity toDescription(boolean lastSlot) throws Exception {
    // RequestUrls is initialised with the application before the login, as in each test here.
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    CallbackMainActivity screen = Robolectric.buildActivity(CallbackMainActivity.class, new Intent(app, CallbackMainActivity.class)).setup().get();

    // The start page and its first button are both awaited; the button must be enabled before it
    // is clicked.
    LoggedIn.await(() -> page(screen) instanceof BookNewCallbackFragment && ((BookNewCallbackFragment) page(screen)).buttons.get(0).isEnabled());
    ((BookNewCallbackFragment) page(screen)).buttons.get(0).performClick();

    // The category radio buttons are added after loading, so the wait needs at least one child in
    // the group.
    LoggedIn.await(() -> page(screen) instanceof CallbackCategoryFragment
        && ((ViewGroup) page(screen).getView().findViewById(ResourceIds.categoryGroup)).getChildCount() > 0);
    ViewGroup categories = page(screen).getView().findViewById(ResourceIds.categoryGroup);
    RadioButton bill = (RadioButton) categories.getChildAt(0);
    // The first category offered must be labelled Rechnung; the assertions in the booking test
    // later expect its id, cat-bill.
    assertEquals("Rechnung", bill.getText().toString());
    bill.performClick();
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    // A radio button anywhere in the selector means slots have been rendered.
    LoggedIn.await(() -> page(screen) instanceof TimeSlotFragment && LoggedIn.first(page(screen).getView().findViewById(ResourceIds.dayTimeSelector), RadioButton.class) != null);
    DayTimeSlotSelector selector = page(screen).getView().findViewById(ResourceIds.dayTimeSelector);
    // slotContainer holds one group per day, so child 0 is the first day.
    ViewGroup day = (ViewGroup) selector.slotContainer.getChildAt(0);
    // With lastSlot, the day's last child is cast to RadioButton, so it must be a slot. Otherwise
    // the first RadioButton that LoggedIn.first finds in the selector is taken.
    RadioButton slot = lastSlot ? (RadioButton) day.getChildAt(day.getChildCount() - 1) : LoggedIn.first(selector, RadioButton.class);
    slot.performClick();
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    // The page is also awaited until resumed before its category link is read.
    LoggedIn.await(() -> page(screen) instanceof CallbackDescriptionFragment && page(screen).isResumed());
    // The picked category carries over to the description page.
    assertEquals("Rechnung", ((TextView) page(screen).getView().findViewById(ResourceIds.categoryLink)).getText().toString());
    return screen;
  }

  /** When the stand-in's booked callback starts (its time as the service keeps it, with the offset). */
  static Instant startOf(JsonElement booking) {
    // A booking without a timeslot object or a startedAt value fails here with an exception.
    String startedAt = booking.getAsJsonObject().getAsJsonObject("timeslot").get("startedAt").getAsString();
    // The pattern needs seconds and an offset without a colon (xx). For example, a value ending
    // T14:00:00+0100 becomes the instant 13:00Z.
    return OffsetDateTime.parse(startedAt, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")).toInstant();
  }

  /** From the description to the contact data page, once its fields are built from the customer's e-mail. */
  static CallbackContactDataFragment toContactData(CallbackMainActivity screen) {
    ((TextView) page(screen).getView().findViewById(ResourceIds.description)).setText("Rechnung doppelt abgebucht");
    // The description typed above is submitted with the page's continue button.
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();
    // The page counts as ready only once its continueButton field is set, as well as being the
    // current fragment.
    LoggedIn.await(() -> page(screen) instanceof CallbackContactDataFragment && ((CallbackContactDataFragment) page(screen)).continueButton != null);
    return (CallbackContactDataFragment) page(screen);
  }

  /**
   * Books with the first slot, goes through the contact data and summary pages to the created
   * page, then checks what the backend holds.
   */
  @Test
  public void bookingGoesThroughContactDataAndSummaryToTheStandIn() throws Exception {
    CallbackMainActivity screen = toDescription(false);
    CallbackContactDataFragment contact = toContactData(screen);
    // The e-mail field comes prefilled with the address used to log in.
    assertEquals("anna.becker@nordlicht-logistik.example", contact.emailInputBox.getText());
    contact.continueButton.performClick();

    LoggedIn.await(() -> page(screen) instanceof CallbackSummaryFragment);
    // The summary repeats the description typed earlier.
    assertEquals("Rechnung doppelt abgebucht", ((TextView) page(screen).getView().findViewById(ResourceIds.descriptionView)).getText().toString());
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> page(screen) instanceof CallbackCreatedFragment);
    // The created page still names the picked category.
    assertEquals("Rechnung", ((TextView) page(screen).getView().findViewById(ResourceIds.categoryView)).getText().toString());
    // Reads the bookings that the backend store keeps under the key C-100001.
    JsonArray booked = backend.getStore().getCallbackRequests("C-100001");
    // Exactly one booking must exist, so the flow sent it only once.
    assertEquals(1, booked.size());
    // The stored category id and the description both match what was picked and typed.
    assertEquals("cat-bill", booked.get(0).getAsJsonObject().getAsJsonObject("category").get("categoryId").getAsString());
    assertEquals("Rechnung doppelt abgebucht", booked.get(0).getAsJsonObject().get("description").getAsString());
  }
}
