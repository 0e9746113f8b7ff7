/*
 * Dependency-injection factory for EsimCameraFunctionViewModel that holds a navigator provider and
 * a tracker provider and builds a new view model from their current values on every get().
 */
package quadalia.myo2.esim.orderactivation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimCameraFunctionViewModel_Factory implements Factory<EsimCameraFunctionViewModel> {

    private final Provider navigatorProvider;
    private final Provider trackerProvider;

    public EsimCameraFunctionViewModel_Factory(Provider navigatorProvider, Provider trackerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }
    public static EsimCameraFunctionViewModel_Factory create(Provider navigatorProvider, Provider trackerProvider) {
        return new EsimCameraFunctionViewModel_Factory(navigatorProvider, trackerProvider);
    }

    public static EsimCameraFunctionViewModel newInstance(NavigationHelper navigator, AnalyticsTracker tracker) {
        return new EsimCameraFunctionViewModel(navigator, tracker);
    }

    @Override
    public EsimCameraFunctionViewModel get() {
        // The order must match newInstance, navigator first; a cast throws ClassCastException if
        // its provider is bound to a different type.
        return newInstance((NavigationHelper)this.navigatorProvider.get(), (AnalyticsTracker)this.trackerProvider.get());
    }
}
