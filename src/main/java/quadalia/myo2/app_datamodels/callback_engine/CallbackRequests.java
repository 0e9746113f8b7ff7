/*
 * Wraps a deserialized list of callback requests and reports whether it holds any.
 */
package quadalia.myo2.app_datamodels.callback_engine;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallbackRequests
		extends Model {

	@SerializedName("callbackRequests")
	private List<CallbackRequest> callbackRequests;

	@Nullable
	public List<CallbackRequest> getCallbackRequests() {
		return callbackRequests;
	}

	public boolean hasCallbackRequests() {
		// False for both a missing and an empty list.
		return this.callbackRequests != null && !this.callbackRequests.isEmpty();
	}
}
