/*
 * Fetches login account data for a request model. requestData builds an anonymous
 * LoginAccountRequest, copies the getter's predeliver setting onto it and then starts it with the
 * refresh flag. Cancel, data and failure are all forwarded to the listener's onData, so the
 * listener must read the outcome from the RequestResult alone.
 */
package quadalia.myo2.app_requests.login;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class LoginAccountGetterRDM extends BaseRDMGetter {

    public LoginAccountGetterRDM(Context c, RequestModel model) {
        super(c, model);
    }

    @Override
    public void requestData(boolean refresh) {
        LoginAccountRequest request = new LoginAccountRequest(getContext(), getWithProgress())  {
            @Override
            public void onCancel(RequestResult result) {
                LoginAccountGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onData(RequestResult result) {
                LoginAccountGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                LoginAccountGetterRDM.this.getListener().onData(result);
            }
        };
        request.setPredeliver(getPredeliver());
        request.Execute(refresh);
    }
}
