/*
 * Bridges GetThirdPartySettingsRequest to BaseRDMGetter. Each requestData call builds a fresh
 * request with the getter's context and progress flag, copies the getter's predeliver setting onto
 * it, starts it with the refresh flag, and forwards every outcome to the getter's listener.
 */
package quadalia.myo2.app_requests.sim;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class ThirdPartySettingsGetterRDM extends BaseRDMGetter {

    public ThirdPartySettingsGetterRDM(Context context, RequestModel requestModel) {
        super(context, requestModel);
    }


    @Override
    public void requestData(boolean isRefresh) {

        // Cancel, data and failure all end in the listener's onData, so the listener has to tell
        // them apart from the RequestResult it receives.
        final GetThirdPartySettingsRequest getThirdPartySettingsRequest = new GetThirdPartySettingsRequest(getContext(), getWithProgress()) {

            @Override
            public void onCancel(RequestResult result) {
                ThirdPartySettingsGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onData(RequestResult result) {
                ThirdPartySettingsGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                ThirdPartySettingsGetterRDM.this.getListener().onData(result);
            }
        };

        // Copied before execute, so the setting is on the request when it starts.
        getThirdPartySettingsRequest.setPredeliver(getPredeliver());
        getThirdPartySettingsRequest.execute(isRefresh);
    }
}
