/*
 * Enters a phone number that is refused on the callback contact data page, and checks that the
 * page stays with its error and that nothing is booked. The shared helpers reach the page with the
 * first category and first slot.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.callback.booking.CallbackContactDataFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/** The callback booking's contact data page: a number that the stand-in's parsing refuses shows its error and books nothing. */
@RunWith(RobolectricTestRunner.class)
public class CallbackNumberRefusedTest extends BackendTest {

  @Test
  public void numberTheParsingRefusesStaysOnTheContactDataWithItsError() throws Exception {
    CallbackContactDataFragment contact = CallbackBookingTest.toContactData(CallbackBookingTest.toDescription(false));
    // The test relies on this number being one that the parsing refuses.
    contact.phoneInputBox.setText("0123456789");
    contact.continueButton.performClick();

    View errorHolder = contact.getView().findViewById(ResourceIds.callback_messageholder_phonenumber);
    // The error view is added to the holder only after the check, so the wait is on the holder's
    // child count.
    LoggedIn.await(() -> ((ViewGroup) errorHolder).getChildCount() > 0);
    // The holder's texts must include the contact-data number error string.
    assertTrue(LoggedIn.texts(errorHolder).contains(contact.getString(app.resources.StringResourceIds.Callback_Engine_Contact_Data_Number_Error)));
    // The fragment is still resumed, so the flow did not move on to the summary.
    assertTrue(contact.isResumed());
    assertEquals(0, backend.getStore().getCallbackRequests("C-100001").size());
  }
}
