/*
 * Image view with no added behaviour. The two-argument constructor forwards to the three-argument
 * form with a default style attribute of 0.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ExtImageView extends AppCompatImageView {
   public ExtImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ExtImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
