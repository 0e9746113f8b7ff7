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
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider2x2;
import stubs.backend.BackendTest;

/** The 2x2 usage widget, which has its own usage layout: placed, the update service fills it with the line's data used. */
@RunWith(RobolectricTestRunner.class)
public class UsageWidget2x2Test extends BackendTest {

  @Test
  public void placedWidgetShowsTheDataUsed() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    UsageWidgetTest.launchAndLogIn(app);
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(UMWidgetProvider2x2.class, R.layout.o2theme_widget_2x2_base);
    UsageWidgetTest.runQueuedUpdate(app);

    View widget = widgets.getViewFor(id);
    assertEquals(View.GONE, widget.findViewById(R.id.info_layout).getVisibility());
    assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_usage).getVisibility());
    assertEquals("4.2 GB verbraucht", UsageWidgetTest.text(widget, R.id.widget_usage_usage)); // 3412.5 MB + 820 MB on the two SIM cards
  }
}
