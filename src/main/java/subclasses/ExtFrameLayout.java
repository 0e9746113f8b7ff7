/*
 * FrameLayout with no added behaviour. The two-argument constructor forwards to the three-argument
 * form with a default style attribute of 0.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExtFrameLayout extends FrameLayout {
   public ExtFrameLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ExtFrameLayout(Context context, AttributeSet attrs, int defStyledAttr) {
      super(context, attrs, defStyledAttr);
   }
}
