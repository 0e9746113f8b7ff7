/*
 * Loads CMS content from the network into helper singletons: roaming data into RoamingHelper,
 * prepaid tariffs into CMSTariffHelper and resources into CMSResourceHelper. startPreload picks a
 * path from the login kind; the prepaid path chains a tariff request into a roaming request. Each
 * request parses its content only when the status code it reports equals 1, so other codes leave
 * the helpers unchanged. One shared instance keeps the application context, login data,
 * subscription selector and a trigger value read from DataStorage when the instance is built;
 * triggerCheckForUpdates refreshes resources and writes that value back.
 */
package quadalia.myo2.cms;

import android.content.Context;

import quadalia.myo2.app_datahelper.RoamingHelper;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.cms.PrePaidTariffsRequest;
import quadalia.myo2.app_requests.cms.ResourcesRequest;
import quadalia.myo2.app_requests.cms.RoamingRequest;
import quadalia.myo2.login.LoginData;

public class CMSDataPreloader
{
	private static CMSDataPreloader mInstance = null;
    private Context mContext = null;
    private LoginData mLoginData = null;
    private BaseSubSelector mSubSelector = null;
    /**
     * Read from storage once in the constructor and never changed afterwards, so every
     * triggerCheckForUpdates call stores this same value.
     */
    private Integer mTrigger = null;
    
    /**
     * Keeping the application context instead of the passed one means the long-lived singleton
     * does not hold on to a shorter-lived context.
     */
    private CMSDataPreloader(Context context) {
		mContext = context.getApplicationContext();
        mLoginData = LoginData.getInstance(mContext);
        mSubSelector = BaseSubSelector.getInstance(mContext);
        mTrigger = DataStorage.getInstance(mContext).parseInt(StorageKeys.CMS_UPDATE_TRIGGER);
	}

    /**
     * Only the first caller's context builds the instance; later contexts are ignored, and
     * synchronized stops two threads from each creating one.
     */
    public static synchronized CMSDataPreloader getInstance(Context ctx) {
		if (mInstance == null) {
			mInstance = new CMSDataPreloader(ctx);
		}
		return mInstance;
	}

    /**
     * The postpaid path fetches only roaming data.
     */
    private synchronized void loadPostPaidResources() {
        RoamingRequest req = new RoamingRequest(mContext, false) {
            @Override
            protected void onData(int httpStatusCode, int o2ErrorCode, String content) {
                if (httpStatusCode == 1)
                {
                    RoamingHelper.getInstance(CMSDataPreloader.this.mContext).parseJSON(content);
                }
            }

            @Override
            protected void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                // ignore
            }

            @Override
            protected void onCancel() {
                // ignore
            }
        };
        req.Execute();
    }
    /**
     * Prepaid path, step one: tariffs are fetched first, and the roaming step then starts on data
     * or failure alike, but a cancel ends the chain without fetching roaming data.
     */
    private synchronized void loadPrePaidResources() {
        PrePaidTariffsRequest req = new PrePaidTariffsRequest(mContext, false) {
            @Override
            public void onData(int httpStatusCode, int o2ErrorCode, String content) {
                // Only status 1 leads to parsing, but the chain goes on for any status.
                if (httpStatusCode == 1)
                {
                    CMSTariffHelper.getInstance(CMSDataPreloader.this.mContext).updatePrepaidTariffs(content);
                }
                loadPrePaidResources2();
            }
            @Override
            public void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                loadPrePaidResources2();
            }
            @Override
            public void onCancel() {
                // ignore
            }
        };
        req.Execute();
    }

    /**
     * Prepaid path, step two, reached only from loadPrePaidResources.
     */
    private synchronized void loadPrePaidResources2() {
        RoamingRequest req = new RoamingRequest(mContext, false) {
            @Override
            protected void onData(int httpStatusCode, int o2ErrorCode, String content) {
                if (httpStatusCode == 1)
                {
                    RoamingHelper.getInstance(CMSDataPreloader.this.mContext).parseJSON(content);
                }
            }

            @Override
            protected void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                // ignore
            }

            @Override
            protected void onCancel() {
                // ignore
            }
        };
        req.Execute();
    }

    /**
     * Refreshes prepaid tariffs alone, without starting the roaming step.
     */
    private synchronized void updatePrePaidTariffs() {
        PrePaidTariffsRequest req = new PrePaidTariffsRequest(mContext, false) {
            @Override
            public void onData(int httpStatusCode, int o2ErrorCode, String content) {
                if (httpStatusCode == 1)
                {
                    CMSTariffHelper.getInstance(CMSDataPreloader.this.mContext).updatePrepaidTariffs(content);
                }
            }
            @Override
            public void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                // ignore
            }
            @Override
            public void onCancel() {
                // ignore
            }
        };
        req.Execute();
    }

    /**
     * The callback runs once the request ends, whether with data, a failure or a cancel, so a
     * waiting caller is always notified.
     */
    private synchronized void updateResources(final ResourceCallback callback) {
        ResourcesRequest req = new ResourcesRequest(mContext, false) {
            @Override
            public void onData(int httpStatusCode, int o2ErrorCode, String content) {
                if (httpStatusCode == 1)
                {
                    CMSResourceHelper.getInstance(CMSDataPreloader.this.mContext).parseJSON(content);
                }
                if (callback != null) {
                    callback.onActionPerformed();
                }
            }
            @Override
            public void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                if (callback != null) {
                    callback.onActionPerformed();
                }
            }
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onActionPerformed();
                }
            }
        };
        req.Execute();
    }
    /**
     * Refreshes roaming data alone, for either login kind.
     */
    private synchronized void updateRoaming() {
        RoamingRequest req = new RoamingRequest(mContext, false) {
            @Override
            protected void onData(int httpStatusCode, int o2ErrorCode, String content) {
                if (httpStatusCode == 1)
                {
                    RoamingHelper.getInstance(CMSDataPreloader.this.mContext).parseJSON(content);
                }
            }
            @Override
            protected void onFailure(int httpStatusCode, int o2ErrorCode, String message) {
                // ignore
            }
            @Override
            protected void onCancel() {
                // ignore
            }
        };
        req.Execute();
    }

    /**
     * A caller that must wait for resources passes a callback here; a null callback just
     * refreshes.
     */
    public void preloadResources(ResourceCallback callback) {
        updateResources(callback);
    }

    /**
     * A login that is neither postpaid nor prepaid starts no request.
     */
    public synchronized void startPreload() {
        if (mLoginData.isLoginPostPaid()) {
            loadPostPaidResources();
        } else if (mLoginData.isLoginPrePaid()) {
            loadPrePaidResources();
        }
    }

    /**
     * Passes a null callback, so nothing is told when the refresh ends; the trigger is stored
     * regardless of the request's outcome.
     */
    public synchronized void triggerCheckForUpdates() {
        updateResources(null);
        DataStorage.getInstance(mContext).putInt(StorageKeys.CMS_UPDATE_TRIGGER, mTrigger);
    }
}
