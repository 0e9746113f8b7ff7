/*
 * Data-binding helpers for a CompoundButton's checked state: setChecked writes a bound boolean
 * into the view, and setCheckedChangeListener installs the listener that reports changes back,
 * which two-way binding of the checked state needs.
 */
package app.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public abstract class CompoundButtonBindingAdapter {
  public static void setChecked(CompoundButton compoundButton, boolean checked) {
    // Only a differing value is written, so re-applying the current state leaves the button
    // untouched.
    if (compoundButton.isChecked() != checked) {
      compoundButton.setChecked(checked);
    }
  }

  public static void setCheckedChangeListener(final CompoundButton compoundButton, final CompoundButton.OnCheckedChangeListener changeListener, final InverseBindingListener onCheckedAttrChanged) {
    if (onCheckedAttrChanged == null) {
      compoundButton.setOnCheckedChangeListener(changeListener);
    }
    else {
      compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
          if (changeListener != null) {
            changeListener.onCheckedChanged(compoundButton, checked);
          }
          onCheckedAttrChanged.onChange();
        }
      });
    }
  }
}
