/*
 * Adapts GetCallSettingsRequest to the BaseRDMGetter contract. requestData builds a new request
 * with the getter's context and progress flag, gives it the getter's predeliver setting, starts
 * it, and forwards every outcome to the getter's listener.
 */
package quadalia.myo2.app_requests.sim;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class CallSettingsGetterRDM extends BaseRDMGetter {

    public CallSettingsGetterRDM(Context context, RequestModel requestModel) {
        super(context, requestModel);
    }


    @Override
    public void requestData(boolean isRefresh) {

        // Cancel, data and failure all reach the listener through onData, so the listener has to
        // tell them apart from the RequestResult itself.
        final GetCallSettingsRequest getCallSettingsRequest = new GetCallSettingsRequest(getContext(), getWithProgress()) {

            @Override
            public void onCancel(RequestResult result) {
                CallSettingsGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onData(RequestResult result) {
                CallSettingsGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                CallSettingsGetterRDM.this.getListener().onData(result);
            }
        };

        // Copied before execute, so the setting is already on the request when it starts.
        getCallSettingsRequest.setPredeliver(getPredeliver());
        getCallSettingsRequest.execute(isRefresh);
    }
}
