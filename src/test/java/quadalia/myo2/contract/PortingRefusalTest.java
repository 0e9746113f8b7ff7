package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import allera.AlleRaFormFragment;
import allera.ChangeoverTimeFragment;
import allera.EmailCheckFragment;
import app.portability.PrideLinFormViewModel;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import porting.model.ChangeType;
import porting.model.CustomerType;
import porting.model.Provider2;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * Number porting held back: the personal data step keeps Continue off for a birth date less than
 * 18 years ago; on the number step a landline number (outside the stand-in's mobile prefixes) and
 * a number that the eligibility check refuses (the seed's 01711234567, held by another provider)
 * each show the "check your data" alert, keep the step and turn Continue off until the number
 * changes. A number that the check lets through then goes on to the changeover time step, whose
 * Continue waits for a pick and leads to the e-mail step with that pick.
 */
@RunWith(RobolectricTestRunner.class)
public class PortingRefusalTest extends BackendTest {

  @Test
  public void aMinorALandlineAndANumberOfAnotherProviderAreHeldBack() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    AlleRaActivity screen = PortingSteps.openPersonalStep(home).get();
    AlleRaFormFragment personal = PortingSteps.personalStep(screen);

    // born ten years ago: under age, Continue stays off
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    PortingSteps.pickBirthDate(personal, thisYear - 10, 4, 12);
    assertEquals(String.valueOf(thisYear - 10), personal.yearField.editText.getText().toString());
    assertFalse("a minor may not port a number", personal.continueButton.isEnabled());
    PortingSteps.pickBirthDate(personal, 1985, 4, 12);
    assertTrue(personal.continueButton.isEnabled());

    // the number step, with the prefixes of the stand-in's numbering plan loaded
    app.portability.AlleRaFormFragment number = PortingSteps.toNumberStep(screen, personal);
    PrideLinFormViewModel form = number.getViewModel();
    // a private customer with the provider by name (the provider selection hands back the stand-in's
    // provider with its id, which only the send needs; see PortingFormTest and PortingSendTest)
    form.getCustomerTypeCommand().execute(CustomerType.PRIVATE_CUSTOMER);
    form.getProviderData().setValue(new Provider2("Vodafone", true));
    String title = screen.getString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_title);
    String text = screen.getString(StringResourceIds.mobile_number_porting_eligibility_check_different_provider_error_text);

    // a landline number
    String shown = PortingSteps.continueWith(screen, form, "0301234567");
    assertTrue(shown, shown.contains("[" + title + "]") && shown.contains("[" + text + "]"));
    assertFalse("Continue is off until the number changes", form.getContinueCommand().isEnabled(null));
    assertSame("the number step stays", number, screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container));

    // a mobile number that the eligibility check finds with another provider
    shown = PortingSteps.continueWith(screen, form, "01711234567");
    assertTrue(shown, shown.contains("[" + title + "]") && shown.contains("[" + text + "]"));
    assertFalse("Continue is off until the number changes", form.getContinueCommand().isEnabled(null));
    assertSame("the number step stays", number, screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container));

    // a mobile number that the eligibility check lets through: on to the changeover time step
    PortingSteps.continueWith(screen, form, "01721234567");
    Object next = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    assertTrue(String.valueOf(next), next instanceof ChangeoverTimeFragment);
    ChangeoverTimeFragment changeover = (ChangeoverTimeFragment) next;
    assertEquals("0172", changeover.pickedOption.getOldNDC().getPrefix());
    assertEquals("1234567", changeover.pickedOption.getOldNumber());
    assertFalse("Continue waits for a pick", changeover.continueButton.isEnabled());
    // "now"
    changeover.optionList.getItemView(0).performClick();
    assertTrue(changeover.continueButton.isEnabled());
    changeover.continueButton.performClick();
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof EmailCheckFragment);
    assertEquals(ChangeType.NOW, EmailCheckFragment.portingData.getChange());
  }
}
