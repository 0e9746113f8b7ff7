/*
 * Abstract view-model base for activation screens. It holds four injected collaborators for
 * subclasses and passes loading straight to ViewModelBase.
 */
package zalnorix.activation.vm;

import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.udp.common.SimCard;

import analytics2.AnalyticsTracker;

public abstract class BaseActivationFragment extends ViewModelBase {
    public final ActivityTracker activityTracker;
    public final SubscriptionManager subscriptionManager;
    public final NavigationHelper navigator;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Parameter order differs from field order: subclasses pass the analytics tracker, navigator,
     * subscription manager and activity tracker in that sequence.
     */
    public BaseActivationFragment(AnalyticsTracker analyticsTracker,
                                  NavigationHelper navigator,
                                  SubscriptionManager subscriptionManager,
                                  ActivityTracker activityTracker) {
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.subscriptionManager = subscriptionManager;
        this.activityTracker = activityTracker;
    }

    @Override
    public void onLoad(@Nullable Bundle arguments) {
        super.onLoad(arguments);
    }

    /**
     * Narrowing cast that returns the argument as a SimCard when it is one, and null for null or
     * any other type, so callers must null-check the result.
     */
    public SimCard toUdpMessage(Object sim) {
        return (sim instanceof SimCard) ? (SimCard) sim : null;
    }

}
