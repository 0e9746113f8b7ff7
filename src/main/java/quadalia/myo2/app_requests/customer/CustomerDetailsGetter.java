/*
 * Reduces a customer fetch to four strings: email, first name, last name and customer type. It
 * extends CustomerGetter and copies these fields from each non-null Customer into instance state.
 * It reports them through onDone on both success and failure, so subclasses implement one callback
 * instead of two.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.utils.StringUtils;

public abstract class CustomerDetailsGetter extends CustomerGetter {
    /**
     * These fields hold the values from the last successful fetch. A later failure reports those
     * older values, or the getters' empty-string fallback if nothing has been fetched yet.
     */
    private String email, firstName, lastName, customerType;

    private String getCustomerEmail() {
        if (StringUtils.isNotEmpty(email)) {
            return email;
        }
        return "";
    }

    private  String getCustomerFirstName() {
        if (StringUtils.isNotEmpty(firstName)) {
            return firstName;
        }
        return "";
    }

    private  String getCustomerLastName() {
        if (StringUtils.isNotEmpty(lastName)) {
            return lastName;
        }
        return "";
    }

    private String getCustomerType() {
        if (StringUtils.isNotEmpty(customerType)) {
            return customerType;
        }
        return "";
    }

    public CustomerDetailsGetter(Context context, boolean withProgress) {
        super(context, withProgress);
    }

    @Override
    public void onData(Customer customerData) {
        // A null model leaves the earlier values in place rather than clearing them.
        if (customerData != null) {
            email = customerData.getEmail();
            firstName = customerData.getCustomerFirstName();
            lastName = customerData.getCustomerLastName();
            customerType = customerData.getCustomerType();
        }
        onDone(getCustomerEmail(), getCustomerFirstName(), getCustomerLastName(), getCustomerType());
    }

    public abstract void onDone(String email, String firstName, String lastName, String customerType);

    @Override
    public void onFailure(RequestResult result) {
        onDone(getCustomerEmail(), getCustomerFirstName(), getCustomerLastName(), getCustomerType());
    }

}
