/*
 * Snapshots an adapter view's selected item id so it can later tell whether the selection changed
 * and reselect the same item.
 */
package viewstate;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class AdapterSelectionState implements ViewState, java.io.Serializable
{
  /**
   * The adapter's item id, not a position, so it still matches after the items are reordered.
   */
  private final long selectedItemId;

  public AdapterSelectionState(AdapterView<Adapter> spinner)
  {
    selectedItemId = spinner.getSelectedItemId();
  }

  @Override
  public boolean hasChanged(View view)
  {
    return hasChanged((AdapterView) view);
  }

  public boolean hasChanged(AdapterView<Adapter> spinner)
  {
    return selectedItemId != spinner.getSelectedItemId();
  }

  @Override
  public void restore(View view)
  {
    restore((AdapterView) view);
  }

  /**
   * Scans positions for the first item whose id matches. When none matches, the current selection
   * is left as it is.
   */
  public void restore(AdapterView<Adapter> spinner)
  {
    for (int index = 0; index < spinner.getCount(); ++index)
    {
      if (spinner.getItemIdAtPosition(index) == selectedItemId)
      {
        spinner.setSelection(index);
        break;
      }
    }
  }
}
