/*
 * Opens the PIN/PUK screen from the intent that the SIM part's PIN/PUK link starts. Its controller
 * is kept so that the password can be entered again through it. The test then waits for the card's
 * PIN and PUK texts.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import stubs.backend.BackendTest;

/** The contract screen's "PIN und PUK" asks for the password again; right after it the line's cards' PIN and PUK show. */
@RunWith(RobolectricTestRunner.class)
public class PinPukAfterPasswordTest extends BackendTest {

  @Test
  public void pinAndPukShowAfterThePassword() throws Exception {
    Intent open = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_SyleRo_Link);
    // The controller, not just the activity, is kept because passwordAgain takes it.
    ActivityController<SyleRoActivity> controller = Robolectric.buildActivity(SyleRoActivity.class, open).setup();
    SyleRoActivity screen = controller.get();

    LoggedIn.passwordAgain(controller, "Nordlicht#2024");
    // The PIN only shows after the password step and the loading, so it is awaited; the PUK is
    // then checked at once.
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[2580]"));
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()).contains("[73914682]"));
  }
}
