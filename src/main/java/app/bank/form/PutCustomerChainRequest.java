/*
 * Runs the first of two chained requests: the customer update is sent and, only if it succeeds, an
 * EVN settings request is started, so the fragment's cache update waits for both. A failure or
 * cancel here goes straight to the fragment, and no second request is sent.
 */
package app.bank.form;

import android.content.Context;

import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;

/**
 * First request in a chain.
 */
public class PutCustomerChainRequest extends PutCustomerRequest
{
    public final CustomerEditFragment fragment;
    /**
     * Filled by putCustomerAndEmail in this order: customer JSON, EVN JSON, then email JSON.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;


    public PutCustomerChainRequest(final CustomerEditFragment fragment,
                                   final Context context,
                                   final boolean forceRequest,
                                   final String firstValue,
                                   final String secondValue,
                                   final String thirdValue)
    {
        super(context, forceRequest);
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }


    /**
     * The customer response JSON is dropped; thirdValue and secondValue, in that order, become the
     * settings request's Execute arguments.
     */
    @Override
    public void onSuccess(RequestResult apiRequestResult)
    {
        // start second request
        new PutEvnSettingsChainRequest(this, fragment.getHostActivity(), true).Execute(this.thirdValue, this.secondValue);
    }


    @Override
    public void onFailure(int errorCode, int requestErrorValueServer, String error)
    {
        this.fragment.onRequestFailed(errorCode, requestErrorValueServer, error);
    }


    @Override
    public void onCancel()
    {
        this.fragment.onRequestCancelled();
    }
}
