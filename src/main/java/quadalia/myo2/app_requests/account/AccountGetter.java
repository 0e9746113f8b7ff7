/*
 * Narrows the customer result to its account. The inherited CustomerGetter flow delivers a
 * Customer to onData(Customer), which forwards only its CustomerAccount. Subclasses therefore
 * implement onData(CustomerAccount) and onFailure and never handle the Customer themselves.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerGetter;

/**
 * Fragt die Kundendaten ab und reicht das Konto des Kunden an onData(CustomerAccount) weiter.
 */
public abstract class AccountGetter extends CustomerGetter{

    @Override
    public void onData(Customer result) {
        // Stays null when the customer carries no account, so the subclass callback receives null
        // in that case.
        CustomerAccount acount_result = null;
        if(result.getAccount() != null){
            acount_result = result.getAccount();
        }

        onData(acount_result);
    }

    public AccountGetter(Context context, boolean withProgress) {
        super(context, withProgress);
    }

    public abstract void onData(CustomerAccount result);

    @Override
    public abstract void onFailure(RequestResult errorResult);
}
