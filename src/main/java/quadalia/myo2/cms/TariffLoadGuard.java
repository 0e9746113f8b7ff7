/*
 * Checks that prepaid tariffs are available. ensureTariffsLoaded returns true at once when
 * PrepaidTariffCache already holds tariffs. Otherwise it starts a request and returns false, and
 * the outcome arrives later through onTariffsLoaded or onTariffsFailed.
 */
package quadalia.myo2.cms;

import android.content.Context;

import quadalia.myo2.app_requests.cms.PrePaidTariffsRequest;

public abstract class TariffLoadGuard {

    public boolean ensureTariffsLoaded(final Context context) {
        if (PrepaidTariffCache.getInstance(context).hasTariffs()) {
            return true;
        }
        requestTariffs(context);
        // Caller should wait for callback
        return false;
    }

    private void requestTariffs(final Context context) {
        PrePaidTariffsRequest request = new PrePaidTariffsRequest(context, true) {
            @Override
            public void onData(int overallResult, int subResult, String response) {
                // The response is loaded and onTariffsLoaded is called without checking
                // overallResult. A cancelled request calls neither callback.
                PrepaidTariffCache.getInstance(context).loadTariffs(response);
                onTariffsLoaded();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int overallResult, int subResult, String svcErrText) {
                onTariffsFailed(overallResult, subResult, svcErrText);
            }
        };
        request.Execute();
    }

    public abstract void onTariffsLoaded();

    public abstract void onTariffsFailed(int overallResult, int subResult, String svcErrText);
}
