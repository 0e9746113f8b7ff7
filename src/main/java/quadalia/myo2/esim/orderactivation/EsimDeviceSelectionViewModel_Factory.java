/*
 * Dependency-injection factory for EsimDeviceSelectionViewModel. It holds four providers, and on
 * each get() it reads them once and passes the values in order to newInstance, which forwards them
 * unchanged to the view model constructor.
 */
package quadalia.myo2.esim.orderactivation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimDeviceSelectionViewModel_Factory implements Factory<EsimDeviceSelectionViewModel> {

    /**
     * This provider supplies the ActivityTracker whose current context the view model takes as its
     * host.
     */
    private final Provider deviceInfoProvider;
    private final Provider navigatorProvider;
    private final Provider stringProvider;
    private final Provider trackerProvider;

    public EsimDeviceSelectionViewModel_Factory(Provider deviceInfoProvider, Provider navigatorProvider, Provider stringProvider, Provider trackerProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringProvider = stringProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EsimDeviceSelectionViewModel_Factory create(Provider deviceInfoProvider, Provider navigatorProvider, Provider stringProvider, Provider analyticsProvider) {
        return new EsimDeviceSelectionViewModel_Factory(deviceInfoProvider, navigatorProvider, stringProvider, analyticsProvider);
    }

    public static EsimDeviceSelectionViewModel newInstance(ActivityTracker deviceInfo, NavigationHelper navigator, StringResourceFormatter stringProvider, AnalyticsTracker analyticsProvider) {
        return new EsimDeviceSelectionViewModel(deviceInfo, navigator, stringProvider, analyticsProvider);
    }

    @Override
    public EsimDeviceSelectionViewModel get() {
        // Argument order is activity tracker, navigator, string formatter, analytics tracker; a
        // provider of another type makes its cast throw ClassCastException.
        return newInstance((ActivityTracker) this.deviceInfoProvider.get(), (NavigationHelper) this.navigatorProvider.get(), (StringResourceFormatter) this.stringProvider.get(), (AnalyticsTracker) this.trackerProvider.get());
    }
}
