package quadalia.myo2.mibevo.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import quadalia.myo2.R;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1RM;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The 4x1 roaming usage widget (UMWidgetProvider4x1RM) placed for a line with a world zone 2 pack: the update service
 * fills the roaming view with the data roamed in the pack's zone. The usage model takes the roaming zones from the
 * packs only for usage without the business counter groups, so the line's usage comes without them.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageWidgetRoamingZonesTest extends BackendTest {

  @Test
  public void placedWidgetShowsTheDataRoamedInTheZoneOfTheRoamingPack() throws Exception {
    // Lukas Brandt's line: its world zone 2 pack, 312.5 MB roamed in tariff zone 2
    Stored.setUsageWithoutCounterGroups(backend, "C-300001", true);
    Context app = RuntimeEnvironment.getApplication();
    UsageWidgetTest.launchAndLogIn(app, "01761234601", "Reise#2024");
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(UMWidgetProvider4x1RM.class, R.layout.o2theme_widget_base_4x1_international);
    UsageWidgetTest.runQueuedUpdate(app);

    View widget = widgets.getViewFor(id);
    assertEquals(View.GONE, widget.findViewById(R.id.info_layout).getVisibility());
    assertEquals(View.VISIBLE, widget.findViewById(R.id.o2theme_widget_roaming).getVisibility());
    assertEquals("Inklusive in Weltzone 2", UsageWidgetTest.text(widget, R.id.data1_title));
    assertEquals("312.5", UsageWidgetTest.text(widget, R.id.data1_value));
  }
}
