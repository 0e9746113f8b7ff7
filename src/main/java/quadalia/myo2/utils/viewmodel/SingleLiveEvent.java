/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and the
 * wrapper observer registered in observe forwards a change only when it can atomically clear that
 * flag. As a result, the stored value is not replayed to an observer that subscribes again, and
 * with several observers only the first to run receives it.
 */
package quadalia.myo2.utils.viewmodel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Emits an empty value
     */
    public void call() {
        // Goes through the overridden setValue, so this null also sets pending and is delivered
        // once.
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers())
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

        // Deliver only values that are still pending
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
