package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import widget.ForwardingListener;

public class ExtImageButton extends ForwardingListener {
   public ExtImageButton(Context context, AttributeSet attrs) {
      // Inflated instances get the platform imageButtonStyle as their default style.
      this(context, attrs, android.R.attr.imageButtonStyle);
   }

   public ExtImageButton(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }
}
