package stubs.backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the test classes that run against the backend stand-in: one stand-in, from the seed, for a class's tests. */
public abstract class BackendTest {

  protected static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }
}
