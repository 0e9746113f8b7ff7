/*
 * Drives a ResponseCache on the test application directly: putData takes its times in seconds,
 * while the getters report milliseconds (30 → 30_000). Several tests build a second ResponseCache
 * on the same context to show that data, version and times outlast the object, while objects from
 * putObject are checked only on the cache that holds them. The last test wraps the cache in
 * LiveDataCacheManager and runs the main looper after each call, so posted values reach the
 * LiveData.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.LiveData;
import app.json.GsonFactory;
import model.Model;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;

/**
 * The rules of the response cache that the requests and repositories rest on: an entry's fresh and alive times, what
 * removes an entry, what replaces a parsed object, and what the live-data layer (LiveDataCacheManager) makes of a
 * cached entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseCacheRulesTest {

  /**
   * A Model subclass, used to show that putObject keeps an entry's object when the new one is of
   * another class.
   */
  private static class OtherModel extends Model {
  }

  private final Context context = RuntimeEnvironment.getApplication();
  private final ResponseCache cache = new ResponseCache(context);

  @Test
  public void freshEndsBeforeAliveAndAliveEndsTheEntry() throws Exception {
    // The arguments are key, data, fresh seconds and alive seconds: usage is fresh for 1 s and
    // alive for 60 s, while tooltips is fresh and alive for 1 s.
    cache.putData("usage", "u", 1, 60);
    cache.putData("tooltips", "t", 1, 1);
    LiveDataCacheManager manager = new LiveDataCacheManager(cache, GsonFactory.createGson());
    CacheParams usage = new CacheParams("usage", 60_000, 1_000);
    assertTrue(cache.isFresh("usage", 0));
    // The assertion messages show that isCacheValid answers whether a request is needed: false
    // while the entry is fresh, true once it is stale.
    assertFalse("a fresh entry needs no request", manager.isCacheValid(usage));
    assertEquals("t", cache.getValidData("tooltips", 0));

    // 1100 ms passes the 1 s fresh time of usage and the 1 s alive time of tooltips, but not the
    // 60 s alive time of usage.
    Thread.sleep(1100);
    assertFalse(cache.isFresh("usage", 0));
    assertTrue("a stale entry is requested again", manager.isCacheValid(usage));
    assertEquals("u", cache.getValidData("usage", 0));
    // the entry's own alive time wins over the caller's shorter one
    assertEquals("u", cache.getValidData("usage", 1));
    assertNull(cache.getValidData("tooltips", 0));
    assertTrue(cache.isKeyExpired("tooltips", 0));
  }

  @Test
  public void zeroAliveTimeDeletesTheEntry() {
    cache.putData("bills", "old", 60, 60);
    // An alive time of 0 removes the key instead of storing it, both in memory and in storage, as
    // the new cache on the same context shows.
    cache.putData("bills", "new", 60, 0);
    assertFalse(cache.isCached("bills"));
    assertNull(cache.getData("bills"));
    assertFalse(new ResponseCache(context).isCached("bills"));
  }

  @Test
  public void entryOutlivesTheCacheObjectWithItsVersionAndTimes() {
    // putDataVersioned takes a version (7) after the fresh and alive seconds, and it is read back
    // along with them.
    cache.putDataVersioned("faq", "answers", 30, 60, 7);
    ResponseCache restarted = new ResponseCache(context);
    assertEquals("answers", restarted.getData("faq"));
    assertEquals(7, restarted.getVersion("faq"));
    assertEquals(cache.getTimestamp("faq"), restarted.getTimestamp("faq"));
    assertEquals(30_000, restarted.getFreshDuration("faq"));
    assertEquals(60_000, restarted.getRemainingAlive("faq"));
  }

  @Test
  public void updateDataKeepsTheTimesAndDropsTheParsedObject() throws Exception {
    cache.putData("customer", "old", 30, 60);
    cache.putObject("customer", new Model());
    long stored = cache.getTimestamp("customer");
    // The 5 ms pause means a newly taken timestamp would differ, so the equality below shows that
    // updateData kept the old one.
    Thread.sleep(5);

    cache.updateData("customer", "new");
    assertEquals("new", cache.getData("customer"));
    assertEquals(stored, cache.getTimestamp("customer"));
    assertEquals(30_000, cache.getFreshDuration("customer"));
    assertEquals(60_000, cache.getRemainingAlive("customer"));
    // The object parsed from the old data is dropped, so a later read must parse the new text.
    assertNull(cache.getObject("customer", Model.class));
    assertEquals("new", new ResponseCache(context).getData("customer"));

    // updateData on a key without an entry creates none.
    cache.updateData("absent", "x");
    assertFalse(cache.isCached("absent"));
  }

  @Test
  public void objectIsReplacedOnlyByOneOfTheSameClass() {
    Model first = new Model();
    cache.putObject("subscriptions", first);
    // An object of another class leaves the held one in place, and asking for that other class
    // gives null.
    cache.putObject("subscriptions", new OtherModel());
    assertSame(first, cache.getObject("subscriptions", Model.class));
    assertNull(cache.getObject("subscriptions", OtherModel.class));

    Model second = new Model();
    cache.putObject("subscriptions", second);
    assertSame(second, cache.getObject("subscriptions", Model.class));
  }

  @Test
  public void evictKeyDropsTheEntryAndItsObject() {
    cache.putData("account", "a", 30, 60);
    cache.putObject("account", new Model());
    // One call removes both the stored text and the held object.
    cache.evictKey("account");
    assertFalse(cache.isCached("account"));
    assertNull(cache.getData("account"));
    assertNull(cache.getObject("account", Model.class));
  }

  @Test
  public void liveDataServesAValidEntryAndKeepsItOnAFailedRequest() {
    cache.putData("packs", "{}", 30, 60);
    LiveDataCacheManager manager = new LiveDataCacheManager(cache, GsonFactory.createGson());
    CacheParams packs = new CacheParams("packs", 60_000, 30_000);
    LiveData<ApiResponse> live = manager.observe("packs", packs, "url", Model.class);
    // Values reach the LiveData through the main looper, so it must run before getValue sees them.
    ShadowLooper.idleMainLooper();
    assertEquals(ApiResponseStatus.CACHE, live.getValue().getStatus());
    assertTrue(live.getValue().getData() instanceof Model);

    // With a valid entry cached, a failed request leaves the cached value as what observers see:
    // the status stays CACHE.
    manager.postFailed("packs", packs, "url");
    ShadowLooper.idleMainLooper();
    assertEquals(ApiResponseStatus.CACHE, live.getValue().getStatus());

    // nothing cached: the failure is what observers see
    CacheParams tariffs = new CacheParams("tariffs", 60_000, 30_000);
    manager.postFailed("tariffs", tariffs, "url");
    ShadowLooper.idleMainLooper();
    assertEquals(ApiResponseStatus.FAILED, ((ApiResponse) manager.observe("tariffs", tariffs, "url", Model.class).getValue()).getStatus());
  }
}
