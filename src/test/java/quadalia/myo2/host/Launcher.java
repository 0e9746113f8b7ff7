package quadalia.myo2.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app: runs AppRun (the Android host played by Robolectric) outside Surefire. */
public final class Launcher {
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(AppRun.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    System.out.println(r.wasSuccessful() ? "app ran OK" : "app FAILED");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
