/*
 * Refreshes server-backed data held by other singletons. Resource requests feed the response body
 * into CMSResourceHelper.parseResources. For postpaid logins refreshByLoginType loads the roaming
 * config; for prepaid logins it loads tariffs into PrepaidTariffCache and then the roaming config.
 * Failed and cancelled requests are ignored, so the data loaded before stays in place.
 */
package quadalia.myo2.cms;

import android.content.Context;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.cms.PrePaidTariffsRequest;
import quadalia.myo2.app_requests.cms.ResourcesRequest;
import quadalia.myo2.app_requests.cms.RoamingRequest;
import quadalia.myo2.login.LoginData;
import roaming.RoamingConfig;

public class CmsUpdater {

    private static CmsUpdater instance;
    private Context context;
    /**
     * Read once from AppSettings at construction; refreshAll writes this same value back.
     */
    private Integer cachedValue;
    private LoginData loginData;
    private SubscriptionManager subscriptionManager;

    private CmsUpdater(Context context) {
        this.context = context.getApplicationContext();
        loginData = LoginData.getInstance(this.context);
        subscriptionManager = SubscriptionManager.getInstance(this.context);
        cachedValue = AppSettings.getInstance(this.context).getInt(FieldDefinitions.CMS_CACHED_VALUE);
    }

    public synchronized static CmsUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new CmsUpdater(context);
        }
        return instance;
    }

    /**
     * The callback runs only from onData, after a successful parse. A failed or cancelled request
     * never calls it.
     */
    public void refresh(final DoneCallback doneCallback) {
        requestResources(doneCallback);
    }

    public synchronized void refreshByLoginType() {
        // A login that is neither postpaid nor prepaid triggers no request.
        if (loginData.isLoginPostPaid()) {
            requestRoamingData();
        } else if (loginData.isLoginPrePaid()) {
            requestPrepaidTariffs();
        }
    }

    public synchronized void refreshAll() {
        requestResources(null);
        // The request runs asynchronously, so this write happens right away rather than after the
        // response.
        AppSettings.getInstance(this.context).putInt(FieldDefinitions.CMS_CACHED_VALUE, cachedValue);
    }

    private synchronized void requestResources(final DoneCallback callback) {
        ResourcesRequest resourcesRequest = new ResourcesRequest(context, false) {
            @Override
            public void onData(int overallResult, int htmlResponseCode, String body) {
                // Only an overallResult of 1 leads to parsing; any other value leaves the current
                // resources untouched. The callback still runs in both cases.
                if (overallResult == 1) {
                    CMSResourceHelper.getInstance(CmsUpdater.this.context).parseResources(body);
                }
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFailure(int overallResult, int subResult, String response) {
            }

            @Override
            public void onCancel() {
            }
        };
        resourcesRequest.Execute();
    }

    private synchronized void requestRoamingData() {
        RoamingRequest request = new RoamingRequest(context, false) {
            @Override
            public void onFailure(int i, int i1, String s) {
            }

            @Override
            public void onData(int overallResult, int subResult, String response) {
                if (overallResult == 1) {
                    RoamingConfig roamingConfig = RoamingConfig.getInstance(CmsUpdater.this.context);
                    roamingConfig.parseConfig(response);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        request.Execute();
    }

    /**
     * The roaming request follows the tariff request whether it succeeds or fails; only a cancel
     * ends the chain.
     */
    private synchronized void requestPrepaidTariffs() {
        PrePaidTariffsRequest request = new PrePaidTariffsRequest(context, false) {
            @Override
            public void onFailure(int i, int i1, String s) {
                requestRoamingInfo();
            }

            @Override
            public void onData(int overallResult, int subResult, String response) {
                if (overallResult == 1) {
                    PrepaidTariffCache.getInstance(CmsUpdater.this.context).loadTariffs(response);
                }
                requestRoamingInfo();
            }

            @Override
            public void onCancel() {
            }
        };
        request.Execute();
    }

    private synchronized void requestRoamingInfo() {
        RoamingRequest request = new RoamingRequest(context, false) {
            @Override
            public void onFailure(int i, int i1, String s) {
            }

            @Override
            public void onData(int overallResult, int svcErrorCode, String body) {
                if (overallResult == 1) {
                    RoamingConfig roamingConfig = RoamingConfig.getInstance(CmsUpdater.this.context);
                    roamingConfig.parseConfig(body);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        request.Execute();
    }
}
