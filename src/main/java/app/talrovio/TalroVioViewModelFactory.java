/*
 * Dagger factory for TalroVioViewModel. It keeps one Provider per constructor dependency, and each
 * get() takes a value from every provider and builds a new view model. The field names do not all
 * match what they supply; the casts in get() show that contextProvider supplies the
 * ActivityTracker.
 */
package app.talrovio;

import dagger.internal.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.CacsWarningPresenter;

import javax.inject.Provider;

public final class TalroVioViewModelFactory implements Factory {
    public final Provider contextProvider;
    public final Provider resourceProvider;
    public final Provider routerProvider;
    public final Provider screenHelperProvider;
    public final Provider trackerProvider;

    /**
     * Arguments arrive in the view model's constructor order (activity tracker, analytics tracker,
     * string formatter, warning presenter, navigation helper), which differs from the order the
     * fields are declared in.
     */
    public TalroVioViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.contextProvider = provider;
        this.trackerProvider = provider2;
        this.resourceProvider = provider3;
        this.screenHelperProvider = provider4;
        this.routerProvider = provider5;
    }

    public static TalroVioViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new TalroVioViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order matches the TalroVioViewModel constructor.
     */
    public static TalroVioViewModel newInstance(ActivityTracker activityTracker, AnalyticsTracker analyticsTracker, StringResourceFormatter stringResourceFormatter, CacsWarningPresenter cacsWarningPresenter, NavigationHelper navigationHelper) {
        return new TalroVioViewModel(activityTracker, analyticsTracker, stringResourceFormatter, cacsWarningPresenter, navigationHelper);
    }

    @Override
    public TalroVioViewModel get() {
        // The casts are unchecked, so a provider that yields the wrong type fails here with
        // ClassCastException.
        return newInstance((ActivityTracker) this.contextProvider.get(), (AnalyticsTracker) this.trackerProvider.get(), (StringResourceFormatter) this.resourceProvider.get(), (CacsWarningPresenter) this.screenHelperProvider.get(), (NavigationHelper) this.routerProvider.get());
    }
}
