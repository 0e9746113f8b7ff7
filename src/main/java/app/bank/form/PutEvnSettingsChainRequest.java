/*
 * Second step of the chain started by PutCustomerChainRequest; it keeps that request to reach its
 * fragment and stored values, and forwards each outcome there.
 */
package app.bank.form;

import android.content.Context;

import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.account.PutEVNSettingsRequest;

/**
 * Second request in a chain.
 */
public class PutEvnSettingsChainRequest extends PutEVNSettingsRequest
{
    public final PutCustomerChainRequest chain;

    public PutEvnSettingsChainRequest(final PutCustomerChainRequest chain,
                                      final Context context,
                                      final boolean forceRequest)
    {
        super(context, forceRequest);
        this.chain = chain;
    }


    @Override
    public void onSuccess(RequestResult apiRequestResult)
    {
        // The settings response, customer JSON and EVN JSON go to handleSuccess, which merges them
        // through formatMessage before updating the customer cache.
        this.chain.fragment.handleSuccess(apiRequestResult.getJson(), this.chain.firstValue,  this.chain.secondValue);
    }


    @Override
    public void onFailure(int errorCode, int requestErrorValueServer, String error)
    {
        this.chain.fragment.onRequestFailed(errorCode, requestErrorValueServer, error);
    }


    @Override
    public void onCancel()
    {
        this.chain.fragment.onRequestCancelled();
    }
}
