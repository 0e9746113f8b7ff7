/*
 * Follows the CLIP screen's every-day row into the screen for one day's times and back again. The
 * contract screen is opened once its CLIP link text shows, and the CLIP screen is reached from its
 * row. The day screen is then built from the intent that the CLIP screen started for a result. The
 * two activities are built separately, so the day's result reaches the CLIP screen only when it is
 * handed over with receiveResult.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import stubs.backend.BackendTest;

/**
 * CLIP no screening, time of a day, opened from the CLIP screen's every-day row (Monday's entry): the start field
 * picks a time and shows and hands it back as HH:mm, switching the day off hides its times, and back hands the day
 * back switched off, so the CLIP screen's row shows "Aus".
 */
@RunWith(RobolectricTestRunner.class)
public class ClipNoScreeningTimeTest extends BackendTest {

  @Test
  public void switchingTheDayOffHidesItsTimesAndTheClipScreenShowsItOff() throws Exception {
    ContractActivity contract = ContractPackOffersTest.openContract(RuntimeEnvironment.getApplication().getString(StringResourceIds.Cont_CNS_Link)).get();
    ClipNoScreeningActivity clip = ClipNoScreeningReopenTest.clipScreen(ClipNoScreeningReopenTest.tapClipRow(contract));
    TextView everyDay = clip.findViewById(ResourceIds.tvAllDaysTime);
    assertEquals("08:00 - 18:00 Uhr", everyDay.getText().toString());
    clip.findViewById(ResourceIds.layout_common_days).performClick();
    // The started-for-result record holds the intent that opened the day screen; the same intent
    // goes back into receiveResult at the end, so the CLIP screen can match the answer to this
    // start.
    IntentForResult open = shadowOf(clip).getNextStartedActivityForResult();
    ClipNoScreeningTimeSelection day = Robolectric.buildActivity(ClipNoScreeningTimeSelection.class, open.intent).setup().get();
    SwitchCompat active = day.findViewById(ResourceIds.cns_active_day);
    assertTrue(active.isChecked());
    TextView from = day.findViewById(ResourceIds.dp_from);
    from.performClick();
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // Sets the picker to 7 hours 30 minutes; the positive button then runs the screen's listener,
    // which writes "07:30" with the leading zero, not "7:30".
    time.updateTime(7, 30);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals("07:30", from.getText().toString());
    // Switching off takes the start row out of the layout (GONE, not just invisible), while the
    // time picked above stays in the day's entry.
    active.setChecked(false);
    assertEquals(View.GONE, day.findViewById(ResourceIds.layout_from).getVisibility());

    // Back goes through the dispatcher, so the screen's own back handling runs: it finishes with
    // RESULT_OK rather than being cancelled.
    day.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(day.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(day).getResultCode());
    // The entry handed back under clipEnabledDayTime still carries the 07:30 start even though the
    // day is switched off.
    assertEquals("07:30", ((ClipScheduleEntry) shadowOf(day).getResultIntent().getSerializableExtra("clipEnabledDayTime")).getClipEnabledStartTime());
    shadowOf(clip).receiveResult(open.intent, shadowOf(day).getResultCode(), shadowOf(day).getResultIntent());
    // Once it receives the off entry, the every-day row changes from "08:00 - 18:00 Uhr" to "Aus"
    // and stays on screen.
    assertEquals("Aus", everyDay.getText().toString());
    assertTrue(everyDay.isShown());
  }
}
