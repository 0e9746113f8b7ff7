package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.ButtonBinding2;
import app.databinding.UsageMonitorBinding;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * The data automatic item of the home screen's usage monitor: its click (the item binding's click
 * handler, which calls UsageMonitorViewModel.showDialog) opens the data automatic info with the
 * steps of the line's data pack (the driver's line: two steps of 1024 MB for 2.99 EUR each).
 * As the app is written the item stays hidden and the fragment puts the bucket info on its button,
 * so the test calls the item's click handler itself.
 */
@RunWith(RobolectricTestRunner.class)
public class DataAutomaticItemTest extends BackendTest {

  @Test
  public void itemClickOpensTheInfoWithTheLinesSteps() throws Exception {
    Fragment usage = LoggedIn.homeUsage(LoggedIn.loginToHome("01761234502", "Fahrer#2024"));
    MobileUsageNationalFragment national =
        (MobileUsageNationalFragment) usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    UsageMonitorBinding binding = MobileUsageNationalFragment.Companion.getBindingOf(national);
    // The usage is in once the min/SMS section shows (the fragment binds the item's click then).
    LoggedIn.await(() -> binding.switchSection.switchLayout.getVisibility() == View.VISIBLE);

    ButtonBinding2 item = (ButtonBinding2) binding.baseUsage;
    item.onItemClick(1, item.button);
    ShadowLooper.idleMainLooper();

    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DataAutomaticActivity.class.getName(), open.getComponent().getClassName());
    DataAutomaticActivity screen = Robolectric.buildActivity(DataAutomaticActivity.class, open).setup().get();
    TextView headline = screen.findViewById(R.id.dataAutomaticHeadlineTV);
    LoggedIn.await(() -> "Was ist die Datenautomatik?".equals(headline.getText().toString()));
    assertEquals("Ist Ihr Highspeed-Volumen verbraucht, erhalten Sie automatisch bis zu 2-mal 1024 MB für je 2,99 EUR.",
        ((TextView) screen.findViewById(R.id.dataAutomaticTextTV)).getText().toString());

    // once a deactivation is stored, the screen opened again no longer offers it
    AppSettings.getInstance(screen).putInt(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED, 1);
    DataAutomaticActivity again = Robolectric.buildActivity(DataAutomaticActivity.class, open).setup().get();
    assertEquals(View.GONE, again.findViewById(ResourceIds.deactivationButton).getVisibility());
  }
}
