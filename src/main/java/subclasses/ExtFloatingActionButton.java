/*
 * Floating action button whose two-argument constructor uses the platform button style attribute
 * as its default, and which adds a setter that tints its background with one solid colour.
 */
package subclasses;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExtFloatingActionButton extends FloatingActionButton {
   public ExtFloatingActionButton(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.buttonStyle);
   }

   public ExtFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public void setBackgroundTint(int color) {
      // The colour becomes a single-state ColorStateList, so the same tint applies in every state.
      ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
   }
}
