/*
 * Builds one CustomerRequest per manager in the constructor and reuses it for each
 * executeCustomerRequest call. Its callbacks become RequestListener calls tagged with
 * Customer.TAG. Success passes the what code, status code and Customer model, failure passes the
 * raw content instead, and cancel passes only the tag.
 */
package quadalia.myo2.app_requests.customer;

import app.json.GsonFactory;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests._base.RequestResult;

import com.google.gson.Gson;

/**
 * CustomerRequestManager for generating CustomerRequest!
 **/

public class CustomerRequestManager {

    private Context mContext;
    private RequestListener mRequestListener;
    private CustomerRequest mCustomerRequest;
    private Gson mGson;

    public CustomerRequestManager(RequestListener requestListener, Context context) {
        this.mRequestListener = requestListener;
        this.mContext = context;
        mGson = GsonFactory.createGson();
        buildCustomerRequest();
    }

    private void buildCustomerRequest() {

        // The progress flag is fixed to true, so every request from this manager runs with
        // progress.
        mCustomerRequest = new CustomerRequest(mContext, true) {

            @Override
            public void onData(RequestResult result) {
                // The cast gives null when the result has no model, and that null still reaches
                // the listener as a success.
                Customer customer = (Customer) result.getDataModel();
                mRequestListener.onRequestSuccess(result.getWhat(), result.getStatusCode(), customer, Customer.TAG);
            }

            @Override
            public void onFailure(RequestResult result) {
                mRequestListener.onRequestFailure(result.getWhat(), result.getStatusCode(), result.getContent(), Customer.TAG);
            }

            @Override
            public void onCancel(RequestResult result) {
                mRequestListener.onRequestCancel(Customer.TAG);
            }

        };
    }

    public void executeCustomerRequest(boolean forceRefresh){
        mCustomerRequest.Execute(forceRefresh);
    }

}
