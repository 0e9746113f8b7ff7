package quadalia.myo2;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendTest;

/** A new push token handed to the messaging service is registered at the backend (Firebase's default app started by its init provider). */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest extends BackendTest {

  @Test
  public void newTokenIsRegisteredAtTheBackend() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Context app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    hostIssuesToken(app, "token-1");
    O2Application.getAppComponent().fcmConfigurationService().setup(true, true, null);
    LoggedIn.await(() -> backend.getStore().getPushRegistrations().toString().contains("\"deviceId\":\"token-1\""));

    hostIssuesToken(app, "token-2");
    Robolectric.buildService(MyO2FcmListenerService.class).create().get().onNewToken("token-2");
    LoggedIn.await(() -> backend.getStore().getPushRegistrations().toString().contains("\"deviceId\":\"token-2\""));
    assertTrue(backend.getStore().getPushRegistrations().toString().contains("\"notifyInvoice\":\"Y\""));
  }

  /** Plays the messaging host (Play services are not here): it keeps a new token where Firebase's instance id reads it. */
  private static void hostIssuesToken(Context app, String token) throws Exception {
    String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
    app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
        .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
            "{\"token\":\"" + token + "\",\"appVersion\":\"" + version + "\",\"timestamp\":" + System.currentTimeMillis() + "}")
        .commit();
  }
}
