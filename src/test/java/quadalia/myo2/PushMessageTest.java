/*
 * Hands an invoice push of type "2" to the messaging service, reads the notification it posts back
 * from the notification manager, and follows the notification's tap intent through the splash.
 * Nothing logs in before the push, and the class does not extend the backend test base, so the
 * splash's choice of the next screen is checked without a session.
 */
package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.LoginActivity;

/** A push message handed to the messaging service shows a notification whose tap opens its screen through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

  @Test
  public void invoicePushOpensBillsThroughSplash() {
    MyO2FcmListenerService service = Robolectric.buildService(MyO2FcmListenerService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("type", "2").addData("message", "Ihre neue Rechnung ist da").addData("count", "1").build());

    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // Looks up the notification posted under id 0; a null result means the service posted nothing
    // under that id, which the assertion below reports.
    Notification notification = shadowOf(manager).getNotification(0);
    assertNotNull("the invoice push posts its notification", notification);
    assertEquals("Ihre neue Rechnung ist da", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // The content intent is a PendingIntent; its saved intent is the Intent that a tap would fire,
    // and it must point at the splash rather than at the bills.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
    // Two seconds of main-looper time let the splash's delayed step run, after which it finishes
    // and starts the screen it routes to.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(splash.isFinishing());
    // Logged out, the bills action goes to the login, which carries it on to the bills.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(FCMConstants.ACTION_SHOW_BILLS, next.getAction());
  }
}
