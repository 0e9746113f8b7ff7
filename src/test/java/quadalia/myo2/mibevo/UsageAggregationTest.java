package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.usage3.SubscriptionUsage;
import app.usage3.UsageSubscription;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendTest;
import velsalix.StatusText;

/**
 * The usage model aggregates usage with counter groups the B2B way (the home roaming card's world
 * zone 2 figure, a B2C figure, stays 0) and usage without counter groups the B2C way (the data
 * roamed in the world zone 2 pack's zones).
 */
@RunWith(RobolectricTestRunner.class)
public class UsageAggregationTest extends BackendTest {

  @Test
  public void usageWithoutCounterGroupsIsAggregatedTheB2CWay() throws Exception {
    Fragment roaming = UsageScreens.openRoamingTab("01761234601", "Reise#2024");
    StatusText link = roaming.getView().findViewById(ResourceIds.usage_worldzone2_link);
    link.performClick();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    UsageMonitorModel model = (UsageMonitorModel) open.getSerializableExtra("usageAggregator");
    assertEquals(model.getWorldZone2DisplayUsageWithUnit(), link.getText().toString());
    assertFalse(link.getText().toString(), link.getText().toString().contains("312"));

    // the same line's usage without its counter groups
    UsageSubscription usageData = model.getMibeVo();
    Field groups = SubscriptionUsage.class.getDeclaredField("usageGroups");
    groups.setAccessible(true);
    groups.set(usageData.getUsages(), null);
    UsageMonitorModel b2c = new UsageMonitorModel(model.getSubscription(), usageData);
    String roamed = b2c.getWorldZone2DisplayUsageWithUnit();
    assertTrue(roamed, roamed.matches("312[.,]5 MB"));
  }
}
