/*
 * Fetches the customer record as a cached Customer model, choosing a widget-specific URL and cache
 * id when it runs inside WidgetUpdateService. After a refreshed parse, it merges the customer's
 * subscription into the separately cached authorized SubscriptionAccount. After each async result
 * whose what code is 1, it resets the cached DeactivatedIccids list to empty.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.mibevo.widget.WidgetUpdateService;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

import quadalia.myo2.app_globals.CacheTimes;

import analytics3.AppLogger;

public abstract class CustomerRequest extends Box7ReadRequest {
    private static final long REFRESH_TIME = 3600L;
    private static final String SERVICE_VERSION = "8";
    private final Box7RequestProvider mRequestProvider;

    public CustomerRequest(Context c, boolean withProgress) {
        // getUrl and getCacheId are static because they must run before the super call. Both use
        // the same widget test, so the URL and cache entry stay paired.
        super(c, getUrl(c), getCacheId(c), CacheTimes.CACHETIME_CUSTOMER_MAX, CacheTimes.CACHETIME_CUSTOMER_FRESH, Customer.class, withProgress);
        O2Application.getAppComponent().inject(this);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    private static String getUrl(final Context context) {
        if (isWidget(context)) {
            return RequestUrls.getCustomerWidgetDataUrl();
        }
        return RequestUrls.getCustomerDataUrl();
    }

    private static String getCacheId(final Context context) {
        if (isWidget(context)) {
            return RequestUrls.getCustomerWidgetDataCacheId();
        }
        return RequestUrls.getCustomerDataCacheId();
    }

    /**
     * A WidgetUpdateService context selects the widget endpoints. Any other context, an activity
     * for example, gets the regular customer URL and cache id.
     */
    private static boolean isWidget(final Context context) {
        return context instanceof WidgetUpdateService;
    }

    public void Execute(final boolean force) {
        applyRequest(force);
    }

    @Override
    public RequestResult doAsyncWith(Context c, String url, String... params) {
        // SERVICE_VERSION "8" is passed as the last argument, where the other requests here pass
        // null.
        return mRequestProvider.getBox7Data(c, url,true, SERVICE_VERSION);
    }

    @Override
    public void onAsyncResult(RequestResult result) {
        super.onAsyncResult(result);
        if (result.getWhat() == 1) {
            final LiveDataCacheManager liveDataCacheManager = LiveDataCacheManager.getInstance();
            if (liveDataCacheManager != null) {
                // The DeactivatedIccids entry is replaced with an ApiResponse wrapping an empty
                // LinkedList, typed through a TypeToken for List<String>. The update is skipped
                // when getInstance returns null.
                liveDataCacheManager.updateWithoutParams(
                        "DeactivatedIccids",
                        new ApiResponse<>(new LinkedList<>(), 0, null, null,0L, 0L, 0L),
                        new TypeToken<List<String>>() {
                        }.getType()
                );
            }
        }
    }

    @Override
    public RequestResult onParse(final RequestResult result) {
        final RequestResult parsedResult = super.onParse(result);
        // Results where isRefresh is false, or that have no model, are returned untouched.
        if (parsedResult.isRefresh() && parsedResult.getDataModel() != null) {
            try {
                // update the SubscriptionAccount.
                SubscriptionAccount subscriptionAccount = (SubscriptionAccount) getContentCache().getObject(RequestUrls.getSubscriptionsAuthorizedDataCacheId(), SubscriptionAccount.class);
                // Fallback: when no object is held but raw data is cached under that id, the JSON
                // is parsed into a SubscriptionAccount.
                if (subscriptionAccount == null && getContentCache().isCached(RequestUrls.getSubscriptionsAuthorizedDataCacheId())) {
                    subscriptionAccount = getParser().fromJson(getContentCache().getData(RequestUrls.getSubscriptionsAuthorizedDataCacheId()), SubscriptionAccount.class);
                }
                if (subscriptionAccount != null) {
                    Customer customer = (Customer) parsedResult.getDataModel();
                    if (customer != null && customer.getSubscription() != null) {
                        subscriptionAccount.updateWith(customer.getSubscription());
                        // Both the object form and the JSON form are written, which keeps the two
                        // cache views of the account in step.
                        getContentCache().putObject(RequestUrls.getSubscriptionsAuthorizedDataCacheId(), subscriptionAccount);
                        getContentCache().updateData(RequestUrls.getSubscriptionsAuthorizedDataCacheId(), getParser().toJson(subscriptionAccount));
                    }
                }
            } catch (Exception e) {
                AppLogger.logInfoError("SubscriptionsAuthorized Update failed!", e);
            }
        }
        return parsedResult;
    }
}
