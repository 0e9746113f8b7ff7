package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.StartTest.startSplash;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties.ActivationCase;
import stubs.backend.BackendTest;

/** Logged in, a tapped notification opens the home screen, which opens the notification's screen as the login screen would. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageLoggedInTest extends BackendTest {

  @Test
  public void simActivationNotificationOpensItsScreenOverTheHome() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.buildService(MyO2FcmListenerService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("type", "5").addData("message", "Ihre SIM-Karte ist da").addData("case", "simActivated").build());
    // in the foreground the push opens the activation at once; here the user taps its notification later
    shadowOf(app).clearNextStartedActivities();
    Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0).contentIntent).getSavedIntent();
    Intent home = startSplash(tap);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    Robolectric.buildActivity(HomeActivity.class, home).setup();
    Intent activation = shadowOf(app).getNextStartedActivity();
    assertEquals(ZalnoRixActivationActivity.class.getName(), activation.getComponent().getClassName());
    assertEquals(ActivationCase.simActivated, ((ZalnoRixActivationPushProperties) activation.getSerializableExtra("EXTRA_PAGE")).getActivationCase());
  }
}
