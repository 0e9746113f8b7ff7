package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import app.callback.booking.BookNewCallbackFragment;
import app.callback.booking.CallbackCategoryFragment;
import app.callback.booking.CallbackDescriptionFragment;
import app.callback.booking.TimeSlotFragment;
import app.resources.ResourceIds;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendServer;

/** The callback booking (CallbackMainActivity): the stand-in's categories and time slots are offered; the picked ones carry on to the description page. */
@RunWith(RobolectricTestRunner.class)
public class CallbackBookingTest {

  private static Fragment page(CallbackMainActivity screen) {
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  private static RadioButton firstRadio(View view) {
    if (view instanceof RadioButton) {
      return (RadioButton) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RadioButton found = firstRadio(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void pickedCategoryAndTimeSlotLeadToTheDescription() throws Exception {
    BackendServer.start(0);
    Application app = RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.awaitNextActivity();
    CallbackMainActivity screen = Robolectric.buildActivity(CallbackMainActivity.class, new Intent(app, CallbackMainActivity.class)).setup().get();

    LoggedIn.await(() -> page(screen) instanceof BookNewCallbackFragment && ((BookNewCallbackFragment) page(screen)).buttons.get(0).isEnabled());
    ((BookNewCallbackFragment) page(screen)).buttons.get(0).performClick();

    LoggedIn.await(() -> page(screen) instanceof CallbackCategoryFragment
        && ((ViewGroup) page(screen).getView().findViewById(ResourceIds.categoryGroup)).getChildCount() > 0);
    ViewGroup categories = page(screen).getView().findViewById(ResourceIds.categoryGroup);
    RadioButton bill = (RadioButton) categories.getChildAt(0);
    assertEquals("Rechnung", bill.getText().toString());
    bill.performClick();
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> page(screen) instanceof TimeSlotFragment && firstRadio(page(screen).getView().findViewById(ResourceIds.dayTimeSelector)) != null);
    RadioButton slot = firstRadio(page(screen).getView().findViewById(ResourceIds.dayTimeSelector));
    slot.performClick();
    page(screen).getView().findViewById(ResourceIds.continueButton).performClick();

    LoggedIn.await(() -> page(screen) instanceof CallbackDescriptionFragment && page(screen).isResumed());
    assertEquals("Rechnung", ((TextView) page(screen).getView().findViewById(ResourceIds.categoryLink)).getText().toString());
  }
}
