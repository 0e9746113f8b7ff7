package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allera.AlleRaFormFragment;
import allera.EmailCheckFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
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
 * Number porting sent: a private customer of age picks the old provider from the stand-in's list,
 * gives an eligible mobile number, picks the change "now" and sends the porting with the stored
 * e-mail address; the stand-in keeps the request on the line and the app shows its success dialog,
 * whose OK closes the form and goes back to the contract screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PortingSendTest extends BackendTest {

  @Test
  public void aPrivateCustomersPortingIsSentAndKept() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    ActivityController<AlleRaActivity> controller = PortingSteps.openPersonalStep(home);
    AlleRaActivity screen = controller.get();
    AlleRaFormFragment personal = PortingSteps.personalStep(screen);
    PortingSteps.pickBirthDate(personal, 1985, 4, 12);
    PrideLinFormViewModel form = PortingSteps.toNumberStep(screen, personal).getViewModel();
    form.getCustomerTypeCommand().execute(CustomerType.PRIVATE_CUSTOMER);
    PortingSteps.pickProvider(controller, form, "Vodafone");
    PortingSteps.continueWith(screen, form, "01721234567");
    // "now"
    EmailCheckFragment email = PortingSteps.toEmailStep(screen, 0);
    // the app is killed in the background on this step and restored: the step keeps its porting data
    EmailCheckFragment.setPortingData(null);
    controller.recreate();
    screen = controller.get();
    EmailCheckFragment restored = (EmailCheckFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    LoggedIn.await(() -> restored.view != null && restored.view.getVisibility() == android.view.View.VISIBLE);
    email = restored;
    assertEquals("anna.becker@nordlicht-logistik.example", email.emailField.getText());
    assertNull("nothing is sent before the send button", Stored.portingRequest(backend, "C-100001", "S-100001-1"));

    ShadowDialog.reset();
    email.view.findViewById(ResourceIds.use_photo).performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("[" + screen.getString(StringResourceIds.number_portability_success_header) + "]"));
    assertTrue(shown, shown.contains("[" + screen.getString(StringResourceIds.number_portability_success_text) + "]"));

    // the stand-in keeps the porting on the line: the customer, the number, the provider's id, the moment
    String stored = Stored.portingRequest(backend, "C-100001", "S-100001-1");
    assertTrue(stored, stored != null && stored.contains("\"firstname\":\"Anna\"") && stored.contains("\"lastname\":\"Becker\""));
    assertTrue(stored, stored.contains("\"birthdate\":\"1985-05-12"));
    assertTrue(stored, stored.contains("\"customerType\":\"PRIVATE_CUSTOMER\""));
    assertTrue(stored, stored.contains("\"oldProviderId\":2"));
    assertTrue(stored, stored.contains("\"ndc\":\"0172\"") && stored.contains("\"subscriberNumber\":\"1234567\""));
    assertTrue(stored, stored.contains("\"portingMoment\":\"NOW\""));
    assertTrue(stored, stored.contains("\"contactMail\":\"anna.becker@nordlicht-logistik.example\""));

    // OK closes the form and goes back to the contract screen
    Dialog dialog = ShadowDialog.getLatestDialog();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
    assertEquals(ContractActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
