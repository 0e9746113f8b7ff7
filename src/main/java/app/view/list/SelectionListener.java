package app.view.list;

import android.view.ViewGroup;

/**
 * The listener to add to a container as a tag view that all
 * selections will be notified.
 */
public interface SelectionListener {

  /**
   * group is the container whose selection changed. item is its newly selected item.
   */
  void onSelectionChanged(ViewGroup group, Object item);

}
