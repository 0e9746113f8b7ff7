package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import allera.AlleRaFormFragment;
import app.navigation.IntentFactory;
import app.portability.AlleRaEntryFragment;
import app.portability.AlleRaViewModel;
import app.portability.PrideLinFormViewModel;
import app.provider.PickProviderViewModel;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.login.ReauthData;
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

  /**
   * Logs in, opens number porting as IntentFactory.openAlleRa opens it (the customer re-authenticated
   * a moment ago, as the form demands) and goes on with the entry step's button; gives the personal
   * data step once it shows.
   */
  static AlleRaFormFragment personalDataStep() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application application = RuntimeEnvironment.getApplication();
    HomeActivity home = quadalia.myo2.LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    while (shadowOf(application).getNextStartedActivity() != null) {
      // the screens started before
    }
    home.navigationService.open(IntentFactory.openAlleRa());
    Intent open = shadowOf(application).getNextStartedActivity();
    ReauthData.getInstance(application).saveReauthTime();
    AlleRaActivity screen = Robolectric.buildActivity(AlleRaActivity.class, open).setup().get();
    AlleRaEntryFragment entry = (AlleRaEntryFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    ((AlleRaViewModel) entry.getViewModel()).clickListener.execute(null);
    await(() -> screen.getSupportFragmentManager().findFragmentByTag(AlleRaFormFragment.TAG) instanceof AlleRaFormFragment);
    AlleRaFormFragment personal = (AlleRaFormFragment) screen.getSupportFragmentManager().findFragmentByTag(AlleRaFormFragment.TAG);
    await(() -> personal.getView() != null && personal.getView().getVisibility() == View.VISIBLE);
    return personal;
  }

  /** Picks the date in the personal data step's date picker. */
  static void pickBirthDate(AlleRaFormFragment personal, int year, int month, int day) {
    ShadowDialog.reset();
    personal.dayField.editText.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(year, month, day);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
  }

  /** Continue on the personal data step; gives the number step once its view model is there. */
  static app.portability.AlleRaFormFragment numberStep(AlleRaFormFragment personal) {
    AlleRaActivity screen = (AlleRaActivity) personal.requireActivity();
    personal.continueButton.performClick();
    await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof app.portability.AlleRaFormFragment);
    app.portability.AlleRaFormFragment number = (app.portability.AlleRaFormFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    await(() -> number.getViewModel() != null);
    return number;
  }

  @Test
  public void personalDataStepShowsTheCustomerAndTakesTheBirthDate() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    // the personal data, filled from the customer record
    AlleRaFormFragment personal = personalDataStep();
    AlleRaActivity screen = (AlleRaActivity) personal.requireActivity();
    assertTrue(quadalia.myo2.LoggedIn.texts(personal.getView()), quadalia.myo2.LoggedIn.texts(personal.getView()).contains("Becker"));
    pickBirthDate(personal, 1985, 4, 12);
    assertEquals("12", personal.dayField.editText.getText().toString());
    assertEquals("5", personal.monthField.editText.getText().toString());
    assertEquals("1985", personal.yearField.editText.getText().toString());
    // of age, with the customer's name and company: the step may be left
    assertTrue(personal.continueButton.isEnabled());

    // Continue: the number step, whose provider field opens the provider selection with the stand-in's providers
    app.portability.AlleRaFormFragment number = numberStep(personal);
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
