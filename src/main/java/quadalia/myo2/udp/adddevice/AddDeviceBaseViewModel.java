/*
 * Base class for the add-device view models. It holds the activity tracker, subscription manager
 * and CMS helper. On load it resolves the current context as an AddDeviceHost, so subclasses can
 * report errors and read flow state. It also builds the ParamSets passed to repository reads and
 * reads the configured limit on additional SIMs.
 */
package quadalia.myo2.udp.adddevice;

import app.params.ParamKey;
import app.params.ParamSet;

import app.viewmodel.ViewModelBase;

import android.content.Context;
import android.os.Bundle;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

public abstract class AddDeviceBaseViewModel extends ViewModelBase {

    public final ActivityTracker activityTracker;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper resourceHelper;
    /**
     * Null until onLoad runs, so subclasses must call super.onLoad before using it.
     */
    public AddDeviceHost communicator;

    public AddDeviceBaseViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper) {
        this.activityTracker = activityTracker;
        this.subscriptionManager = subscriptionManager;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void onLoad(Bundle intentExtras) {
        super.onLoad(intentExtras);
        Context serviceContext = activityTracker.getCurrentContext();
        // A null context also fails the instanceof test, so it ends in the exception below.
        communicator = serviceContext instanceof AddDeviceHost ? (AddDeviceHost)serviceContext : null;
        if (communicator == null){
            throw  new IllegalArgumentException("Context must implement AddDeviceCommunicator!");
        }
    }

    public void handleApiError(ApiResponse apiResponse){
        // Only a missing response or a self-handled failure reports ORDER_INFO_ERROR. Other
        // failures are left to the caller.
        if(apiResponse == null || apiResponse.isSelfHandledFailure()){
            communicator.showError(AddDeviceError.ORDER_INFO_ERROR);
        }
    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    public AddDeviceHost getCommunicator() {
        return communicator;
    }

    public ParamSet getSelfHandledFailureFlow(){
        // Starts from the subscription manager's tracking params and marks the failure as
        // self-handled. Subclasses pass this set to their repository reads.
        return subscriptionManager.getTrackingParams()
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    public int getMaxAdditionalSims(boolean isSoho){

        String config = resourceHelper.getString(isSoho ? "maxNrAdditionalSimSoho" : "maxNrAdditionalSim");
        // Returns 0 when the CMS value is missing or blank. A value that is not a number makes
        // Integer.parseInt throw NumberFormatException. For example, "3" gives 3.
        if(StringUtils.isBlank(config))
            return 0;

        return Integer.parseInt(config);
    }

    public ParamSet getUdoFlow(){
        // UDO_FLOW is true only when a communicator is set and the host reports a SIM as
        // available.
        return getSelfHandledFailureFlow().putBoolean(ParamKey.UDO_FLOW, getCommunicator() != null && getCommunicator().isSimAvailable());
    }
}
