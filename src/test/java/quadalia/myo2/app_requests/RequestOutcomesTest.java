package quadalia.myo2.app_requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.prefs.ResponseCache;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.ResponseCodes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.login.LoginData;
import stubs.backend.BackendTest;

/**
 * What a Box7 read (the subscriptions that the login screen reads, SubscriptionAuthorizedGetterRDM) hands its screen
 * when the stand-in answers, when it refuses the session, and when the login has expired: the app re-logs in only
 * on its own login clock (LoginRequestProvider.doAutoRelogin), not on a refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestOutcomesTest extends BackendTest {

  private static final String NAME = "anna.becker@nordlicht-logistik.example";
  private static final String PASSWORD = "Nordlicht#2024";

  @Before
  public void clearScreens() {
    ShadowDialog.reset();
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what an earlier test started
    }
  }

  /** Ends the session at the stand-in (as its timeout would); the app still holds the session's cookie and key. */
  private static void endSessionAtServer(String sessionKey) throws Exception {
    HttpURLConnection logout = (HttpURLConnection) new URL(backend.getBaseUrl() + "/applogin/logout").openConnection();
    logout.setRequestMethod("POST");
    logout.setRequestProperty("Cookie", "o2online=" + sessionKey);
    assertEquals(200, logout.getResponseCode());
  }

  @Test
  public void refusedSessionFailsAsNotAuthorizedWithTheCachedAnswerAndKeepsTheLogin() throws Exception {
    Application app = LoggedIn.login(NAME, PASSWORD);
    RDMResult answered = LoggedIn.subscriptions(app, true);
    assertEquals(ResponseCodes.REQUEST_SUCCESS, answered.getWhat());
    assertFalse(answered.isFailed());
    assertEquals("Becker", answered.<SubscriptionAccount>getDataModel().getLastName());
    // the stand-in sends no cache times: the answer is kept with the request's own, stale before it dies
    ResponseCache cache = ResponseCache.getInstance(app);
    String cacheId = RequestUrls.getSubscriptionsAuthorizedDataCacheId();
    assertTrue(cache.getFreshDuration(cacheId) + " < " + cache.getRemainingAlive(cacheId),
        cache.getFreshDuration(cacheId) < cache.getRemainingAlive(cacheId));

    String key = LoginData.getInstance(app).getLoginKey();
    endSessionAtServer(key);
    RDMResult refused = LoggedIn.subscriptions(app, true);
    assertEquals(401, refused.getStatusCode());
    assertEquals(ResponseCodes.REQUEST_NOT_AUTHORIZED, refused.getWhat());
    assertTrue(refused.isFailed());
    // the answer cached by the first read is handed on, marked failed
    assertEquals("Becker", refused.<SubscriptionAccount>getDataModel().getLastName());
    assertTrue(refused.<SubscriptionAccount>getDataModel().isFailed());
    // no re-login and no logout: the refused session stays the app's
    assertTrue(LoginData.getInstance(app).isLoggedIn());
    assertEquals(key, LoginData.getInstance(app).getLoginKey());
  }

  @Test
  public void expiredLoginIsRenewedWithTheSavedCredentialsBeforeTheRequest() throws Exception {
    Application app = LoggedIn.login(NAME, PASSWORD);
    LoginData login = LoginData.getInstance(app);
    login.putPersistentLoginName(NAME);
    login.putPersistentPassword(PASSWORD);
    String key = login.getLoginKey();
    endSessionAtServer(key);
    login.resetLastLoginTime();

    RDMResult renewed = LoggedIn.subscriptions(app, true);
    assertEquals(ResponseCodes.REQUEST_SUCCESS, renewed.getWhat());
    assertFalse(renewed.isFailed());
    assertEquals("Becker", renewed.<SubscriptionAccount>getDataModel().getLastName());
    assertNotEquals(key, login.getLoginKey());
    assertFalse(login.isLoginExpired());
  }

  @Test
  public void expiredLoginWithoutSavedCredentialsEndsInReloginFailed() throws Exception {
    Application app = LoggedIn.login(NAME, PASSWORD);
    LoginData login = LoginData.getInstance(app);
    login.removePersistentPassword();
    login.resetLastLoginTime();

    // -10 is what a screen turns into the logout (BaseNavDrawerActivity.genericRequestFailedHandling)
    RDMResult result = LoggedIn.subscriptions(app, true);
    assertEquals(ResponseCodes.REQUEST_RELOGIN_FAILED, result.getWhat());
    assertEquals(0, result.getStatusCode());
  }
}
