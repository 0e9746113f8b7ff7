/*
 * Exposes three observable flags and an offer trigger for a SIM details screen. At load time, the
 * subscription manager's isNgocsUsage check decides which flags start true: the offer and usage
 * flags when it holds, otherwise only the SIM details flag. onLoad then attaches listeners so that
 * any later change that leaves the usage or SIM details flag true sends a click event to
 * analytics. The offer trigger opens the SIM card detail screen using the SIM card and screen info
 * supplied through the two setters, so those setters must run before the trigger fires.
 */
package app.usage;

import analytics2.AnalyticsTracker;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import action.model.ObservableTrigger;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.udp.common.SimCardScreen;

public class SimDetailsViewModel extends ViewModelBase {

    private final NavigationHelper navigationEvents;
    private final ObservableBoolean usageClickedFlag = new ObservableBoolean(false);
    private final ObservableBoolean simDetailsFlag = new ObservableBoolean(false);
    private final ObservableBoolean offerFlag = new ObservableBoolean(false);
    /**
     * Reads usageSource and simInfo when it executes, not when it is built, so it passes whatever
     * the setters last stored; if a setter was never called, the field is still null and null goes
     * to IntentFactory for that argument.
     */
    private final ObservableTrigger offerCallback = new ObservableTrigger() {
        @Override
        public void execute(Object unused) {
            navigationEvents.open(IntentFactory.openSimCardDetail(usageSource, null, simInfo));
        }
    };
    private final AnalyticsTracker analyticsTracker;
    private final SubscriptionManager subscriptionManager;

    private quadalia.myo2.udp.common.SimCard usageSource;
    private SimCardScreen simInfo;

    public SimDetailsViewModel(NavigationHelper navigationEvents, AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager) {

        this.navigationEvents = navigationEvents;
        this.analyticsTracker = analyticsTracker;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The starting flag values are set before the callbacks below are added, so these initial
        // values never produce an analytics event; only later changes do.
        if (subscriptionManager.isNgocsUsage()) {
            offerFlag.set(true);
            usageClickedFlag.set(true);
        } else {
            simDetailsFlag.set(true);
        }
        usageClickedFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on any property change, so the get() check limits tracking to
                // changes that leave the flag true; clearing the flag sends nothing.
                if (usageClickedFlag.get()) {
                    analyticsTracker.trackStandardClick("manage_sim_details", "usage_clicked");
                }
            }
        });
        simDetailsFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (simDetailsFlag.get()) {
                    analyticsTracker.trackStandardClick("manage_sim_details", "sim_details_clicked");
                }
            }
        });
    }

    public ObservableTrigger getOfferCallback() {
        return offerCallback;
    }

    public ObservableBoolean getSimDetailsFlag() {
        return simDetailsFlag;
    }

    public ObservableBoolean getOfferFlag() {
        return offerFlag;
    }


    public ObservableBoolean getUsageFlag() {
        return usageClickedFlag;
    }

    public void setSimInfo(SimCardScreen simInfo) {
        this.simInfo = simInfo;
    }

    public void setUsageSource(quadalia.myo2.udp.common.SimCard usageSource) {
        this.usageSource = usageSource;
    }
}
