package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.StartTest.startSplash;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.zalnorix.ZalnoRixActivationTest;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import stubs.backend.BackendTest;
import zalnorix.activation.ActivationWaitingFragment;
import zalnorix.activation.SmsActivationFragment;

/** Logged in, a tapped notification opens the home screen, which opens the notification's screen as the login screen would. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageLoggedInTest extends BackendTest {

  /** A SIM activation push of this case, whose notification the user taps later: the splash, the home screen, then the activation, built here. */
  static ZalnoRixActivationActivity tapSimActivationPush(String activationCase) {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.buildService(MyO2FcmListenerService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("type", "5").addData("text", "Ihre SIM-Karte").addData("case", activationCase).build());
    // in the foreground the push opens the activation at once; here the user taps its notification later
    shadowOf(app).clearNextStartedActivities();
    Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0).contentIntent).getSavedIntent();
    Intent home = startSplash(tap);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    Robolectric.buildActivity(HomeActivity.class, home).setup();
    Intent activation = shadowOf(app).getNextStartedActivity();
    assertEquals(ZalnoRixActivationActivity.class.getName(), activation.getComponent().getClassName());
    return Robolectric.buildActivity(ZalnoRixActivationActivity.class, activation).setup().get();
  }

  @Test
  public void simActivatedNotificationGoesOnToTheSmsPageOfTheWaitingActivation() throws Exception {
    // the activation of the delivered card waits for the line (its page stores the activation data)
    FragmentManager waiting = ZalnoRixActivationTest.submit("O-100001-9", "MS-2026-1201-9", "8949226000100001037");
    LoggedIn.await(() -> waiting.findFragmentByTag(ActivationWaitingFragment.TAG) != null);
    FragmentManager pages = tapSimActivationPush("simActivated").getSupportFragmentManager();
    LoggedIn.await(() -> pages.findFragmentByTag(SmsActivationFragment.TAG) != null);
  }
}
