package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import faq2.FaqUsageId;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * The info pages that the usage screen's info links open (data option, data automatic): each shows
 * its entry of the usage monitor's info texts, which the CMS resource faq-usagemonitor points at;
 * the data automatic's text is filled with the steps that the usage screen passes.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageInfoTest extends BackendTest {

  private static void loadCms() {
    O2Application app = (O2Application) RuntimeEnvironment.getApplication();
    AtomicBoolean loaded = new AtomicBoolean();
    app.updateCmsEntry(() -> loaded.set(true));
    LoggedIn.await(loaded::get);
  }

  /** The intent that the usage screen's info links build. */
  private static Intent info(Class<?> screen, FaqUsageId target) {
    return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRAS_TARGET", target);
  }

  /** One process, one app: both pages in one test (the app's repositories are one per process). */
  @Test
  public void infoPagesShowTheirEntries() {
    loadCms();
    MibeVoInfoActivity dataOption = Robolectric.buildActivity(MibeVoInfoActivity.class, info(MibeVoInfoActivity.class, FaqUsageId.INFO_USAGEVIEW)).setup().get();
    TextView headline = dataOption.findViewById(R.id.mibevoDetailsHeadlineTV);
    LoggedIn.await(() -> "Was ist eine Datenoption?".equals(headline.getText().toString()));
    assertEquals("Mit einer Datenoption erhalten Sie zusätzliches Highspeed-Volumen bis zum Ende des Abrechnungszeitraums.",
        ((TextView) dataOption.findViewById(R.id.mibevoDetailsTextTV)).getText().toString());

    // The usage screen passes the steps of the current data automatic: 2 steps of 1024 MB for 2.99 EUR.
    Intent steps = info(DataAutomaticActivity.class, FaqUsageId.INFO_DATAAUTOMATIC).putExtra("times", 2).putExtra("dataVolumeMB", 1024.0).putExtra("price", 2.99);
    DataAutomaticActivity dataAutomatic = Robolectric.buildActivity(DataAutomaticActivity.class, steps).setup().get();
    TextView automaticHeadline = dataAutomatic.findViewById(R.id.dataAutomaticHeadlineTV);
    LoggedIn.await(() -> "Was ist die Datenautomatik?".equals(automaticHeadline.getText().toString()));
    assertEquals("Ist Ihr Highspeed-Volumen verbraucht, erhalten Sie automatisch bis zu 2-mal 1024 MB für je 2,99 EUR.",
        ((TextView) dataAutomatic.findViewById(R.id.dataAutomaticTextTV)).getText().toString());
  }
}
