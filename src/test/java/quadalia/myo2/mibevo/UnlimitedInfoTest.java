/*
 * Triggers a CMS refresh on the application and waits for its callback. It then builds the
 * 3G-unlimited info screen without extras and compares its two texts with the CMS copy.
 */
package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/** The 3G-unlimited info of the usage screen shows its two texts from the CMS content. */
@RunWith(RobolectricTestRunner.class)
public class UnlimitedInfoTest extends BackendTest {

  @Test
  public void showsTheCmsTexts() throws Exception {
    O2Application app = (O2Application) RuntimeEnvironment.getApplication();
    AtomicBoolean loaded = new AtomicBoolean();
    app.updateCmsEntry(() -> loaded.set(true));
    // Idles the main looper and sleeps between checks, at most 200 times 50 ms, about 10 seconds;
    // if the callback never comes, the test goes on to the assertions anyway.
    for (int i = 0; i < 200 && !loaded.get(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // Built after the wait, so the CMS content has been refreshed before the screen's setup reads
    // it.
    UnlimitedInfoActivity screen = Robolectric.buildActivity(UnlimitedInfoActivity.class).setup().get();
    assertEquals("Nach Verbrauch Ihres Highspeed-Volumens surfen Sie unbegrenzt mit bis zu 3G-Geschwindigkeit weiter.",
        ((TextView) screen.findViewById(R.id.unlimitedTV)).getText().toString());
    assertEquals("Die Geschwindigkeit gilt im Inland bis zum Ende des Abrechnungszeitraums.",
        ((TextView) screen.findViewById(R.id.unlimited_info_extra)).getText().toString());
  }
}
