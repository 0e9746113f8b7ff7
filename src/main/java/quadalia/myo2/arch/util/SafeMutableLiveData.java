/*
 * LiveData that drops updates equal to its current value, plus force variants that deliver anyway.
 * Values passed to postValue reach the overridden setValue on the main thread, and the equality
 * check runs there.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import java9.util.Objects;

public class SafeMutableLiveData<T> extends MutableLiveData<T> {
    /**
     * forcePostValue sets this so its later delivery passes the equality check. Any setValue that
     * runs while it is set also passes, and clears it.
     */
    private volatile boolean mForcePending;
    public void forcePostValue(@Nullable T value) {
        mForcePending = true;
        super.postValue(value);
    }

    public void forceSetValue(@Nullable T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(@Nullable T value) {
        // Equal values, including null to null, are dropped on delivery, so observers are not notified twice.
        super.postValue(value);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        if(mForcePending || !Objects.equals(getValue(), value)) {
            mForcePending = false;
            super.setValue(value);
        }
    }
}
