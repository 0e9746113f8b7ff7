/*
 * Runs the shop finder's empty-state screen under Robolectric, without login or backend: a place
 * typed into its search field and the keyboard's search action must finish the screen with result
 * code 2.
 */
package quadalia.myo2.shopFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop finder's empty state: a search from its search bar closes it with the empty-state result. */
@RunWith(RobolectricTestRunner.class)
public class ShopFinderEmptyTest {

  @Test
  public void searchFromTheEmptyStateClosesIt() {
    ShopFinderEmptyActivity empty = Robolectric.buildActivity(ShopFinderEmptyActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ShopFinderEmptyActivity.class)).setup().get();
    EditText search = empty.findViewById(ResourceIds.autocomplete_places);
    search.setText("Hamburg");
    // The IME_ACTION_SEARCH action acts as a keyboard search key press, so the search carries the
    // text set just before it.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertTrue(empty.isFinishing());
    // 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0); it marks a search result.
    assertEquals(2, shadowOf(empty).getResultCode());
  }
}
