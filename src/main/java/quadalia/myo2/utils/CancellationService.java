package quadalia.myo2.utils;

import android.content.Context;
import android.content.Intent;

import quadalia.myo2.O2Application;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contractermination.ContractTerminationActivity;

import com.google.gson.Gson;

/**
 * Entry of the reserve cancellation flow: reserveCancellation() hands over to the contract
 * termination screen, as the contract screen does for a contract that is not terminated.
 */
public class CancellationService {

    private final CMSResourceHelper cmsResourceHelper;
    private final Gson gson;

    public CancellationService(CMSResourceHelper cmsResourceHelper, Gson gson) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.gson = gson;
    }

    public void reserveCancellation() {
        Context context = O2Application.getAppContext();
        context.startActivity(new Intent(context, ContractTerminationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
