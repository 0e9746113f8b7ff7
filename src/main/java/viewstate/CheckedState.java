/*
 * Remembers whether a compound button was checked, so a change can be detected and reverted.
 */
package viewstate;

import android.view.View;
import android.widget.CompoundButton;

public class CheckedState implements ViewState, java.io.Serializable
{
  private final boolean isChecked;

  public CheckedState(CompoundButton button)
  {
    isChecked = button.isChecked();
  }

  @Override
  public boolean hasChanged(View view)
  {
    // Any other view type makes this cast throw ClassCastException.
    return hasChanged((CompoundButton) view);
  }

  public boolean hasChanged(CompoundButton button)
  {
    return isChecked != button.isChecked();
  }

  @Override
  public void restore(View view)
  {
    restore((CompoundButton) view);
  }

  public void restore(CompoundButton button)
  {
    button.setChecked(isChecked);
  }
}
