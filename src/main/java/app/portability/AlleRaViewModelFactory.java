package app.portability;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for AlleRaViewModel
 */
public final class AlleRaViewModelFactory implements Factory {
    /**
     * Raw providers. The casts in get() throw a ClassCastException if one yields an unexpected
     * type.
     */
    public final Provider helperProvider;
    public final Provider trackerProvider;
    public final Provider navigatorProvider;
    public final Provider cmsProvider;
    public final Provider pageConfigProvider;

    public AlleRaViewModelFactory(Provider helperProvider, Provider trackerProvider,
                                             Provider navigatorProvider, Provider cmsProvider,
                                             Provider pageConfigProvider) {
        // Providers are only stored here; none is invoked until get().
        this.helperProvider = helperProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.cmsProvider = cmsProvider;
        this.pageConfigProvider = pageConfigProvider;
    }

    @Override
    public AlleRaViewModel get() {
        // Argument order must match the constructor: helper, tracker, navigator, CMS helper,
        // subscription manager. Every call queries all providers again and builds a fresh
        // ViewModel.
        return newInstance((ConfirmationDetailsHelper) helperProvider.get(), (AnalyticsTracker) trackerProvider.get(), (NavigationHelper) navigatorProvider.get(), (CMSResourceHelper) cmsProvider.get(), (SubscriptionManager) pageConfigProvider.get());
    }

    /**
     * Creates a new instance
     *
     * @param helper              Confirmation details helper
     * @param tracker             Analytics/trackStandardClick instance
     * @param navigator           Navigator instance
     * @param cmsResourceHelper   CMS resource helper
     * @param subscriptionManager Subscription config instance
     * @return the built view model
     */
    public static AlleRaViewModel newInstance(ConfirmationDetailsHelper helper,
                                                         AnalyticsTracker tracker,
                                                         NavigationHelper navigator,
                                                         CMSResourceHelper cmsResourceHelper,
                                                         SubscriptionManager subscriptionManager) {
        // No caching: each call creates a separate ViewModel, which loads its steps again.
        return new AlleRaViewModel(helper, tracker, navigator, cmsResourceHelper, subscriptionManager);
    }

    /**
     * Creates a new factory
     *
     * @param helper              Confirmation details helper
     * @param tracker             Analytics/trackStandardClick instance
     * @param navigator           Navigator instance
     * @param cmsResourceHelper   CMS resource helper
     * @param subscriptionManager Subscription config instance
     * @return AlleRaViewModelFactory
     */
    public static AlleRaViewModelFactory create(Provider helper,
                                                           Provider tracker,
                                                           Provider navigator,
                                                           Provider cmsResourceHelper,
                                                           Provider subscriptionManager) {
        // Only wraps the providers; nothing is resolved until get() is called.
        return new AlleRaViewModelFactory(helper, tracker, navigator, cmsResourceHelper, subscriptionManager);
    }
}
