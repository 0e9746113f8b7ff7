package quadalia.myo2.arch.util;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java9.util.Objects;

/**
 * Setters that skip updates equal to the value getValue() returns; the force variants always
 * dispatch.
 */
public class SafeMutableLiveData<T> extends MutableLiveData<T> {
    /**
     * Posts even when the value equals the current one.
     */
    public void forcePostValue(@Nullable T value) {
        super.postValue(value);
    }

    /**
     * Sets even when the value equals the current one.
     */
    public void forceSetValue(@Nullable T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(@Nullable T value) {
        // Equal values, including null to null, are dropped, so observers are not notified twice.
        if(!Objects.equals(getValue(), value)) {
            super.postValue(value);
        }
    }

    @Override
    public void setValue(@Nullable T value) {
        if(!Objects.equals(getValue(), value)) {
            super.setValue(value);
        }
    }
}
