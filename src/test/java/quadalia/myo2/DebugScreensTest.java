package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two debug screens are declared in the manifest, but nothing in this build opens them, and
 * their classes add nothing to the platform Activity: each is started directly, runs and shows an
 * empty window.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

  private static void startsEmpty(Class<? extends Activity> screen) {
    Activity activity = Robolectric.buildActivity(screen).setup().get();
    assertFalse(activity.isFinishing());
    assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
  }

  @Test
  public void debugScreensStartWithEmptyWindows() {
    startsEmpty(DebugActivity.class);
    startsEmpty(DebugWebViewActivity.class);
  }
}
