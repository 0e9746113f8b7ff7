/*
 * Drives the home screen's rating prompt through login, counted home opens, two activity
 * recreations and a complaint submission, then checks that the backend stores the complaint text
 * with the Android os marker. The helpers poll the fragment manager for dialog fragments by tag
 * ("choice", "negative", "edit") until their dialog shows; awaitPrompt also advances the main
 * looper so the repeating readiness check can run.
 */
package quadalia.myo2.rating;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import java.util.concurrent.TimeUnit;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.prefs.AppSettings;
import app.rating.RatingEditDialog;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** On the twentieth home open the rating prompt shows; a customer who is not happy sends a complaint, which the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest extends BackendTest {

  @Test
  public void unhappyCustomerSendsAComplaint() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    // With the counter at 18, the first show after setup and the pause and resume below add two
    // opens, reaching the twentieth.
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putInt(FieldDefinitions.HOME_OPEN_COUNT, 18);
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup();
    HomeActivity turned = controller.get();
    // The prompt is only offered once the home screen is ready, so its readiness is awaited before
    // the counting resume.
    LoggedIn.await(turned::isReadyForRating);
    controller.pause().resume(); // the twentieth time the home screen shows
    awaitPrompt(turned).getDialog().findViewById(ResourceIds.negativeHeart).performClick();
    awaitDialog(turned, "negative");
    // the device turned while the complaint question shows: it comes back without its listener
    // and the rating dialogs close; the next time the home screen shows, the prompt is back
    controller.recreate();
    HomeActivity again = controller.get();
    // Runs pending main-thread work so any dialog closing after the recreation has happened before
    // the fragment check.
    ShadowLooper.idleMainLooper();
    assertTrue(again.getSupportFragmentManager().getFragments().toString(), again.getSupportFragmentManager().findFragmentByTag("negative") == null);
    // A further show of the home screen is what brings the prompt back.
    controller.pause().resume();
    awaitPrompt(again).getDialog().findViewById(ResourceIds.negativeHeart).performClick();
    ((AlertDialog) awaitDialog(again, "negative").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    awaitDialog(again, "edit");
    // the same on the complaint page
    controller.recreate();
    HomeActivity home = controller.get();
    ShadowLooper.idleMainLooper();
    assertTrue(home.getSupportFragmentManager().getFragments().toString(), home.getSupportFragmentManager().findFragmentByTag("edit") == null);
    controller.pause().resume();

    DialogFragment choice = awaitPrompt(home);
    choice.getDialog().findViewById(ResourceIds.negativeHeart).performClick();
    AlertDialog negative = (AlertDialog) awaitDialog(home, "negative").getDialog();
    negative.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    RatingEditDialog editPage = (RatingEditDialog) awaitDialog(home, "edit");
    AlertDialog edit = (AlertDialog) editPage.getDialog();
    // Text goes straight into the edit page's input; its positive button then sends the complaint.
    editPage.messageInput.editText.setText("Die App startet zu langsam");
    edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // Sending happens asynchronously, so the stored feedbacks are polled for the typed text.
    LoggedIn.await(() -> backend.getStore().getFeedbacks().toString().contains("Die App startet zu langsam"));
    assertTrue(backend.getStore().getFeedbacks().toString().contains("\"os\":\"ANDROID\""));
  }

  /** The prompt check looks every half second whether the home screen is ready (its data loaded). */
  private static DialogFragment awaitPrompt(HomeActivity home) {
    LoggedIn.await(() -> {
      // Each poll advances the main looper by half a second so the repeating readiness check gets
      // to run.
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
      return home.getSupportFragmentManager().findFragmentByTag("choice") != null;
    });
    return awaitDialog(home, "choice");
  }

  private static DialogFragment awaitDialog(HomeActivity home, String tag) {
    // A tag match alone is not enough: the fragment must be a DialogFragment whose dialog exists
    // and is showing, since a fragment can be attached before its dialog is created.
    LoggedIn.await(() -> home.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
        && ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null
        && ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().isShowing());
    return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
  }
}
