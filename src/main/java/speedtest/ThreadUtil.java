/*
 * Wraps Thread.sleep so callers need no try block; an interruption or any other exception simply
 * ends the pause early.
 */
package speedtest;

// Sleep helpers that swallow interruptions.
public abstract class ThreadUtil {

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void sleep(long millis, int ns) {
        try {
            Thread.sleep(millis, ns);
        } catch (Exception e) {
            // ignore
        }
    }
}
