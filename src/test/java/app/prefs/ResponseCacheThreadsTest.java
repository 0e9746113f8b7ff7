package app.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.concurrent.atomic.AtomicInteger;
import model.Model;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A request thread rewrites a cached answer (updateData, as CustomerRequest does after a customer update) while the
 * main thread puts the objects that other answers parse into: neither may break the other's change of the object map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseCacheThreadsTest {

  @Test
  public void updatedDataAndPutObjectsOnTwoThreadsAtOnce() throws Exception {
    ResponseCache cache = new ResponseCache(RuntimeEnvironment.getApplication());
    cache.putData("subscriptions", "{}", 60, 60);
    AtomicInteger failed = new AtomicInteger();
    Thread request = new Thread(() -> {
      for (int i = 0; i < 5000; i++) {
        try {
          cache.putObject("subscriptions", new Model());
          cache.updateData("subscriptions", "{\"n\":" + i + "}");
        } catch (RuntimeException e) {
          failed.incrementAndGet();
        }
      }
    });
    request.start();
    for (int i = 0; request.isAlive(); i++) {
      try {
        cache.putObject("answer" + (i % 50), new Model());
        cache.removeObject("answer" + ((i + 25) % 50));
      } catch (RuntimeException e) {
        failed.incrementAndGet();
      }
    }
    request.join();
    assertEquals(0, failed.get());
  }
}
