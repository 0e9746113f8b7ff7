/*
 * Image button with no added behaviour. Inflation goes through the two-argument constructor, which
 * supplies the platform imageButtonStyle as the default style attribute.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class ExtImageButton extends AppCompatImageButton {
   public ExtImageButton(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.imageButtonStyle);
   }

   public ExtImageButton(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }
}
