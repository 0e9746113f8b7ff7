/*
 * Runs the subscriptions read with a current login against a backend that cannot be reached, and
 * checks what the read hands on. Each test first empties the read's cache entry. Tests then put
 * the canned answer into the ResponseCache with chosen fresh and alive times. With no entry the
 * read fails empty. With an alive entry it fails but carries the cached answer. A still-fresh
 * entry is served without any request.
 */
package quadalia.myo2.app_requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.prefs.ResponseCache;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.ResponseCodes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.subscription.SubsAuthorizedRequest;
import quadalia.myo2.login.LoginData;

/**
 * A Box7 read (the login's subscriptions, SubscriptionAuthorizedGetterRDM) with no stand-in: the tests' backend URL is
 * a closed local port, so every request that goes out fails on the network. The login is current, so no re-login runs
 * before the request.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineRequestTest {

  /**
   * The canned subscriptions answer the tests put in the cache. The asserts check its last name
   * after it has been parsed into a SubscriptionAccount.
   */
  private static final String ANSWER = "{\"firstName\":\"Anna\",\"lastName\":\"Becker\",\"subscriptions\":[]}";

  private Application app;
  private ResponseCache cache;
  private String cacheId;

  /**
   * The login time is saved along with the credentials and key, so the login is not expired and no
   * re-login runs first. Evicting the cache entry means each test starts with nothing cached.
   */
  @Before
  public void currentLogin() {
    app = RuntimeEnvironment.getApplication();
    LoginData login = LoginData.getInstance(app);
    login.saveLoginData("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "session-key");
    login.saveLoginTime();
    cache = ResponseCache.getInstance(app);
    cacheId = RequestUrls.getSubscriptionsAuthorizedDataCacheId();
    cache.evictKey(cacheId);
  }

  @Test
  public void networkFailureFailsWithoutCacheAndFallsBackToTheCachedAnswer() {
    // Nothing is cached yet, so the failed request leaves no data model. The status code is 0
    // because no HTTP response ever came back.
    RDMResult failed = LoggedIn.subscriptions(app, true);
    assertEquals(ResponseCodes.REQUEST_FAILED, failed.getWhat());
    assertEquals(0, failed.getStatusCode());
    assertTrue(failed.isFailed());
    assertNull(failed.getDataModel());

    // With an entry now in place, the same failing read answers REQUEST_CACHED_DATA. It hands on
    // the cached answer but is still marked failed.
    cache.putData(cacheId, ANSWER, 60, 120);
    RDMResult fallback = LoggedIn.subscriptions(app, true);
    assertEquals(ResponseCodes.REQUEST_CACHED_DATA, fallback.getWhat());
    assertTrue(fallback.isFailed());
    assertEquals("Becker", fallback.<SubscriptionAccount>getDataModel().getLastName());
  }

  /** The subscriptions read as SubscriptionAuthorizedGetterRDM makes it, keeping what it hands on. */
  private static final class SubscriptionsRead extends SubsAuthorizedRequest {
    /**
     * Data and failure callbacks both land here in arrival order, so the test can read the first
     * outcome whichever path the read took.
     */
    final List<RequestResult> results = new ArrayList<>();

    SubscriptionsRead(Application app) {
      super(app, false);
    }

    @Override
    public void onData(RequestResult result) {
      results.add(result);
    }

    @Override
    public void onFailure(RequestResult result) {
      results.add(result);
    }
  }

  @Test
  public void freshAnswerIsServedWithoutARequestAndAStaleOneIsFetchedAgain() throws Exception {
    // The entry is fresh for 1 second and stays alive for 120, so an Execute right away finds it
    // fresh.
    cache.putData(cacheId, ANSWER, 1, 120);
    SubscriptionsRead fresh = new SubscriptionsRead(app);
    fresh.Execute(false);
    // isFired stays false because the fresh answer is served from the cache and no request goes
    // out.
    assertFalse("a request went out", fresh.isFired());
    // The result arrives asynchronously even without a request, so the test waits for it.
    LoggedIn.await(() -> !fresh.results.isEmpty());
    assertEquals(ResponseCodes.REQUEST_FRESH_CACHED_DATA, fresh.results.get(0).getWhat());
    assertEquals("Becker", ((SubscriptionAccount) fresh.results.get(0).getDataModel()).getLastName());

    // Sleeping 1100 ms passes the 1 s fresh time but stays well inside the 120 s alive time, which
    // leaves the entry stale but usable as a fallback.
    Thread.sleep(1100);
    // stale: the request goes out (and fails on the closed port), the still alive answer is the fallback
    SubscriptionsRead stale = new SubscriptionsRead(app);
    stale.Execute(false);
    assertTrue("no request went out", stale.isFired());
    LoggedIn.await(() -> !stale.results.isEmpty());
    // The request fails on the network, so the stale but alive entry is handed on as
    // REQUEST_CACHED_DATA and marked failed.
    assertEquals(ResponseCodes.REQUEST_CACHED_DATA, stale.results.get(0).getWhat());
    assertTrue(stale.results.get(0).isFailed());
    assertEquals("Becker", ((SubscriptionAccount) stale.results.get(0).getDataModel()).getLastName());
  }
}
