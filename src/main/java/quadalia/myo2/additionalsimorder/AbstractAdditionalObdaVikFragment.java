/*
 * Base for the additional-SIM view models. It keeps the activity tracker, subscription manager and
 * CMS helper, and on load it gets the screen's communicator from the current context. Subclasses
 * call super.onLoad first, because their later steps report errors through getCommunicator(). They
 * also build their repository request options from getFailureOptions().
 */
package quadalia.myo2.additionalsimorder;

import app.params.ParamKey;
import app.params.ParamSet;
import app.viewmodel.ViewModelBase;

import android.content.Context;
import android.os.Bundle;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

public abstract class AbstractAdditionalObdaVikFragment extends ViewModelBase {
    public AdditionalObdaVikCommunicator communicator;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper cmsResourceHelper;
    public final ActivityTracker activityTracker;

    public AbstractAdditionalObdaVikFragment(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper cmsResourceHelper) {
        this.activityTracker = activityTracker;
        this.subscriptionManager = subscriptionManager;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        Context context = activityTracker.getCurrentContext();
        // The instanceof guard turns a non-matching or null context into null rather than a
        // ClassCastException, and the check below then throws IllegalArgumentException.
        communicator = context instanceof AdditionalObdaVikCommunicator ? (AdditionalObdaVikCommunicator) context : null;
        if (communicator == null) {
            throw new IllegalArgumentException("Context must be implement AdditionalObdaVikCommunicator");
        }
    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    public AdditionalObdaVikCommunicator getCommunicator() {
        return communicator;
    }

    /**
     * Returns the tracking params with FAILURE_SELF_HANDLED set to true; the technology screen
     * passes this to each of its repository reads.
     */
    public ParamSet getFailureOptions() {
        return subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }
}
