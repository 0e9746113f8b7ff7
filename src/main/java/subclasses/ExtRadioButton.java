/*
 * Radio button that plays a call-to-action selection vibration on each click before forwarding the
 * click to a caller's listener. setOnClickListener wraps every listener, including null, in a
 * lambda that calls handleClick. onFinishInflate installs that wrapper when no listener exists, so
 * inflated buttons vibrate even without one. Touches are offered to a movement method first, if
 * one is set.
 */
package subclasses;

import app.haptics.VibrationPlayer;
import app.haptics.VibrationEvent;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that reports a call-to-action selection when clicked.
 */
public class ExtRadioButton extends AppCompatRadioButton {

  /**
   * Null until onFinishInflate runs or the first click creates it.
   */
  public VibrationPlayer vibrationPlayer;

  public ExtRadioButton(final Context context, final AttributeSet attrs) {
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public ExtRadioButton(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public int[] onCreateDrawableState(final int extraSpace) {
    return super.onCreateDrawableState(extraSpace);
  }

  /**
   * vibrationPlayer is assigned in onFinishInflate, or here when the button was not inflated.
   */
  private void handleClick(final OnClickListener l, final View v) {
    if (vibrationPlayer == null) {
      vibrationPlayer = VibrationPlayer.forView(this);
    }
    vibrationPlayer.vibrateForEvent(VibrationEvent.CALL_TO_ACTION_SELECTION);
    // A null listener still gets the vibration; only the forwarding is skipped.
    if (l != null) {
      l.onClick(v);
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    vibrationPlayer = VibrationPlayer.forView(this);

    // Installing a null listener routes clicks through handleClick. Any listener already present
    // came through the overridden setter and is already wrapped, so it is left alone.
    if (!hasOnClickListeners()) {
      setOnClickListener(null);
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    // Lets a movement method, such as one for spanned text, consume the touch before the button's
    // own handling; the text is cast to Spannable for that call.
    if (getMovementMethod() != null
        && getMovementMethod().onTouchEvent(this, (Spannable) getText(), event)) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void setOnClickListener(final OnClickListener l) {
    // The caller's listener is captured in the lambda and runs after the vibration.
    super.setOnClickListener(v -> ExtRadioButton.this.handleClick(l, v));
  }
}
