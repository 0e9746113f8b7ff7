/*
 * Fetches invoice data for a request model. requestData builds an anonymous InvoicesRequest,
 * copies the getter's predeliver setting onto it and starts it with the refresh flag. Cancel, data
 * and failure results all go to the listener's single onData callback, so the listener can only
 * tell the outcomes apart from the RequestResult itself.
 */
package quadalia.myo2.app_requests.invoices;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class InvoicesGetterRDM extends BaseRDMGetter {

    public InvoicesGetterRDM(Context c, RequestModel model) {
        super(c, model);
    }

    @Override
    public void requestData(boolean refresh) {
        InvoicesRequest request = new InvoicesRequest(getContext(), getWithProgress()) {

            @Override
            public void onCancel(RequestResult result) {
                InvoicesGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onData(RequestResult result) {
                InvoicesGetterRDM.this.getListener().onData(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                InvoicesGetterRDM.this.getListener().onData(result);
            }
        };
        request.setPredeliver(getPredeliver());
        request.Execute(refresh);
    }

}
