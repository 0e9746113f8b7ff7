/*
 * Builds LiveData objects that already hold a starting value, or that mirror another LiveData, so
 * callers need not create and set them in two steps.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public class LiveDataUtil {
	private LiveDataUtil() {
	}

	@NonNull
	public static <T> LiveData<T> liveDataOf(@Nullable T value) {
		final MutableLiveData<T> l = new MutableLiveData<>();
		// setValue must run on the main thread; calling any of these factories from another thread
		// throws.
		l.setValue(value);
		return l;
	}

	@NonNull
	public static <T> MediatorLiveData<T> mediatorLiveDataOf(T value) {
		final MediatorLiveData<T> l = new MediatorLiveData<>();
		l.setValue(value);
		return l;
	}

	@NonNull
	public static <T> MediatorLiveData<T> mediatorLiveDataWithSource(LiveData<T> l) {
		final MediatorLiveData<T> h = new MediatorLiveData<>();
		if (l != null) {
			// A null source yields a mediator with no source and no value. Otherwise the mediator
			// copies each emission of l while it is itself observed.
			h.addSource(l, h::setValue);
		}
		return h;
	}

	@NonNull
	public static <T> MutableLiveData<T> mutableLiveDataOf(T value) {
		// The cast holds because liveDataOf always builds a MutableLiveData.
		return (MutableLiveData<T>) liveDataOf(value);
	}

	@NonNull
	public static <T> SafeMutableLiveData<T> safeMutableLiveDataOf(T value) {
		final SafeMutableLiveData<T> l = new SafeMutableLiveData<>();
		l.setValue(value);
		return l;
	}

}
