/*
 * Narrows a customer fetch to the email address. The email from each non-null Customer is stored,
 * and onDone receives it on both success and failure. It falls back to an empty string when
 * StringUtils.isNotEmpty rejects the stored value.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.utils.StringUtils;

public abstract class CustomerEmailGetter extends CustomerGetter {
    private String email;

    private String getCustomerEmail() {
        if (StringUtils.isNotEmpty(email)) {
            return email;
        }
        return "";
    }

    public CustomerEmailGetter(Context context, boolean withProgress) {
        super(context, withProgress);
    }

    @Override
    public void onData(Customer customerData) {
        if (customerData != null) {
            email = customerData.getEmail();
        }
        onDone(getCustomerEmail());
    }

    public abstract void onDone(String email);

    @Override
    public void onFailure(RequestResult result) {
        // On failure the last stored email is reported, not cleared.
        onDone(getCustomerEmail());
    }

}
