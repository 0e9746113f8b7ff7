/*
 * Snapshots an edit field's text as an immutable String, so later typing does not alter it.
 */
package viewstate;

import android.view.View;
import android.widget.EditText;

public class TextState implements ViewState, java.io.Serializable
{
  private final String text;

  public TextState(EditText field)
  {
    text = field.getText().toString();
  }

  @Override
  public boolean hasChanged(View view)
  {
    return hasChanged((EditText) view);
  }

  public boolean hasChanged(EditText field)
  {
    // Compares by content, so retyping the same text counts as unchanged.
    return !text.equals(field.getText().toString());
  }

  @Override
  public void restore(View view)
  {
    restore((EditText) view);
  }

  public void restore(EditText field)
  {
    field.setText(text);
  }
}
