/*
 * LiveData that drops a set or a post equal to the current value under Objects.equals, so
 * observers are not notified for repeats; setValueForce skips that check.
 */
package app.base.nav;

import androidx.lifecycle.MutableLiveData;

import java9.util.Objects;

/**
 * Subtype of {@link androidx.lifecycle.MutableLiveData} that avoids setting identical values.
 */
public class DistinctMutableLiveData<T> extends MutableLiveData<T> {
    public void setValueForce(T value) {
        super.setValue(value);
    }
    @Override
    public void postValue(T value) {
        // Compares against the value already set, not against a post still waiting to be applied.
        if(!Objects.equals(getValue(), value)) {
            super.postValue(value);
        }
    }
    @Override
    public void setValue(T value) {
        Object currentValue = getValue();
        if(!Objects.equals(currentValue, value)) {
            super.setValue(value);
        }
    }
}
