/*
 * Switch that plays a call-to-action toggle vibration when its checked state changes and then
 * forwards the change to a caller's listener. setOnCheckedChangeListener stores the caller's
 * listener in checkedListener and registers a lambda that calls notifyCheckedChanged instead.
 */
package subclasses;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that reports a call-to-action toggle when its checked state changes.
 */
public class ExtSwitch extends SwitchCompat {

  /**
   * Holds the caller's listener; the framework sees only the wrapping lambda.
   */
  public OnCheckedChangeListener checkedListener;
  public VibrationPlayer vibrationPlayer;

  public ExtSwitch(final Context context, final AttributeSet attrs) {
    this(context, attrs, android.R.attr.switchStyle);
  }

  public ExtSwitch(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void notifyCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // vibrationPlayer is assigned in onFinishInflate, or here when the switch was not inflated.
    if (vibrationPlayer == null) {
      vibrationPlayer = VibrationPlayer.forView(this);
    }
    // Vibrates even when checkedListener is null, as long as the wrapper has been registered.
    vibrationPlayer.vibrateForEvent(VibrationEvent.CALL_TO_ACTION_TOGGLE);
    if (checkedListener != null) {
      checkedListener.onCheckedChanged(buttonView, isChecked);
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    vibrationPlayer = VibrationPlayer.forView(this);

    // setOnClickListener makes the view clickable even when it is given null.
    if (!hasOnClickListeners()) {
      setOnClickListener(null);
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    // Lets a movement method consume the touch before the switch handles it; the text is cast to
    // Spannable for that call.
    if (this.getMovementMethod() != null
        && getMovementMethod().onTouchEvent(this, (Spannable) getText(), event)) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void setOnCheckedChangeListener(final OnCheckedChangeListener l) {
    // Vibration depends on this method having been called, even with null, because onFinishInflate
    // installs a click listener, not a checked-change one.
    this.checkedListener = l;
    super.setOnCheckedChangeListener((buttonView, isChecked) -> ExtSwitch.this
        .notifyCheckedChanged(buttonView, isChecked));
  }
}
