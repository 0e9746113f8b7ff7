/*
 * Abstract ConstraintLayout base implementing B_2, constructed with a null context and carrying a
 * shared static debugMode flag.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.B_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements B_2 {
  public static boolean debugMode = false;

  protected BaseConstraintLayout() {
    super(null);
  }
}
