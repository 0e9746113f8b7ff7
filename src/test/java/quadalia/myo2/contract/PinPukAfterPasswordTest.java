package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.login.ReauthActivity;
import stubs.backend.BackendTest;
import subclasses.FloatLabelInput;

/** The contract screen's "PIN und PUK" asks for the password again; right after it the line's cards' PIN and PUK show. */
@RunWith(RobolectricTestRunner.class)
public class PinPukAfterPasswordTest extends BackendTest {

  @Test
  public void pinAndPukShowAfterThePassword() throws Exception {
    Intent open = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_SyleRo_Link);
    ActivityController<SyleRoActivity> controller = Robolectric.buildActivity(SyleRoActivity.class, open).setup();
    SyleRoActivity screen = controller.get();

    Intent reauth = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());
    ReauthActivity password = Robolectric.buildActivity(ReauthActivity.class, reauth).setup().get();
    ((FloatLabelInput) password.findViewById(ResourceIds.reauth_input_password)).setText("Nordlicht#2024");
    password.findViewById(ResourceIds.reauth_button_next).performClick();
    LoggedIn.await(password::isFinishing);

    shadowOf(screen).receiveResult(reauth, Activity.RESULT_OK, null);
    controller.pause().resume();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[2580]"));
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()).contains("[73914682]"));
  }
}
