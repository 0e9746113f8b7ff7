/*
 * Wraps CustomerRequest behind two callbacks. Each get call builds a fresh anonymous request and
 * stores its RequestResult. The result goes to onData when it carries a Customer model and to
 * onFailure otherwise, while a cancellation reaches neither callback. The last result stays
 * readable through getResult.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._base.RequestResult;

/*
    CustomerGetter - short and simple access to CustomerData
*/
public abstract class CustomerGetter {

    private Context context;
    private boolean withProgress;
    private RequestResult result;

    private Customer customerData;

    private void setResult(RequestResult result) {
        this.result = result;
    }

    public RequestResult getResult() {
        if(result == null){
            // Before any fetch completes, a new RequestResult built from an empty string is
            // returned instead of null.
            return new RequestResult("");
        }
        return result;
    }



    public void get() {
        get(false);
    }

    public void get(boolean refresh) {
        CustomerRequest request = new CustomerRequest(context, withProgress) {
            @Override
            public void onData(RequestResult data) {
                CustomerGetter.this.setResult(data);
                CustomerGetter.this.customerData = (Customer) data.getDataModel();
                // A response without a model counts as a failure, so this path never hands null to
                // the subclass's onData.
                if (CustomerGetter.this.customerData != null) {
                    CustomerGetter.this.onData(CustomerGetter.this.customerData);
                } else {
                    CustomerGetter.this.onFailure(data);
                }
            }

            @Override
            public void onFailure(RequestResult data) {
                CustomerGetter.this.setResult(data);
                CustomerGetter.this.onFailure(CustomerGetter.this.getResult());
            }

            // This method is left empty, so a cancelled request ends without notifying the
            // subclass.
            @Override
            public void onCancel(RequestResult data) {
            }
        };

        request.Execute(refresh);
    }

    public abstract void onData(Customer customerData);

    public abstract void onFailure(RequestResult result);

    public CustomerGetter(Context context, boolean withProgress) {
        this.context = context;
        this.withProgress = withProgress;
    }

}
