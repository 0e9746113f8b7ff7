/*
 * Starts the filter screen with premium on and business off as intent extras, switches business on
 * and applies. The finished screen must hand back result code 2 with both toggles true and a
 * filter flag set.
 */
package quadalia.myo2.shopFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ToggleButton;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The shop finder's filter screen: toggles start from the caller's choice; apply hands them back. */
@RunWith(RobolectricTestRunner.class)
public class ShopFinderFilterTest {

  /**
   * JUnit 4 builds a fresh instance per test method, so each test takes the application
   * Robolectric sets up for it.
   */
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void shopFilterStartsFromTheCallersChoiceAndAppliesTheToggles() {
    ShopFinderFilterActivity filter = Robolectric.buildActivity(ShopFinderFilterActivity.class,
        new Intent(app, ShopFinderFilterActivity.class).putExtra("premium", true).putExtra("business", false)).setup().get();
    // Premium is checked without a tap only because the premium=true extra sets its starting
    // state.
    assertTrue(((ToggleButton) filter.findViewById(ResourceIds.toggle_premium)).isChecked());
    ((ToggleButton) filter.findViewById(ResourceIds.toggle_business)).setChecked(true);
    // Business was switched with setChecked, not a click, so apply must return the toggle's
    // current state, not a state recorded from clicks.
    filter.findViewById(ResourceIds.shopfinder_filter_apply).performClick();
    ShadowActivity shadow = shadowOf(filter);
    assertTrue(filter.isFinishing());
    // This is the same result code 2 that the empty-state screen returns after a search.
    assertEquals(2, shadow.getResultCode());
    Intent result = shadow.getResultIntent();
    assertTrue(result.getBooleanExtra("premium", false));
    assertTrue(result.getBooleanExtra("business", false));
    // The caller's intent never carried filter and the default here is false, so this passes only
    // if apply sets the flag itself.
    assertTrue(result.getBooleanExtra("filter", false));
  }
}
