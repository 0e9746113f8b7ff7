/*
 * Logs in and walks the porting form step by step through the shared PortingSteps helpers, picking
 * the business customer type before the number. It then fills the business step's two fields one
 * by one while watching Continue. It follows the data from that step to the changeover step's
 * picked option and then into the request body that the backend stored. Each step waits with
 * LoggedIn.await because the transitions between fragments complete asynchronously.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import allera.AlleRaFormFragment;
import allera.ChangeoverTimeFragment;
import allera.EmailCheckFragment;
import allera.PortingBusinessFragment;
import app.portability.PrideLinFormViewModel;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import porting.model.CustomerType;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * Number porting of a business customer: after the number step the business form asks for the
 * company and the customer number at the old provider, keeps Continue off until both are given and
 * then goes on to the changeover time step; the porting sent at the end carries both, and the
 * stand-in keeps it as a business customer's.
 */
@RunWith(RobolectricTestRunner.class)
public class PortingBusinessFormTest extends BackendTest {

  @Test
  public void theBusinessFormTakesCompanyAndCustomerNumber() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    ActivityController<AlleRaActivity> controller = PortingSteps.openPersonalStep(home);
    AlleRaActivity screen = controller.get();
    AlleRaFormFragment personal = PortingSteps.personalStep(screen);
    PortingSteps.pickBirthDate(personal, 1985, 4, 12);
    PrideLinFormViewModel form = PortingSteps.toNumberStep(screen, personal).getViewModel();
    // Picking the business type before giving the number is what makes a business step follow the
    // number step. With a private customer, Continue goes straight to the changeover time step.
    form.getCustomerTypeCommand().execute(CustomerType.BUSINESS_CUSTOMER);
    PortingSteps.pickProvider(controller, form, "congstar");
    // continueWith asserts that Continue is enabled and returns once the step changes or the form
    // state turns ERROR. The type check below tells those two outcomes apart.
    PortingSteps.continueWith(screen, form, "01601234567");
    Object step = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    // The fragment's string form is the failure message, so a wrong step, or null, is named in the
    // report.
    assertTrue(String.valueOf(step), step instanceof PortingBusinessFragment);
    PortingBusinessFragment business = (PortingBusinessFragment) step;

    // both fields are needed
    assertFalse(business.continueButton.isEnabled());
    // With only one of the two fields filled, Continue must stay off.
    business.companyField.editText.setText("Nordlicht Logistik GmbH");
    assertFalse("the customer number is missing", business.continueButton.isEnabled());
    business.customerNumberField.editText.setText("KD-4711");
    assertTrue(business.continueButton.isEnabled());
    // Idling the looper runs the click's posted work, and the await covers the step change that
    // still arrives asynchronously.
    business.continueButton.performClick();
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ChangeoverTimeFragment);
    ChangeoverTimeFragment changeover = (ChangeoverTimeFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    // The company and customer number travel to the next step on its picked option, not only in
    // the business fragment.
    assertEquals("Nordlicht Logistik GmbH", changeover.pickedOption.getCompany());
    assertEquals("KD-4711", changeover.pickedOption.getCustomerNumber());

    // at the contract's end, sent
    EmailCheckFragment email = PortingSteps.toEmailStep(screen, 1);
    // Clears earlier dialogs, such as the birth date picker, so the texts read after the send come
    // only from the send's own dialogs.
    ShadowDialog.reset();
    // On this step the view with id use_photo is the send button; before its click nothing is
    // stored.
    email.view.findViewById(ResourceIds.use_photo).performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("[" + screen.getString(StringResourceIds.number_portability_success_header) + "]"));
    // Returns the body the backend kept for this customer and subscription, or null if no porting
    // was sent.
    String stored = Stored.portingRequest(backend, "C-100001", "S-100001-1");
    // The null check sits inside the first assertion so the later contains calls cannot throw;
    // each failure prints the raw body.
    assertTrue(stored, stored != null && stored.contains("\"customerType\":\"BUSINESS_CUSTOMER\""));
    assertTrue(stored, stored.contains("\"portingCompanyName\":\"Nordlicht Logistik GmbH\""));
    assertTrue(stored, stored.contains("\"portingCompanyContractNumber\":\"KD-4711\""));
    // The request carries the id of the provider picked from the list, not its name.
    assertTrue(stored, stored.contains("\"oldProviderId\":3"));
    // The toEmailStep call picked option index 1 on the changeover step and gives this moment;
    // PortingSendTest picks index 0 and gets NOW.
    assertTrue(stored, stored.contains("\"portingMoment\":\"CONTRACT_END_DATE\""));
  }
}
