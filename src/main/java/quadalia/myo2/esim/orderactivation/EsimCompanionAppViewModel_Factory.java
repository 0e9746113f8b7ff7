/*
 * Dependency-injection factory for EsimCompanionAppViewModel. It keeps four providers in
 * constructor order and, on every get(), reads each once and passes the values by position to
 * newInstance. newInstance calls the view model constructor in that same order, so each call
 * yields a new view model with fresh dependencies.
 */
package quadalia.myo2.esim.orderactivation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.BooleanResourceReader;
import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimCompanionAppViewModel_Factory implements Factory<EsimCompanionAppViewModel> {

    private final Provider deviceInfoProvider;
    private final Provider navigatorProvider;
    private final Provider stringProvider;
    private final Provider trackerProvider;

    public EsimCompanionAppViewModel_Factory(Provider deviceInfoProvider, Provider navigatorProvider, Provider stringProvider, Provider trackerProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringProvider = stringProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EsimCompanionAppViewModel_Factory create(Provider deviceInfoProvider, Provider navigatorProvider, Provider stringProvider, Provider trackerProvider) {
        return new EsimCompanionAppViewModel_Factory(deviceInfoProvider, navigatorProvider, stringProvider, trackerProvider);
    }

    public static EsimCompanionAppViewModel newInstance(BooleanResourceReader deviceInfo, NavigationHelper navigator, StringResourceFormatter stringFormatter, AnalyticsTracker tracker) {
        return new EsimCompanionAppViewModel(deviceInfo, navigator, stringFormatter, tracker);
    }

    @Override
    public EsimCompanionAppViewModel get() {
        // Order is boolean resource reader, navigator, string formatter, analytics tracker; a
        // provider bound to another type makes its cast throw ClassCastException.
        return newInstance((BooleanResourceReader) this.deviceInfoProvider.get(), (NavigationHelper) this.navigatorProvider.get(), (StringResourceFormatter) this.stringProvider.get(), (AnalyticsTracker) this.trackerProvider.get());
    }
}
