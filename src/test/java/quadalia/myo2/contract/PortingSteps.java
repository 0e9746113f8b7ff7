package quadalia.myo2.contract;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allera.AlleRaFormFragment;
import allera.ChangeoverTimeFragment;
import allera.EmailCheckFragment;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.portability.AlleRaEntryFragment;
import app.portability.AlleRaViewModel;
import app.portability.PrideLinFormViewModel;
import app.provider.PickProviderViewModel;
import app.resources.ResourceIds;
import button.model.ValidationState;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import porting.model.Provider2;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.ReauthData;

/** The steps through the number porting form (AlleRaActivity) that its tests share. */
final class PortingSteps {

  private PortingSteps() {
  }

  /**
   * Opens the porting form from the home screen as the early self-care activation's confirmation
   * opens it (IntentFactory.openAlleRa) and taps the entry step's button: gives the screen once its
   * personal data step shows (its controller, for the steps that leave it for another screen).
   */
  static ActivityController<AlleRaActivity> openPersonalStep(HomeActivity home) {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).clearNextStartedActivities();
    home.navigationService.open(IntentFactory.openAlleRa());
    Intent open = shadowOf(application).getNextStartedActivity();
    // the customer re-authenticated a moment ago, as the form demands
    ReauthData.getInstance(application).saveReauthTime();
    ActivityController<AlleRaActivity> controller = Robolectric.buildActivity(AlleRaActivity.class, open).setup();
    AlleRaActivity screen = controller.get();
    AlleRaEntryFragment entry = (AlleRaEntryFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    ((AlleRaViewModel) entry.getViewModel()).clickListener.execute(null);
    LoggedIn.await(() -> personalStep(screen) != null && personalStep(screen).getView() != null
        && personalStep(screen).getView().getVisibility() == View.VISIBLE);
    return controller;
  }

  /** The screen's personal data step, or null. */
  static AlleRaFormFragment personalStep(AlleRaActivity screen) {
    Object step = screen.getSupportFragmentManager().findFragmentByTag(AlleRaFormFragment.TAG);
    return step instanceof AlleRaFormFragment ? (AlleRaFormFragment) step : null;
  }

  /** Picks the date in the personal data step's date picker. */
  static void pickBirthDate(AlleRaFormFragment personal, int year, int month, int day) {
    ShadowDialog.reset();
    personal.dayField.editText.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(year, month, day);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
  }

  /**
   * Taps the personal data step's Continue: gives the number step once its view model has the
   * prefixes of the stand-in's numbering plan.
   */
  static app.portability.AlleRaFormFragment toNumberStep(AlleRaActivity screen, AlleRaFormFragment personal) {
    personal.continueButton.performClick();
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof app.portability.AlleRaFormFragment);
    app.portability.AlleRaFormFragment number = (app.portability.AlleRaFormFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    LoggedIn.await(() -> number.getViewModel() != null);
    PrideLinFormViewModel form = number.getViewModel();
    LoggedIn.await(() -> form.prefixListData.getValue() != null && !form.prefixListData.getValue().isEmpty());
    return number;
  }

  /**
   * Opens the number step's provider selection, picks the provider of that name from the list that
   * the stand-in gives and hands it back to the number step, which comes to the front again: gives
   * the picked provider.
   */
  static Provider2 pickProvider(ActivityController<AlleRaActivity> controller, PrideLinFormViewModel form, String name) {
    AlleRaActivity screen = controller.get();
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).clearNextStartedActivities();
    form.providerCommand.execute(null);
    Intent pick = shadowOf(application).getNextStartedActivity();
    controller.pause();
    ActivityController<MobilePrideLinSelectProviderActivity> selection = Robolectric.buildActivity(MobilePrideLinSelectProviderActivity.class, pick).setup();
    MobilePrideLinSelectProviderActivity providers = selection.get();
    PickProviderViewModel pickModel = (PickProviderViewModel) providers.getViewModel();
    pickModel.getTopProviders().observeForever(list -> { });
    pickModel.getNormalProviders().observeForever(list -> { });
    // the lists are empty until the stand-in's providers are loaded
    LoggedIn.await(() -> pickModel.getTopProviders().getValue() != null && !pickModel.getTopProviders().getValue().isEmpty()
        && pickModel.getNormalProviders().getValue() != null);
    List<Provider2> listed = new ArrayList<>(pickModel.getTopProviders().getValue());
    listed.addAll(pickModel.getNormalProviders().getValue());
    Provider2 picked = listed.stream().filter(p -> name.equals(p.getName())).findFirst().orElseThrow(() -> new AssertionError("no provider " + name));
    pickModel.providerClickListener.execute(picked);
    shadowOf(screen).receiveResult(pick, shadowOf(providers).getResultCode(), shadowOf(providers).getResultIntent());
    // the selection closes and the form is the screen in front again (the app's navigation goes to that one)
    selection.pause().stop().destroy();
    controller.resume();
    LoggedIn.await(() -> picked.equals(form.providerData.getValue()));
    return form.providerData.getValue();
  }

  /**
   * Types the number and taps Continue; gives the screen's texts once the step has held the number
   * back (the number field's state is ERROR) or left the step.
   */
  static String continueWith(AlleRaActivity screen, PrideLinFormViewModel form, String number) {
    Object step = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    form.getNumberData().setValue(number);
    // the number field takes the number (its binding runs on the main looper)
    ShadowLooper.idleMainLooper();
    assertTrue(number, form.getContinueCommand().isEnabled(null));
    form.getContinueCommand().execute(null);
    LoggedIn.await(() -> ValidationState.ERROR.equals(form.getFormStateData().getValue())
        || screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) != step);
    ShadowLooper.idleMainLooper();
    return LoggedIn.texts(screen.getWindow().getDecorView());
  }

  /**
   * On the changeover time step, picks the option at the position and taps Continue: gives the
   * e-mail step once it shows the customer's stored address.
   */
  static EmailCheckFragment toEmailStep(AlleRaActivity screen, int option) {
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ChangeoverTimeFragment);
    ChangeoverTimeFragment changeover = (ChangeoverTimeFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    changeover.optionList.getItemView(option).performClick();
    changeover.continueButton.performClick();
    ShadowLooper.idleMainLooper();
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof EmailCheckFragment);
    EmailCheckFragment email = (EmailCheckFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    LoggedIn.await(() -> email.view != null && email.view.getVisibility() == View.VISIBLE);
    return email;
  }
}
