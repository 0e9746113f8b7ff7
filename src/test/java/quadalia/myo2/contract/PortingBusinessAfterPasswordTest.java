package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import allera.AlleRaFormFragment;
import android.content.Intent;
import android.view.View;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.allera.AlleRaActivity;
import stubs.backend.BackendTest;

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

    LoggedIn.passwordAgain(controller, "Nordlicht#2024");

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
