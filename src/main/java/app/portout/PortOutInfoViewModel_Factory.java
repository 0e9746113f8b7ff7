/*
 * Supplies PortOutInfoViewModel instances for dependency injection. Five providers are stored at
 * construction, and get() pulls one value from each and passes them to newInstance in the view
 * model's constructor order. create and newInstance are static shortcuts that build the factory or
 * the view model directly.
 */
package app.portout;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import analytics2.AnalyticsTracker;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class PortOutInfoViewModel_Factory implements Factory<PortOutInfoViewModel> {
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<DialogService> alertFactoryProvider;
    public final Provider<StringResourceFormatter> textServiceProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<ActivityTracker> activityTrackerProvider;

    /**
     * Field names differ from parameter names. textServiceProvider holds the formatter, and
     * activityTrackerProvider holds the ActivityTracker.
     */
    public PortOutInfoViewModel_Factory(Provider<CMSResourceHelper> cMSResourceHelperProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<DialogService> dialogServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ActivityTracker> activityTrackerProvider) {
        this.cmsHelperProvider = cMSResourceHelperProvider;
        this.textServiceProvider = stringResourceFormatterProvider;
        this.alertFactoryProvider = dialogServiceProvider;
        this.trackerProvider = analyticsTrackerProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public PortOutInfoViewModel get() {
        // The argument order matches the view model constructor, not the order in which the fields
        // are declared, so the formatter provider comes before the dialog service provider.
        return newInstance(this.cmsHelperProvider.get(), this.textServiceProvider.get(), this.alertFactoryProvider.get(), this.trackerProvider.get(), this.activityTrackerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the parameters are passed through in the same order.
     */
    public static PortOutInfoViewModel_Factory create(Provider<CMSResourceHelper> cMSResourceHelperProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<DialogService> dialogServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ActivityTracker> activityTrackerProvider) {
        return new PortOutInfoViewModel_Factory(cMSResourceHelperProvider, stringResourceFormatterProvider, dialogServiceProvider, analyticsTrackerProvider, activityTrackerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved; get() delegates here
     * after calling every provider.
     */
    public static PortOutInfoViewModel newInstance(CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, DialogService dialogService, AnalyticsTracker analyticsTracker, ActivityTracker activityTracker) {
        return new PortOutInfoViewModel(cMSResourceHelper, stringResourceFormatter, dialogService, analyticsTracker, activityTracker);
    }
}
