/*
 * Contract for one check box that wraps an item of type I, shows a Spanned label and keeps its
 * checked state in a MutableLiveData that must not be null.
 */
package quadalia.myo2.zalnorix.activation.utils;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public interface CheckBoxItem<I> {
    I getItem();
    Spanned getLabel();
    void setChecked(boolean isChecked);

    @NonNull
    MutableLiveData<Boolean> getChecked();
}
