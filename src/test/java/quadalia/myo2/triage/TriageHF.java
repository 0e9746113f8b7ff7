package quadalia.myo2.triage;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TriageHF {
  static BackendServer backend;
  @org.junit.BeforeClass public static void b() throws Exception { backend = BackendServer.start(0); }
  @Test
  public void all() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    String[] names = System.getProperty("triage", "").split(",");
    StringBuilder sb = new StringBuilder();
    for (String n : names) {
      try {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
        Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
        for (int i = 0; i < 20; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        sb.append("OK ").append(n).append(" ").append(LoggedIn.texts(a.getWindow().getDecorView())).append('\n');
      } catch (Throwable t) {
        sb.append("FAIL ").append(n).append(" ").append(t).append('\n');
        Throwable c = t; while (c.getCause() != null) c = c.getCause();
        sb.append("   root ").append(c).append('\n');
        for (StackTraceElement e : c.getStackTrace()) { if (e.getClassName().startsWith("org.robolectric") || e.getClassName().startsWith("java.lang.reflect")) continue; sb.append("     at ").append(e).append('\n'); if (sb.length() > 100000) break; }
      }
    }
    java.nio.file.Files.writeString(java.nio.file.Path.of("/tmp/hF-triage.txt"), sb.toString());
    backend.stop();
  }
}
