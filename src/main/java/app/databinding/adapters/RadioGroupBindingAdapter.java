/*
 * Two-way binding helpers for a RadioGroup's checked button id: setCheckedRadio writes the bound
 * id and setCheckedChangeListener reports changes back.
 */
package app.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public abstract class RadioGroupBindingAdapter {
  public static void setCheckedRadio(RadioGroup radioGroup, int checkedId) {
    // Only a differing id is checked, so re-applying the current selection leaves the group
    // untouched.
    if (checkedId != radioGroup.getCheckedRadioButtonId()) {
      radioGroup.check(checkedId);
    }
  }

  public static void setCheckedChangeListener(final RadioGroup radioGroup, final RadioGroup.OnCheckedChangeListener changeListener, final InverseBindingListener onCheckedAttrChanged) {
    if (onCheckedAttrChanged == null) {
      radioGroup.setOnCheckedChangeListener(changeListener);
    }
    else {
      // With an inverse-binding listener, one wrapper calls the caller's listener, if any, and
      // then signals the binding.
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
          if (changeListener != null) {
            changeListener.onCheckedChanged(group, checkedId);
          }
          onCheckedAttrChanged.onChange();
        }
      });
    }
  }
}
