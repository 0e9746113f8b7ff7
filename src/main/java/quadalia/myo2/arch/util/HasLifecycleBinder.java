/*
 * Describes objects that bind LiveData observers to a LifecycleOwner. Its static helpers carry the
 * shared logic, so implementations such as LifecycleBase delegate bind and bindOnce to them.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.view.viewmodel.Action;

import androidx.annotation.Nullable;

public interface HasLifecycleBinder {

	static void bindObserver(HasLifecycleBinder binder, LiveData data, Observer observer) {
		// LiveData removes this observer by itself once the owner reaches DESTROYED.
		data.observe(binder.getLifecycleOwner(), observer);
	}

	// Observes until a non-loading response arrives, then removes itself
	static void bindCallbackOnce(HasLifecycleBinder lifecycleBinder,
								 final LiveData data,
								 final Action callback) {
		// Null responses are skipped without calling back or unsubscribing. Loading responses
		// still reach the callback. Example: loading then success gives two callbacks, and the
		// observer is removed just before the second one.
		Observer<ApiResponse> observer = new Observer<ApiResponse>() {
			@Override
			public void onChanged(@Nullable ApiResponse response) {
				if (response != null) {
					if (!response.isLoading()) {
						data.removeObserver(this);
					}
					callback.apply(response);
				}
			}
		};
		data.observe(lifecycleBinder.getLifecycleOwner(), observer);
	}

	@NonNull
	LifecycleOwner getLifecycleOwner();

	<T> void bind(@NonNull LiveData<T> data, @NonNull Observer<T> observer);

	<T> void bindOnce(@NonNull LiveData<ApiResponse<T>> data, @NonNull Action<ApiResponse<T>> action);

}
