/*
 * Drives a SIM administration screen. onLoad snapshots three subscription checks into LiveData,
 * derives whether administration is shown, and picks either the restart or the normal state from
 * the saved Bundle. The state LiveData are fields created up front, while the snapshot LiveData
 * stay null until onLoad runs.
 */
package app.contract.di;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.base.nav.LiveDataUtils;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.utils.DefaultValues;

public class SimAdministrationViewModel extends ViewModelBase {

    public final AnalyticsTracker tracker;
    public final SubscriptionManager subscriptionManager;

    public LiveData prepaidState;

    public LiveData simCardState;

    public LiveData accessState;

    public LiveData administrationVisible;

    public final MutableLiveData normalState = new MutableLiveData();

    public final MutableLiveData restartState = new MutableLiveData();

    /**
     * The trigger casts its value to String, so firing it with any other type throws
     * ClassCastException; the value is then ignored, and only a screen-open event is tracked.
     */
    public final ObservableTrigger refreshAction = new FilteredTrigger((Object v) -> openServiceLink((String) v));

    public SimAdministrationViewModel(SubscriptionManager subscriptionManager, AnalyticsTracker tracker) {
        this.subscriptionManager = subscriptionManager;
        this.tracker = tracker;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Each check is called once here and its result passed in, so later subscription changes
        // show only after onLoad runs again; prepaidState holds isDsl and simCardState holds
        // isMobileOrPrepaid.
        simCardState = LiveDataUtils.createLiveData(subscriptionManager.isMobileOrPrepaid());
        prepaidState = LiveDataUtils.createLiveData(subscriptionManager.isDsl());
        accessState = LiveDataUtils.createLiveData(subscriptionManager.isCurrentUdpEnabled());
        // combineVisibility passes the prepaidState value on to isAdministrationAllowed; for
        // example, an active DSL subscription that is neither mobile nor prepaid is still shown,
        // because prepaidState is true.
        administrationVisible = combine2(accessState, prepaidState, this::combineVisibility);

        // a restart or an explicit SIM administration request opens the restart state
        if (savedInstanceState != null && (savedInstanceState.getBoolean("restart", false)
                || "EXTRA_SIM_ADMINISTRATION".equals(savedInstanceState.getString("EXTRA_PAGE"))
                || savedInstanceState.getBoolean("showSim", false))) {
            restartState.setValue(true);
            // EXTRA_PAGE is removed so the same Bundle does not request the SIM page again, but
            // the "restart" and "showSim" flags stay in it.
            savedInstanceState.remove("EXTRA_PAGE");
        } else {
            normalState.setValue(true);
        }
    }

    public LiveData getAdministrationVisibleLive() {
        return administrationVisible;
    }

    public LiveData getAccessLive() {
        return accessState;
    }

    public LiveData getPrepaidLive() {
        return prepaidState;
    }

    public LiveData getSimCardLive() {
        return simCardState;
    }

    public MutableLiveData getRestartStateLive() {
        return restartState;
    }

    public MutableLiveData getNormalStateLive() {
        return normalState;
    }

    public ObservableTrigger getRefreshAction() {
        return refreshAction;
    }

    /**
     * Deactivated subscriptions are never allowed; otherwise mobile or prepaid subscriptions are
     * allowed, and other types only when the flag is true.
     */
    public final boolean isAdministrationAllowed(boolean prepaidServiceBlocked) {
        return !subscriptionManager.getCurrentSubscription().isDeactivated()
                && (subscriptionManager.isMobileOrPrepaid() || prepaidServiceBlocked);
    }

    private Boolean combineVisibility(Boolean udpEnabled, Boolean prepaidServiceBlocked) {
        return isAdministrationAllowed(DefaultValues.isTrue(prepaidServiceBlocked));
    }

    public void setNormalState(boolean active) {
        normalState.setValue(active);
    }
    public final void openServiceLink(String ignored) {
        tracker.trackOpenScreen(this.getScreenName());
    }
}
