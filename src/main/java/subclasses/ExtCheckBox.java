/*
 * Checkbox that plays a selection vibration on every click before any caller's listener runs.
 * setOnClickListener wraps each listener it is given, including null, in notifyClick.
 * onFinishInflate installs a wrapped null listener when none is set, so an inflated checkbox
 * vibrates even without a handler. Touches go first to the text's movement method, so links in a
 * spannable label can take them.
 */
package subclasses;

import app.haptics.VibrationPlayer;
import app.haptics.VibrationEvent;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ExtCheckBox extends AppCompatCheckBox {
   public VibrationPlayer vibrationPlayer;

   public ExtCheckBox(Context context, AttributeSet attrs) {
      // The default style is the platform checkbox style.
      this(context, attrs, android.R.attr.checkboxStyle);
   }

   public ExtCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      this.vibrationPlayer = VibrationPlayer.forView(this);
      // Passing null still installs the vibrating wrapper, because the override below wraps null
      // as well.
      if (!this.hasOnClickListeners()) {
         this.setOnClickListener(null);
      }

   }

   @Override
   public void setOnClickListener(OnClickListener l) {
      // The caller's listener is captured in the lambda. Calling this again replaces the whole
      // wrapper, so only the latest listener runs.
      super.setOnClickListener((clickedView) -> this.notifyClick(l, clickedView));
   }

   public final void notifyClick(OnClickListener delegate, View clickedView) {
      // vibrationPlayer is assigned in onFinishInflate, or here when the checkbox was not inflated.
      if (this.vibrationPlayer == null) {
         this.vibrationPlayer = VibrationPlayer.forView(this);
      }
      this.vibrationPlayer.vibrateForEvent(VibrationEvent.CALL_TO_ACTION_SELECTION);
      if (delegate != null) {
         delegate.onClick(clickedView);
      }

   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // When a movement method is set, the text is cast to Spannable and the movement method sees
      // the event first; if it returns true, the checkbox's own touch handling is skipped.
      if (this.getMovementMethod() != null && this.getMovementMethod().onTouchEvent(this, (Spannable)this.getText(), event)) {
         return true;
      } else {
         return super.onTouchEvent(event);
      }
   }
}
