/*
 * Sets how long the newest stored connection lasts, logs in as the prepaid line and builds the
 * connection details screen directly. Once the screen holds its loaded itemised bill, the test
 * reads the text of each row in the list layout.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.itemised.ConnectionDetailsActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The itemised bill of a prepaid line lists the line's connections from the backend, newest first; a connection of
 * more than a day shows its full hours.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemisedBillTest extends BackendTest {

  @Test
  public void connectionsOfThePrepaidLineAreListedNewestFirst() {
    // 25 × 3600 + 185 = 90185 seconds, that is 25 h 3 min 5 s, which the first row must show as
    // 25:03:05, with the hours not wrapped at 24.
    Stored.setNewestConnectionDuration(backend, "C-200001", 25 * 3600 + 185);
    LoggedIn.login("01709876501", "Prepaid!2024");
    ConnectionDetailsActivity screen = Robolectric.buildActivity(ConnectionDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ConnectionDetailsActivity.class)).setup().get();
    // The itemised bill stays null until loaded, and the rows are read only after that.
    LoggedIn.await(() -> screen.itemisedBill != null);
    ViewGroup rows = screen.findViewById(ResourceIds.connectionDetailsLL);
    assertEquals(2, rows.getChildCount());
    String first = ((TextView) rows.getChildAt(0)).getText().toString();
    String second = ((TextView) rows.getChildAt(1)).getText().toString();
    // (?s) lets the dot match line breaks in the multi-line row text, and [.,] accepts either
    // decimal separator for the price.
    assertTrue(first, first.contains("04215550199") && first.contains("25:03:05") && first.matches("(?s).*0[.,]27.*"));
    assertTrue(second, second.contains("01761234501") && second.matches("(?s).*0[.,]09.*"));
    // The loaded bill also carries the start of its period.
    assertNotNull(screen.itemisedBill.getStartAt());
  }
}
