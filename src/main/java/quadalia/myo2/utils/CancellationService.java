package quadalia.myo2.utils;

import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.Gson;

/**
 * Entry of the reserve cancellation flow. reserveCancellation() never returns normally: every
 * caller ends its own code path right after the call.
 */
public class CancellationService {

    private final CMSResourceHelper cmsResourceHelper;
    private final Gson gson;

    public CancellationService(CMSResourceHelper cmsResourceHelper, Gson gson) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.gson = gson;
    }

    public void reserveCancellation() {
        throw new UnsupportedOperationException("Reserve cancellation is not available in the app");
    }
}
