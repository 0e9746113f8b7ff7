/*
 * Keeps a list's integer selection so a change can be detected and the selection restored.
 */
package viewstate;

import android.view.View;

import velsalix.ExtLayoutList;

public class ListSelectionState implements ViewState, java.io.Serializable
{
  private final int selectedItemId;

  public ListSelectionState(ExtLayoutList spinner)
  {
    // The value from getSelection is stored as it is and handed back to setSelection on restore.
    selectedItemId = spinner.getSelection();
  }

  @Override
  public boolean hasChanged(View view)
  {
    return hasChanged((ExtLayoutList) view);
  }

  public boolean hasChanged(ExtLayoutList spinner)
  {
    return selectedItemId != spinner.getSelection();
  }

  @Override
  public void restore(View view)
  {
    restore((ExtLayoutList) view);
  }

  public void restore(ExtLayoutList spinner)
  {
    spinner.setSelection(selectedItemId);
  }
}
