/*
 * Base class for customer-data edit screens: it reads the record being edited from the hosting
 * CDEditActivity, sends the edit to the server and refreshes the cached customer data afterwards.
 * The getSafe* readers walk the data object inside try blocks and turn missing parts or empty
 * strings into "" or a fallback, so form code can fill fields without null checks. Each post/put
 * helper starts a request whose success goes through onWriteSuccess, where the subclass's
 * onGetUpdatedData builds the new customer JSON and updateCache stores it. Failure and cancel go
 * straight to the abstract hooks. putCustomerAndAccount chains two requests so that the second
 * runs only after the first succeeds.
 */
package quadalia.myo2.customer.edit_modules;

import android.app.AlertDialog;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels.customer.BillMediaType;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.account.PostAccountAddressRequest;
import quadalia.myo2.app_requests.account.PostAccountRequest;
import quadalia.myo2.app_requests.account.PutAccountAddressRequest;
import quadalia.myo2.app_requests.account.PutEVNSettingsRequest;
import quadalia.myo2.app_requests.customer.PostCustomerAddressRequest;
import quadalia.myo2.app_requests.customer.PutCustomerAddressRequest;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.logging.L;

import org.hitogo.alert.view.ViewAlert;

/**
 * Subclasses supply the three abstract hooks and must be shown inside a CDEditActivity, because
 * every data accessor casts the host activity to that type.
 */
public abstract class CDAbstractEditFragment extends BaseNavFragment
{



    /**
     * The cast throws ClassCastException under any other host activity, and every getter below
     * goes through it.
     */
    protected CDEditActivity getEditActivity()
    {
        return (CDEditActivity) getActivityContext();
    }

    protected CDEditType getEditType()
    {
        return getEditActivity().getEditType();
    }

    /**
     * The data is fetched from the activity on each call rather than kept in a field, so the
     * fragment always reads whatever the activity currently holds.
     */
    protected CustomerData getEditData()
    {
        return getEditActivity().getData();
    }

    /**
     * Any exception along the chain, such as a null account or a failed cast, yields PAPER. A null
     * returned by getBillMediaType itself is passed through unchanged, since it raises no
     * exception.
     */
    protected BillMediaType getSafeBillMediaType()
    {
        try
        {
            return getEditData().getAccount().getBillMediaType();
        }
        catch (Exception e)
        {}
        return BillMediaType.PAPER;
    }

    /**
     * A value counts as missing when it is null or empty. For example, ("", "x") returns "x",
     * ("a", "x") returns "a", and (null, "") returns "". The result is never null.
     */
    protected String getSafeValue(String value, String fallback)
    {
        if (value != null && !value.isEmpty())
            return value;
        else if (fallback != null && !fallback.isEmpty())
            return fallback;
        return "";
    }

    /**
     * Like the readers below, it has two ways to reach "": an exception while walking the object
     * chain, or a null or empty value passed to getSafeValue with a null fallback.
     */
    protected String getSafeCustomerId()
    {
        try
        {
            return getSafeValue(getEditData().getCustomerId(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeCustomerName()
    {
        try
        {
            return getSafeValue(getEditData().getCustomerName(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeCustomerFirstName()
    {
        try
        {
            return getSafeValue(getEditData().getCustomerFirstName(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeCustomerLastName()
    {
        try
        {
            return getSafeValue(getEditData().getCustomerLastName(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeAccountId()
    {
        try
        {
            return getSafeValue(getEditData().getAccount().getAccountId(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactEmail()
    {
        try
        {
            // An empty-string fallback behaves exactly like null here, because getSafeValue skips
            // empty fallbacks too.
            return getSafeValue(getEditData().getEmail(), "");
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactAddressId()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getAddressId(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeBillingAddressId()
    {
        try
        {
            return getSafeValue(getEditData().getAccount().getBillingAddress().getAddressId(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactStreet()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getStreet(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactHouseNumber()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getHouseNumber(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactAdditionalInfo()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getAdditionalInfo(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactZip()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getZip(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactCity()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getCity(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafeContactPoBox()
    {
        try
        {
            return getSafeValue(getEditData().getContactAddress().getPoBox(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafePhoneNumberCountryCode()
    {
        try
        {
            return getSafeValue(getEditData().getContactPhoneNumber().getCountryCode(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafePhoneNumberNdc()
    {
        try
        {
            return getSafeValue(getEditData().getContactPhoneNumber().getNdc(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    protected String getSafePhoneNumberSubscriberNumber()
    {
        try
        {
            return getSafeValue(getEditData().getContactPhoneNumber().getSubscriberNumber(), null);
        }
        catch (Exception e)
        {}
        return "";
    }

    /**
     * Falls back to the contact email in both failure modes. An empty billing email goes through
     * getSafeValue's fallback, and a null account throws and lands on the final return. When the
     * contact email is also missing, the result is "".
     */
    protected String getSafeBillingEmail()
    {
        try
        {
            return getSafeValue(getEditData().getAccount().getBillingEmail(), getSafeContactEmail());
        }
        catch (Exception e)
        {}
        return getSafeContactEmail();
    }

    /**
     * dataInfo holds the dataForUpdate strings that the request helpers passed in. The subclass
     * must merge them into full customer JSON before the cache is written, so the merge runs
     * first.
     */
    protected void onWriteSuccess(String data, String... dataInfo)
    {
        String newData = onGetUpdatedData(data, dataInfo);
        updateCache(newData);
    }

    /**
     * Keeps two caches in step with one JSON string: the Box7 entry under the customer-data cache
     * id, and the LiveData cache keyed by the current subscription's customer-data URL.
     */
    private void updateCache(String data)
    {
        Box7CacheProvider cache = Box7CacheProvider.getInstance(getActivityContext());
        // When there is no usable JSON, the cached entry is evicted rather than left stale, and
        // the LiveData cache is not touched.
        if (data == null || data.isEmpty())
        {
            cache.evictEntry(RequestUrls.getCustomerDataCacheId());
            L.w("Cannot update customer data cache - dropping cached data");
            return;
        }
        cache.updateData(RequestUrls.getCustomerDataCacheId(), data);
        LiveDataCacheManager<String, CustomerData> ldManager = LiveDataCacheManager.getInstance();
        // Without a LiveData manager instance, only the Box7 cache gets the new data.
        if(ldManager == null)
            return;
        String subscriptionId = BaseSubSelector.getInstance(getContext()).getCurrentSubscriptionId();
        // The same JSON is parsed with the shared Gson into a CustomerData object, so LiveData
        // observers receive a typed copy that matches the raw string stored above.
        ldManager.updateInCache(RequestUrls.makeId(RequestUrls.getCustomerDataUrl(subscriptionId)), GsonFactory.getGson().fromJson(data, CustomerData.class), RequestUrls.getCustomerDataUrl(subscriptionId), CustomerData.class);
    }

    /**
     * Returns the complete updated customer JSON built from the server response and the info
     * strings. Returning null or "" makes updateCache drop the cached customer data.
     */
    protected abstract String onGetUpdatedData(String data, String... dataInfo);

    /**
     * Receives the request's type id, error id and description unchanged.
     */
    protected abstract void onWriteFailed(int errorType, int failureType, String failureDesc);

    protected abstract void onWriteCanceled();

    /**
     * Unlike the other helpers, this one sends dataForUpdate itself as the request payload and
     * also passes it on as the info string for onGetUpdatedData.
     */
    protected void postCustomerAddress(final String dataForUpdate)
    {
        new PostCustomerAddressRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                // The server's response JSON becomes the data argument, and the captured
                // dataForUpdate is passed along so the subclass can apply the edit.
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(dataForUpdate);
    }

    /**
     * data is sent together with dataForUpdate. Only dataForUpdate and the response reach
     * onWriteSuccess.
     */
    protected void putCustomer(String data, final String dataForUpdate)
    {
        new PutCustomerRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, dataForUpdate);
    }

    protected void putCustomerAddress(String data, final String dataForUpdate)
    {
        new PutCustomerAddressRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, dataForUpdate);
    }

    /**
     * Same callback routing as putCustomer; only the request type differs.
     */
    protected void postAccount(String data, final String dataForUpdate)
    {
        new PostAccountRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, dataForUpdate);
    }

    protected void postAccountAddress(String data, final String dataForUpdate)
    {
        new PostAccountAddressRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, dataForUpdate);
    }

    /**
     * Despite the name, this sends a PutEVNSettingsRequest.
     */
    protected void putAccount(String data, final String dataForUpdate)
    {
        new PutEVNSettingsRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, dataForUpdate);
    }

    /**
     * billingSame is passed to the request between data and dataForUpdate, but it is not forwarded
     * to onWriteSuccess, so onGetUpdatedData never sees it.
     */
    protected void putAccountAddress(String data, String billingSame, final String dataForUpdate)
    {
        new PutAccountAddressRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(RequestResult result)
            {
                onWriteSuccess(result.getJson(), dataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(data, billingSame, dataForUpdate);
    }

    /**
     * Runs the two writes in sequence: the settings request starts only inside the customer
     * request's success callback. If the customer write fails or is cancelled, the settings
     * request is never sent. If the settings write fails after the customer write succeeded,
     * onWriteFailed is called and the cache is not updated, even though the customer change was
     * already accepted.
     */
    protected void putCustomerAndAccount(String customerData, final String customerDataForUpdate, String evnSettingsData, final String evnSettingsDataForUpdate)
    {
        new PutCustomerRequest(getActivityContext(), true)
        {
            @Override
            protected void onSuccess(final RequestResult result)
            {
                // This inner request's result parameter shadows the outer one, so the outer
                // response is not used.
                new PutEVNSettingsRequest(getActivityContext(), true)
                {
                    @Override
                    protected void onSuccess(final RequestResult result)
                    {
                        // onGetUpdatedData receives the settings response and two info strings, in
                        // the order customer then settings.
                        onWriteSuccess(result.getJson(), customerDataForUpdate, evnSettingsDataForUpdate);
                    }

                    @Override
                    protected void onFailure(int typeId, int errorId, String errorDescription)
                    {
                        onWriteFailed(typeId, errorId, errorDescription);
                    }

                    @Override
                    protected void onCancel()
                    {
                        onWriteCanceled();
                    }
                }.Execute(evnSettingsData, evnSettingsDataForUpdate);
            }

            @Override
            protected void onFailure(int typeId, int errorId, String errorDescription)
            {
                onWriteFailed(typeId, errorId, errorDescription);
            }

            @Override
            protected void onCancel()
            {
                onWriteCanceled();
            }
        }.Execute(customerData, customerDataForUpdate);
    }

    /**
     * Builds the alert before showing it; the method below shows it directly through the builder.
     * Both produce the same dismissible, animated hint placed as a layout child.
     */
    protected void msgValidationResponse(String msgText)
    {
        ViewAlert alert = AppAlert.with(this)
                .asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .addText(msgText)
                .asDismissible()
                .setState(AlertLevel.HINT)
                .build();
        alert.show();
    }

    protected void msgValidationResponseInfo(String msgText)
    {
        AppAlert.with(this)
                .asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .addText(msgText)
                .asDismissible()
                .setState(AlertLevel.HINT)
                .show();
    }

    protected void resetMessage()
    {
        // Closes every alert held by the fragment's controller, including those shown by the two
        // validation helpers.
        getController().closeAll();
    }

    protected void msgWriteFailure(String msgText)
    {
        // The dialog cannot be cancelled, and its OK handler is empty, so the user stays on the
        // edit screen after closing it.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivityContext());
        alert.setMessage(msgText).setTitle(getString(R.string.CDEdit_MsgTitleWriteFailed)).setCancelable(false).setPositiveButton(
                getString(R.string.Generic_MsgButtonOK),(dialog, id) ->
                {
                });
        AlertDialog msg = alert.create();
        msg.show();
    }

    protected void msgWriteSuccess(String msgText)
    {
        // The dialog cannot be cancelled, so the OK button is the only way out.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivityContext());
        alert.setMessage(msgText).setTitle(getString(R.string.CDEdit_MsgTitleWriteSuccess)).setCancelable(false).setPositiveButton(
                getString(R.string.Generic_MsgButtonOK), (dialog, id) ->
                {
                    // Result code 1 is set before finish so that the caller receives it when the
                    // edit activity closes.
                    getEditActivity().setResult(1);
                    getEditActivity().finish();
                });
        AlertDialog msg = alert.create();
        msg.show();
    }


    /**
     * Left empty, so no message is shown when going back.
     */
    @Override
    public void showBackMessage()
    {
    }

    @Override
    public boolean shouldFinish()
    {
        // Always true, whatever the edit state.
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs the login check on every resume, including a return from another screen.
        checkLogin();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Monitoring starts after super.onStart has run.
        startViewStateMonitoring();
    }
}
