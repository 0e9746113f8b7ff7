/*
 * Dependency factory that turns six providers into an ObdaVikErrorAlerts. create and the
 * constructor store the providers. newInstance builds the object directly from dependencies that
 * are already resolved. get resolves each provider and forwards the results to newInstance.
 */
package quadalia.myo2.additionalsimorder;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import dialogs.DialogService;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new ObdaVikErrorAlerts on every get(); the providers are fetched anew each time, not
 * cached here.
 */
public final class AdditionalObdaVikPresenterFactory implements Factory {
    /**
     * The providers are raw, so each value is cast in get; a provider yielding the wrong type
     * throws ClassCastException there.
     */
    public final Provider analyticsTrackerProvider;
    public final Provider dialogServiceProvider;
    public final Provider cmsResourceHelperProvider;
    public final Provider activityTrackerProvider;
    public final Provider subscriptionManagerProvider;
    public final Provider navigationHelperProvider;

    /**
     * Arguments are matched by position, not by field order: provider is the activity tracker,
     * provider2 the subscription manager, provider3 analytics, provider4 the dialog service,
     * provider5 navigation and provider6 the CMS helper. Swapping two is not caught at compile
     * time.
     */
    public AdditionalObdaVikPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.activityTrackerProvider = provider;
        this.subscriptionManagerProvider = provider2;
        this.analyticsTrackerProvider = provider3;
        this.dialogServiceProvider = provider4;
        this.navigationHelperProvider = provider5;
        this.cmsResourceHelperProvider = provider6;
    }

    public static AdditionalObdaVikPresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new AdditionalObdaVikPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The argument order here is the order passed to the ObdaVikErrorAlerts constructor, so
     * callers and get must keep it.
     */
    public static ObdaVikErrorAlerts newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker analyticsTracker, DialogService dialogService, NavigationHelper navigationHelper, CMSResourceHelper cMSResourceHelper) {
        return new ObdaVikErrorAlerts(activityTracker, subscriptionManager, analyticsTracker, dialogService, navigationHelper, cMSResourceHelper);
    }

    @Override
    public ObdaVikErrorAlerts get() {
        // Pairing is by position: activityTracker to ActivityTracker, subscriptionManager to SubscriptionManager,
        // analyticsTracker to AnalyticsTracker, dialogService to DialogService, navigationHelper to
        // NavigationHelper.
        return newInstance((ActivityTracker) this.activityTrackerProvider.get(), (SubscriptionManager) this.subscriptionManagerProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (DialogService) this.dialogServiceProvider.get(), (NavigationHelper) this.navigationHelperProvider.get(), (CMSResourceHelper) this.cmsResourceHelperProvider.get());
    }
}
