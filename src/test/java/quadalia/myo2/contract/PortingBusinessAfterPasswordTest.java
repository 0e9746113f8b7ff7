package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allera.AlleRaFormFragment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.login.ReauthActivity;
import stubs.backend.BackendTest;
import subclasses.FloatLabelInput;

/**
 * Contract → "Rufnummernmitnahme" → "Rufnummer mitnehmen" → password, as the business owner: the
 * personal data step shows with the company filled in (the form is filled from the cached and then
 * the fresh customer), and the company box still takes the typing.
 */
@RunWith(RobolectricTestRunner.class)
public class PortingBusinessAfterPasswordTest extends BackendTest {

  @Test
  public void businessFormWorksAfterThePassword() throws Exception {
    Intent open = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_Number_Migration_Link);
    ActivityController<AlleRaActivity> controller = Robolectric.buildActivity(AlleRaActivity.class, open).setup();
    AlleRaActivity screen = controller.get();
    LoggedIn.await(() -> LoggedIn.entry(screen.getWindow().getDecorView(), "Rufnummer mitnehmen") != null);
    LoggedIn.entry(screen.getWindow().getDecorView(), "Rufnummer mitnehmen").performClick();
    LoggedIn.await(() -> PortingSteps.personalStep(screen) != null);

    Intent reauth = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());
    ReauthActivity password = Robolectric.buildActivity(ReauthActivity.class, reauth).setup().get();
    ((FloatLabelInput) password.findViewById(ResourceIds.reauth_input_password)).setText("Nordlicht#2024");
    password.findViewById(ResourceIds.reauth_button_next).performClick();
    LoggedIn.await(password::isFinishing);
    shadowOf(screen).receiveResult(reauth, Activity.RESULT_OK, null);
    controller.pause().resume();

    AlleRaFormFragment personal = PortingSteps.personalStep(screen);
    LoggedIn.await(() -> personal.getView().getVisibility() == View.VISIBLE && "Nordlicht Logistik GmbH".equals(personal.company));
    assertEquals("Nordlicht Logistik GmbH", personal.companyField.getText());
    assertTrue(LoggedIn.texts(personal.getView()), LoggedIn.texts(personal.getView()).contains("[Becker]"));
    PortingSteps.pickBirthDate(personal, 1985, 4, 12);
    assertTrue(personal.continueButton.isEnabled());
    // the company is needed, and the box takes it
    personal.companyField.editText.setText("");
    assertFalse(personal.continueButton.isEnabled());
    personal.companyField.editText.setText("Nordlicht Logistik");
    assertTrue(personal.continueButton.isEnabled());
  }
}
