package quadalia.myo2.help;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
  @Test
  public void probe() throws Exception {
    BackendServer.start(0);
    RequestUrls.init(org.robolectric.RuntimeEnvironment.getApplication());
    android.app.Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    String[] names = System.getProperty("probe", "quadalia.myo2.help.HelpContactActivity,quadalia.myo2.help.faq.FAQViewerActivity,quadalia.myo2.help.archive.ArchiveActivity,quadalia.myo2.help.feedback.FeedbackActivity,quadalia.myo2.help.hotline.HotlineCallActivity,quadalia.myo2.help.hotline.HotlineLoadActivity,quadalia.myo2.help.zalvara.ZalvaRaActivity,quadalia.myo2.shopFinder.ShopFinderShopDetailsActivity,quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity,quadalia.myo2.netspeed.NetspeedRegisterActivity,quadalia.myo2.netspeed.NetspeedResultsActivity,quadalia.myo2.netspeed.feedback.NetspeedFeedbackActivity,quadalia.myo2.callback_engine.CallbackMainActivity").split(",");
    for (String n : names) {
      try {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
        Activity a = Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        System.err.println("PROBE OK " + n + " finishing=" + a.isFinishing() + " texts=" + LoggedIn.texts(a.getWindow().getDecorView()));
        Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        System.err.println("PROBE NEXT " + (next == null ? null : next.getComponent()));
      } catch (Throwable t) {
        System.err.println("PROBE FAIL " + n + " " + t);
        Throwable c = t; while (c.getCause() != null) c = c.getCause();
        java.io.StringWriter sw = new java.io.StringWriter(); c.printStackTrace(new java.io.PrintWriter(sw));
        String[] lines = sw.toString().split("\n");
        for (int i = 0; i < Math.min(14, lines.length); i++) System.err.println("PROBE   " + lines[i]);
      }
    }
  }
}
