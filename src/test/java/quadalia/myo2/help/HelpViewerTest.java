/*
 * Starts the help viewer with a title and a text in its helptitle and helptext extras. It checks
 * that its two text views show them unchanged, without any backend.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help viewer shows the help text that its caller hands it. */
@RunWith(RobolectricTestRunner.class)
public class HelpViewerTest {

  /**
   * JUnit makes a fresh test instance for each test method, so this field is read again for every
   * test.
   */
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void helpViewerShowsTheTitleAndTextItIsGiven() {
    // The extras are set on the starting intent before setup, so the values are in place when the
    // activity is created.
    HelpViewerActivity viewer = Robolectric.buildActivity(HelpViewerActivity.class,
        new Intent(app, HelpViewerActivity.class).putExtra("helptitle", "Roaming").putExtra("helptext", "So telefonieren Sie im Ausland.")).setup().get();
    // getText returns a CharSequence, so it is turned into a String for the equality check.
    assertEquals("Roaming", ((TextView) viewer.findViewById(ResourceIds.help_viewer_title)).getText().toString());
    assertEquals("So telefonieren Sie im Ausland.", ((TextView) viewer.findViewById(ResourceIds.help_viewer_text)).getText().toString());
  }
}
