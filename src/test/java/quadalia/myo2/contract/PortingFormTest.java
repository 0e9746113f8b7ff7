package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import allera.AlleRaFormFragment;
import app.portability.PrideLinFormViewModel;
import app.provider.PickProviderViewModel;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.allera.AlleRaActivity;
import android.app.Application;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;
import static quadalia.myo2.LoggedIn.await;

/**
 * Number porting to the operator, opened as the early self-care activation's confirmation opens it
 * (IntentFactory.openAlleRa): the entry step's button leads to the personal data step, filled with
 * the customer's name from the stand-in, whose birth date fields take the date picked; Continue leads
 * to the number step, whose provider selection lists the stand-in's providers and hands one back.
 */
@RunWith(RobolectricTestRunner.class)
public class PortingFormTest extends BackendTest {

  @Test
  public void personalDataStepShowsTheCustomerAndTakesTheBirthDate() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application application = RuntimeEnvironment.getApplication();
    HomeActivity home = quadalia.myo2.LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    AlleRaActivity screen = PortingSteps.openPersonalStep(home).get();
    // the personal data, filled from the customer record
    AlleRaFormFragment personal = PortingSteps.personalStep(screen);
    assertTrue(quadalia.myo2.LoggedIn.texts(personal.getView()), quadalia.myo2.LoggedIn.texts(personal.getView()).contains("Becker"));
    PortingSteps.pickBirthDate(personal, 1985, 4, 12);
    assertEquals("12", personal.dayField.editText.getText().toString());
    assertEquals("5", personal.monthField.editText.getText().toString());
    assertEquals("1985", personal.yearField.editText.getText().toString());
    // of age, with the customer's name and company: the step may be left
    assertTrue(personal.continueButton.isEnabled());

    // Continue: the number step, whose provider field opens the provider selection with the stand-in's providers
    app.portability.AlleRaFormFragment number = PortingSteps.toNumberStep(screen, personal);
    PrideLinFormViewModel form = number.getViewModel();
    shadowOf(application).clearNextStartedActivities();
    form.providerCommand.execute(null);
    Intent pick = shadowOf(application).getNextStartedActivity();
    assertEquals(MobilePrideLinSelectProviderActivity.class.getName(), pick.getComponent().getClassName());
    MobilePrideLinSelectProviderActivity providers = Robolectric.buildActivity(MobilePrideLinSelectProviderActivity.class, pick).setup().get();
    PickProviderViewModel pickModel = (PickProviderViewModel) providers.getViewModel();
    pickModel.getTopProviders().observeForever(list -> { });
    pickModel.getNormalProviders().observeForever(list -> { });
    await(() -> pickModel.getTopProviders().getValue() != null && !pickModel.getTopProviders().getValue().isEmpty());
    assertEquals("Telekom", pickModel.getTopProviders().getValue().get(0).getName());
    assertEquals("congstar", pickModel.getNormalProviders().getValue().get(0).getName());
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    assertTrue(quadalia.myo2.LoggedIn.texts(providers.getWindow().getDecorView()).contains("Vodafone"));
    // picking one hands it back to the number step
    pickModel.providerClickListener.execute(pickModel.getTopProviders().getValue().get(1));
    assertTrue(providers.isFinishing());
    shadowOf(screen).receiveResult(pick, shadowOf(providers).getResultCode(), shadowOf(providers).getResultIntent());
    await(() -> form.providerData.getValue() != null);
    assertEquals("Vodafone", form.providerData.getValue().getName());
  }
}
