/*
 * Adapts PostPaidMibevoRequest to the BaseRDMGetter contract. requestData builds an anonymous
 * request, copies the getter's predeliver setting onto it and runs it, passing every outcome on to
 * the getter's listener.
 */
package quadalia.myo2.app_requests.usage;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

/**
 * Request and Data Management für Mibevo
 */
public class MibevoGetterRDM extends BaseRDMGetter {

    public MibevoGetterRDM(Context pContext, RequestModel pModel) {
        super(pContext, pModel);
    }

    @Override
    public void requestData(boolean pAllowCached) {

        // Cancel, data and failure all reach the same listener onData call, so the listener has to
        // read the RequestResult to tell them apart.
        PostPaidMibevoRequest req = new PostPaidMibevoRequest(getContext(), getWithProgress()) {
            @Override
            public void onCancel(RequestResult pRequestResult) {
                MibevoGetterRDM.this.getListener().onData(pRequestResult);
            }

            @Override
            public void onData(RequestResult pRequestResult) {
                MibevoGetterRDM.this.getListener().onData(pRequestResult);
            }

            @Override
            public void onFailure(RequestResult pRequestResult) {
                MibevoGetterRDM.this.getListener().onData(pRequestResult);
            }
        };

        req.setPredeliver(getPredeliver());
        req.Execute(pAllowCached);
    }

}
