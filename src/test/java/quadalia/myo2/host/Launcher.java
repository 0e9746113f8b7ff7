package quadalia.myo2.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubs.backend.BackendServer;

/**
 * Starts the app: the backend stand-in on 127.0.0.1 first (it points the app's base URLs at itself),
 * then AppRun (the Android host played by Robolectric) outside Surefire.
 */
public final class Launcher {
  public static void main(String[] args) throws Exception {
    BackendServer backend = BackendServer.start(0);
    System.out.println("backend: " + backend.getBaseUrl());
    Result r;
    try {
      r = JUnitCore.runClasses(AppRun.class);
    } finally {
      backend.stop();
    }
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    System.out.println(r.wasSuccessful() ? "app ran OK" : "app FAILED");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
