/*
 * Contract for the activity hosting the cancellation screens, adding a success flag to result
 * delivery.
 */
package quadalia.myo2.udp.cancellation;

import app.screen.binding.ResultListener;

import androidx.lifecycle.MediatorLiveData;

public interface CancellationHost extends ResultListener {
	MediatorLiveData<Boolean> getSuccessLiveData();
}
