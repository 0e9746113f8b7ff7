/*
 * View helpers: a depth-first search for a particular kind of EditText under a view, and a lookup
 * of the system navigation bar height for the current orientation.
 */
package quadalia.myo2.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public abstract class ViewUtils {

  public static boolean hasEditText(View view){
    return findEditText(view) != null;
  }

  /**
   * Walks children in order and recurses into nested groups, returning the first EditText whose
   * input type has bit 0x80 set. The passed view itself is never tested, and a view that is not a
   * group gives null.
   */
  public static View findEditText(View view) {
    if (view instanceof ViewGroup) {
      for (int i=0;i < ((ViewGroup) view).getChildCount() ;i++) {
        View current = ((ViewGroup) view).getChildAt(i);

        // A nested group is replaced by its search result, so a null result falls through and the
        // loop moves on to the next sibling.
        if (current instanceof ViewGroup) {
          current = findEditText(current);
        }

        if (current instanceof EditText) {
          if (0 != (((EditText) current).getInputType() & 0x80)) {
            return current;
          }
        }
      }
    }

    return null;
  }

  // navigation_bar_height_landscape - landscape orientation
  @SuppressLint("DiscouragedApi")
  public static int getNavigationBarHeight(Context context) {
    // Looks up the framework dimen by name, in its portrait or landscape form. getIdentifier
    // returns 0 when no such resource exists, and this method then returns a height of 0.
    Resources resources = context.getResources();
    int orientation = context.getResources().getConfiguration().orientation;
    int resourceId;
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    } else {
      resourceId = resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
    }
    if (resourceId > 0) {
      return resources.getDimensionPixelSize(resourceId);
    }
    return 0;
  }
}
