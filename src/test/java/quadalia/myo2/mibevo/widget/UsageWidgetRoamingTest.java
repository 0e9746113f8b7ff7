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

/**
 * The 4x1 roaming usage widget (UMWidgetProvider4x1RM), which fills its roaming view with the line's roaming zones:
 * placed for a line whose packs include no roaming zones, the update service hides the roaming view and says that
 * roaming is not included.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageWidgetRoamingTest extends BackendTest {

  @Test
  public void placedWidgetSaysRoamingIsNotIncluded() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    UsageWidgetTest.launchAndLogIn(app);
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(UMWidgetProvider4x1RM.class, R.layout.o2theme_widget_base_4x1_international);
    UsageWidgetTest.runQueuedUpdate(app);

    View widget = widgets.getViewFor(id);
    assertEquals(View.VISIBLE, widget.findViewById(R.id.info_layout).getVisibility());
    assertEquals(View.GONE, widget.findViewById(R.id.o2theme_widget_roaming).getVisibility());
    assertEquals(app.getString(R.string.widget_roaming_not_included_info_text), UsageWidgetTest.text(widget, R.id.info_text));
  }
}
