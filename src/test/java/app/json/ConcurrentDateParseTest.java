/*
 * Runs four threads that each parse the same JSON answer 5000 times through one shared Gson. It
 * counts every parse that throws or leaves a date field null, and the test passes only when that
 * count is zero for the Gson of each of the two factories.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Request threads parse their answers at once: each of them must still read every date (both Gson factories). */
public class ConcurrentDateParseTest {

  static class Dated {
    Date day;
    Date time;
  }

  /**
   * Gives the number of failed parses out of 20000 (4 threads × 5000); the AtomicInteger lets all
   * threads count without losing updates.
   */
  private static int failures(Gson gson) throws InterruptedException {
    AtomicInteger failed = new AtomicInteger();
    Thread[] threads = new Thread[4];
    for (int i = 0; i < threads.length; i++) {
      threads[i] = new Thread(() -> {
        for (int k = 0; k < 5000; k++) {
          try {
            Dated dated = gson.fromJson("{\"day\":\"2026-11-01\",\"time\":\"2026-10-01T12:00:00+0100\"}", Dated.class);
            if (dated.day == null || dated.time == null) {
              failed.incrementAndGet();
            }
          } catch (RuntimeException e) {
            failed.incrementAndGet();
          }
        }
      });
      threads[i].start();
    }
    for (Thread thread : threads) {
      // join waits for every thread, so the count read after the loop is final.
      thread.join();
    }
    return failed.get();
  }

  @Test
  public void datesParseOnSeveralThreadsAtOnce() throws Exception {
    assertEquals(0, failures(GsonFactory.createGson()));
    assertEquals(0, failures(quadalia.myo2.common.GsonFactory.getGson()));
  }
}
