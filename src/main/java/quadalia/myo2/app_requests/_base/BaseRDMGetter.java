/*
 * Base for getters that fetch the data described by a RequestModel for an RDMGetterListener. get
 * stores the listener and calls the subclass's requestData with a refresh decision built from the
 * model's flags.
 */
package quadalia.myo2.app_requests._base;

import model.RequestModel;

import android.content.Context;

public abstract class BaseRDMGetter {
	private Context context;
	private RequestModel requestableDataModel;

	private RDMGetterListener listener;

	//
	//  Constructors
	//

	public BaseRDMGetter(Context context, RequestModel requestableDataModel) {
		this.context = context;
		this.requestableDataModel = requestableDataModel;
	}

	//
	//  Methods
	//

	public void get(RDMGetterListener listener, boolean refresh, boolean manualRefresh) {
		this.listener = listener;
		// refresh is true only if the model is refreshable, the caller asks for a refresh, and
		// either manual-only refresh is off or this is a manual refresh. Example: a refreshable,
		// manual-only model with refresh=true and manualRefresh=false gives false.
		requestData(isRefreshable() && refresh && ((!isOnlyManualRefreshable()) || (isOnlyManualRefreshable() && manualRefresh)));
	}

	//
	//  Helpers
	//

	public Context getContext() {
		return context;
	}

	public RDMGetterListener getListener() {
		return listener;
	}


	public boolean getPredeliver() {
		return requestableDataModel.getPredeliver();
	}

	public boolean getWithProgress() {
		return requestableDataModel.getWithProgress();
	}

	public boolean isOnlyManualRefreshable() {
		return requestableDataModel.isOnlyManualRefreshable();
	}

	public boolean isRefreshable() {
		return requestableDataModel.isRefreshable();
	}

	//
	//  Custom Methods
	//

	public abstract void requestData(boolean refresh);

}
