package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import androidx.appcompat.widget.SwitchCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;

/** CLIP no screening, time of a day: switching the day off hides its times, and back hands the day back switched off. */
@RunWith(RobolectricTestRunner.class)
public class ClipNoScreeningTimeTest extends ContractScreens {

  @Test
  public void switchingTheDayOffHidesItsTimesAndBackReturnsIt() {
    ClipScheduleEntry day = new ClipScheduleEntry();
    day.setClipEnabledDay("Montag");
    day.setClipEnabledStatus("ON");
    day.setClipEnabledStartTime("08:00");
    day.setClipEnabledEndTime("17:00");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipNoScreeningTimeSelection.class).putExtra("clipEnabledDayTime", day);
    ClipNoScreeningTimeSelection screen = Robolectric.buildActivity(ClipNoScreeningTimeSelection.class, intent).setup().get();
    SwitchCompat active = screen.findViewById(ResourceIds.cns_active_day);
    assertTrue(active.isChecked());
    active.setChecked(false);
    assertEquals(View.GONE, screen.findViewById(ResourceIds.layout_from).getVisibility());

    screen.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    ClipScheduleEntry back = (ClipScheduleEntry) shadowOf(screen).getResultIntent().getSerializableExtra("clipEnabledDayTime");
    assertEquals("OFF", back.getClipEnabledStatus());
    assertEquals("Montag", back.getClipEnabledDay());
  }
}
