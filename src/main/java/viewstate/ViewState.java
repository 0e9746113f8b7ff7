/*
 * Serializable snapshot of one view's value that can be compared and restored.
 */
package viewstate;

import android.view.View;

public interface ViewState extends java.io.Serializable
{
  boolean hasChanged(View view);

  void restore(View view);
}
