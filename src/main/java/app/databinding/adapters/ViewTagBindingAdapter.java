/*
 * Reads and swaps objects stored on a View under a resource id; replaceTag stores the new object
 * and returns the one stored before, or null.
 */
package app.databinding.adapters;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewTagBindingAdapter {
  public static final SparseArray tagStore = new SparseArray<>();

  public static Object getTag(View view, int attrId) {
    return view.getTag(attrId);
  }

  public static Object replaceTag(View view, Object tagObject, int attrId) {
    Object oldTag = view.getTag(attrId);
    view.setTag(attrId, tagObject);
    return oldTag;
  }
}
