package app.bank.form;

import analytics3.AppLogger;

import app.json.GsonFactory;
import app.prefs.ResponseCache;
import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.BillMediaType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.account.PostAccountAddressRequest;
import quadalia.myo2.app_requests.account.PutAccountAddressRequest;
import quadalia.myo2.app_requests.account.PutEVNSettingsRequest;
import quadalia.myo2.app_requests.customer.PostCustomerAddressRequest;
import quadalia.myo2.app_requests.customer.PutCustomerAddressRequest;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;

import org.hitogo.alert.view.ViewAlert;

/**
 * Base class for the fragments used in the customer data edit activity.
 */
public abstract class CustomerEditFragment extends BaseNavFragment
{
    public boolean isBackEnabled() { return true; }


    /**
     * Get the customer data bean from the surrounding
     * edit activity.
     * @return
     */
    public Customer getCustomerData()
    {
        return getEditActivity().getCustomerData();
    }

    /**
     * Get the enumeration identifying the item being edited.
     * @return
     */
    public CustomerEditType getEditModule()
    {
        return getEditActivity().getEditType();
    }


    /**
     * Get the hosting edit activity.
     * @return
     */
    public CDEditActivity getEditActivity()
    {
        // This throws ClassCastException when the host is not a CDEditActivity. The field getters
        // below catch that and return their defaults.
        return (CDEditActivity)getHostActivity();
    }



    @Override
    public void onResume()
    {
        super.onResume();
        this.isLoggedIn();
    }



    @java.lang.Override
    public void onStart()
    {
        super.onStart();

        ensureViewState();
    }


    public void onSaveComplete()
    {
    }

    /**
     * Make a request to create a contact address. Note you may
     * want to refresh the customer data.
     */
    public void postCustomerAddress(final String contactJson)
    {
        // All the single requests below are forced and pass each outcome to handleSuccess,
        // onRequestFailed or onRequestCancelled. On success, formatMessage gets the JSON that was
        // submitted as well as the response. This lets derived classes merge both into the cached
        // customer.
        new PostCustomerAddressRequest(getHostActivity(), true/*forceRequest*/)
        {
            @Override
            public void onSuccess(RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), contactJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(contactJson);
    }


    public void postAccountAddress(final String accountId, final String accountJson)
    {
        // The request uses accountId, but only accountJson reaches handleSuccess and
        // formatMessage.
        new PostAccountAddressRequest(getHostActivity(), /*forceRequest*/true)
        {
            @Override
            public void onSuccess(RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), accountJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(accountId, accountJson);
    }


    public void putAccountAddress(final String accountId, final String addressId, final String accountJson)
    {
        // accountId and addressId only address the request. Only the submitted accountJson is
        // passed on to formatMessage.
        new PutAccountAddressRequest(getHostActivity(), true/*forceRequest*/)
        {
            @Override
            public void onSuccess(RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), accountJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(accountId, addressId, accountJson);
    }


    public void putEvnSettings(final String customerId, final String evnPostJson)
    {
        // Execute takes the customer id first, then the EVN JSON. Only the JSON is handed to
        // formatMessage.
        new PutEVNSettingsRequest(getHostActivity(), /*forceRequest*/true)
        {
            @Override
            public void onSuccess(RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), evnPostJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(customerId, evnPostJson);
    }



    /**
     * Send the customer data to the server.
     */
    public void putCustomer(final String customerId, final String customerJson)
    {
        // The request takes the customer id, then the JSON. Only the JSON is merged into the cache
        // on success.
        new PutCustomerRequest(getHostActivity(), /*forceRequest*/true)
        {
            @Override
            public void onSuccess(final RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), customerJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(customerId, customerJson);
    }


    /**
     * Make a request to update a contact address. Note you may
     * want to refresh the customer data.
     */
    public void putCustomerAddress(final String customerId, final String contactJson)
    {
        new PutCustomerAddressRequest(getHostActivity(), /*forceRequest*/true)
        {
            @Override
            public void onSuccess(RequestResult apiRequestResult)
            {
                handleSuccess(apiRequestResult.getJson(), contactJson);
            }


            @Override
            public void onFailure(int errorCode, int requestErrorValueServer, String error)
            {
                onRequestFailed(errorCode, requestErrorValueServer, error);
            }


            @Override
            public void onCancel()
            {
                onRequestCancelled();
            }

        }.Execute(customerId, contactJson);
    }


    /**
     * Perform two chained requests: the customer is updated first and,
     * upon success, the EVN settings request follows.
     * @param customerId
     * @param customerJson
     * @param emailJson
     * @param evnJson
     */
    public void putCustomerAndEmail(final String customerId, final String customerJson, final String emailJson, final String evnJson)
    {
        // The argument order differs from the parameter list. The chain stores customerJson,
        // evnJson and emailJson as its first, second and third values. Only customerJson is sent
        // now; the other two feed the follow-up request.
        new PutCustomerChainRequest(this, getHostActivity(), true/*forceRequest*/, customerJson, evnJson, emailJson).Execute(customerId, customerJson);
    }

    /**
     * Derived fragments implement this method in order to handle
     * a failed request.
     * @param errorCode
     * @param requestErrorValueServer
     * @param error
     */
    public abstract void onRequestFailed(final int errorCode, final int requestErrorValueServer, final String error);


    /**
     * Derived fragments implement this method in order to handle
     * a cancelled request.
     */
    public abstract void onRequestCancelled();


    public void closeAllScreens()
    {
        getController().closeAll();
    }



    /**
     * Show a dialog indicating a write operation has failed (i.e. the value was not modified
     * on the server).
     */
    public void showWriteFailedDialog(final String msg)
    {
        // This dialog is not cancellable, so back does not dismiss it. OK only closes the dialog
        // and leaves the edit screen open.
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getHostActivity());
        AlertDialog alertdialog = alertdialogbuilder.setMessage(msg)
                .setTitle(getString(StringResourceIds.CDEdit_MsgTitleWriteFailed))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), CustomerEditFragment::ignoreDialogClick)
                .create();
        alertdialog.show();
    }



    /**
     * Show a dialog after successful modification of a value.
     * This will stop the activity upon pressing OK.
     */
    public void showWriteSuccessDialog(final String msg)
    {
        // This dialog is not cancellable, so the only way out is OK, which ends the edit activity
        // through finishWithResult.
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getHostActivity());
        AlertDialog alertdialog = alertdialogbuilder.setMessage(msg)
                .setTitle(getString(StringResourceIds.CDEdit_MsgTitleWriteSuccess))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), this::finishWithResult)
                .create();
        alertdialog.show();
    }


    /**
     * Inner helper which will finish the activity setting result code 1 if
     * the user acknowledges a successful save request by clicking OK
     * in the success dialog.
     * @param dialog
     * @param position
     */
    public final void finishWithResult(final DialogInterface dialog, final int position)
    {
        // Result code 1 is not Activity.RESULT_OK (-1). Callers must test for 1 to detect a
        // completed save.
        getEditActivity().setResult(1);
        getEditActivity().finish();
    }



    /**
     * Upon a successful update operation the customer data cache
     * is updated as well.
     *
     * @param updateJson    The json response as returned by the request.
     * @param json     The json messages we used to submit the request.
     */
    public void handleSuccess(final String updateJson, final String... json)
    {
        // If formatMessage returns null or an empty string, updateCustomerCache drops the cached
        // customer instead of storing anything.
        String mergedJson = formatMessage(updateJson, json);
        updateCustomerCache(mergedJson);
    }

    /**
     * Derived classes implement updating the modified contact details into the
     * customer JSON string (which is dropped into the cache then).
     *
     * @param updateJson    The json response as returned by the request.
     * @param json     The json messages we used to submit the request.
     * @return  The complete new customer data json string (object).
     */
    abstract public String formatMessage(final String updateJson, final String... json);




    /**
     * Show a dismissible hint alert above the view.
     * @param msg important hint message
     */
    public void showHintAlert(final String msg)
    {
        final ViewAlert alert =
                AlertManager.create(this)
                        .asViewAlert()
                        .withAnimations()
                        .asLayoutChild()
                        .addText(msg)
                        .asDismissible()
                        .setState(AlertLevel.HINT)
                        .build();
        alert.show();
    }


    public void showHintAlertQuick(final String msg)
    {
        // This uses the same configuration as showHintAlert, but shows the alert straight from the
        // builder without keeping a reference to it.
        AlertManager.create(this)
                        .asViewAlert()
                        .withAnimations()
                        .asLayoutChild()
                        .addText(msg)
                        .asDismissible()
                        .setState(AlertLevel.HINT)
                        .show();
    }



    /**
     * Inner helper for propagating the updated customer data to the
     * response cache and the live data cache. Without data the cached
     * customer data is dropped.
     */
    @SuppressWarnings("ConstantConditions")
    public final void updateCustomerCache(final String json)
    {
        final ResponseCache respCache = ResponseCache.getInstance(getHostActivity());

        // Null or empty data cannot be stored, so the existing entry is removed rather than left
        // out of date.
        if (json == null || json.isEmpty())
        {
            respCache.invalidate(RequestUrls.getCustomerDataCacheId());
            AppLogger.logError("Cannot update customer data cache - dropping cached data");
        }
        else
        {
            // The response cache keeps the raw JSON string, while the live data cache below keeps
            // the parsed Customer. Both are written so that readers of either see the change.
            respCache.updateData(RequestUrls.getCustomerDataCacheId(), json);

            final LiveDataCacheManager dataCacheMgr = LiveDataCacheManager.getInstance();
            // Without a live data cache manager, only the response cache is updated.
            if (dataCacheMgr != null)
            {
                // update the data cache
                final String subscriptionId = SubscriptionManager.getInstance(getContext()).getCurrentSubscriptionId();
                // The cache key and the URL both come from the customer data URL of the
                // subscription selected at this moment. The entry therefore lands under the
                // current subscription, not the one the edit started with.
                dataCacheMgr.setCached(Box7.makeId(RequestUrls.getCustomerDataUrl(subscriptionId)), GsonFactory.createGson().fromJson(json, Customer.class), RequestUrls.getCustomerDataUrl(subscriptionId), Customer.class);
            }
        }
    }


    /**
     * Get the account id from the customer data.
     */
    public String getAccountId2()
    {
        // Every getter below follows one pattern. Any exception, such as a missing account,
        // address or phone object, is swallowed and the default is returned. Passing null as the
        // fallback to firstNonEmpty turns a null field into an empty string, so these string
        // getters never return null.
        String accountId = "";
        try
        {
            Customer customer = getCustomerData();
            accountId = firstNonEmpty(customer.getAccount().getAccountId(), null);
        }
        catch (Exception x)
        {
        }
        return accountId;
    }


    /**
     * Get the billing address id from the customer data.
     */
    public String getBillingAddressId()
    {
        String addressId = "";
        try
        {
            Customer customer = getCustomerData();
            addressId = firstNonEmpty(customer.getAccount().getBillingAddress().getAddressId(), null);
        }
        catch (Exception x)
        {
        }
        return addressId;
    }


    /**
     * Get the contact address id from the customer data.
     */
    public String getContactAddressId()
    {
        String addressId = "";
        try
        {
            Customer customer = getCustomerData();
            addressId = firstNonEmpty(customer.getContactAddress().getAddressId(), null);
        }
        catch (Exception x)
        {
        }
        return addressId;
    }

    /**
     * Get the billing email from the customer data.
     */
    public String getBillingEmail2()
    {
        String email = "";
        try
        {
            Customer customer = getCustomerData();
            // An empty billing email falls back to the customer email, and so does any exception
            // while reading the account. With neither set, the result is an empty string.
            email = firstNonEmpty(customer.getAccount().getBillingEmail(), getEmail3());
        }
        catch (Exception x)
        {
            email = getEmail3();
        }
        return email;
    }

    /**
     * Get the email from the customer data.
     */
    public String getEmail3()
    {
        String email = "";
        try
        {
            Customer customer = getCustomerData();
            // The empty fallback makes this the last step of the billing email chain. It yields an
            // empty string, never null.
            email = firstNonEmpty(customer.getEmail(), "");
        }
        catch (Exception x)
        {
        }
        return email;
    }

    /**
     * Get the contact phone country code from the customer data.
     */
    public String getPhoneCountryCode()
    {
        String code = "";
        try
        {
            Customer customer = getCustomerData();
            code = firstNonEmpty(customer.getContactPhoneNumber().getCountryCode(), null);
        }
        catch (Exception x)
        {
        }
        return code;
    }


    /**
     * Get the contact phone ndc from the customer data.
     */
    public String getPhoneNdc()
    {
        String ndc = "";
        try
        {
            Customer customer = getCustomerData();
            ndc = firstNonEmpty(customer.getContactPhoneNumber().getNdc(), null);
        }
        catch (Exception x)
        {
        }
        return ndc;
    }

    /**
     * Get the contact phone subscriber number from the customer data.
     */
    public String getPhoneSubscriberNumber()
    {
        String subscriberNumber = "";
        try
        {
            Customer customer = getCustomerData();
            subscriberNumber = firstNonEmpty(customer.getContactPhoneNumber().getSubscriberNumber(), null);
        }
        catch (Exception x)
        {
        }
        return subscriberNumber;
    }


    /**
     * Get the contact city from the customer data.
     */
    public String getContactCity()
    {
        String city = "";
        try
        {
            Customer customer = getCustomerData();
            city = firstNonEmpty(customer.getContactAddress().getCity(), null);
        }
        catch (Exception x)
        {
        }
        return city;
    }


    /**
     * Get the contact house number from the customer data.
     */
    public String getContactHouseNumber()
    {
        String hnb = "";
        try
        {
            Customer customer = getCustomerData();
            hnb = firstNonEmpty(customer.getContactAddress().getHouseNumber(), null);
        }
        catch (Exception x)
        {
        }
        return hnb;
    }


    /**
     * Get the contact street from the customer data.
     */
    public String getContactStreet()
    {
        String street = "";
        try
        {
            Customer customer = getCustomerData();
            street = firstNonEmpty(customer.getContactAddress().getStreet(), null);
        }
        catch (Exception x)
        {
        }
        return street;
    }


    /**
     * Get the contact POBox from the customer data.
     */
    public String getContactPoBox()
    {
        String poBox = "";
        try
        {
            Customer customer = getCustomerData();
            poBox = firstNonEmpty(customer.getContactAddress().getPoBox(), null);
        }
        catch (Exception x)
        {
        }
        return poBox;
    }


    /**
     * Get the contact additional info from the customer data.
     */
    public String getContactAdditionalInfo()
    {
        String additionalInfo = "";
        try
        {
            Customer customer = getCustomerData();
            additionalInfo = firstNonEmpty(customer.getContactAddress().getAdditionalInfo(), null);
        }
        catch (Exception x)
        {
        }
        return additionalInfo;
    }


    /**
     * Get the contact ZIP from the customer data.
     */
    public String getContactZip()
    {
        String zip = "";
        try
        {
            Customer customer = getCustomerData();
            zip = firstNonEmpty(customer.getContactAddress().getZip(), null);
        }
        catch (Exception x)
        {
        }
        return zip;
    }


    /**
     * Get the customers first name from the customer data.
     */
    public String getCustomerFirstName2()
    {
        String firstName = "";
        try
        {
            Customer customer = getCustomerData();
            firstName = firstNonEmpty(customer.getCustomerFirstName(), null);
        }
        catch (Exception x)
        {
        }
        return firstName;
    }


    /**
     * Get the customers last name from the customer data.
     */
    public String getCustomerLastName2()
    {
        String lastName = "";
        try
        {
            Customer customer = getCustomerData();
            lastName = firstNonEmpty(customer.getCustomerLastName(), null);
        }
        catch (Exception x)
        {
        }
        return lastName;
    }

    /**
     * Get the customers full name from the customer data.
     */
    public String getCustomerName2()
    {
        String name = "";
        try
        {
            Customer customer = getCustomerData();
            name = firstNonEmpty(customer.getCustomerName(), null);
        }
        catch (Exception x)
        {
        }
        return name;
    }


    /**
     * Get the customer id from the customer data.
     */
    public String getCustomerId2()
    {
        String custId = "";
        try
        {
            Customer customer = getCustomerData();
            custId = firstNonEmpty(customer.getCustomerId(), null);
        }
        catch (Exception x)
        {
        }
        return custId;
    }


    /**
     * Get the currently active bill media type from the customer data.
     */
    public BillMediaType getBillMediaType2()
    {
        // Unlike the string getters, this one can return null. PAPER is used only when reading
        // throws, not when the account holds no media type.
        BillMediaType type = BillMediaType.PAPER;
        try
        {
            Customer customer = getCustomerData();
            type = customer.getAccount().getBillMediaType();
        }
        catch (Exception x)
        {
        }
        return type;
    }


    /**
     * Helper method which picks the first of two values
     * which is not null or empty.
     */
    public String firstNonEmpty(final String value1, final String value2)
    {
        // This never returns null. For example, (null, "x") gives "x", ("a", "x") gives "a", and
        // (null, null) gives an empty string.
        if (value1 != null && !value1.isEmpty())
            return value1;
        if (value2 != null && !value2.isEmpty())
            return value2;
        return "";
    }


    /**
     * An empty dialog-click handler.
     */
    public static void ignoreDialogClick(final DialogInterface dialog, int id)
    {
    }
}
