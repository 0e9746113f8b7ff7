/*
 * Builds SimLabelPresenter instances for dependency injection from seven stored providers. Each
 * call to get reads one value from every provider, casts it to the concrete type the presenter
 * needs, and hands the values to newInstance, which passes them on in the same order. create is a
 * static shortcut to the constructor, and newInstance lets callers build a presenter from objects
 * they already have.
 */
package zalnorix.activation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import dialogs.DialogService;
import di.factory.Factory;

import javax.inject.Provider;

public final class ActivationPresenterFactory implements Factory {

    /**
     * The providers are raw types, so nothing checks at compile time what they supply. They are
     * stored in the same order the presenter constructor takes its arguments.
     */
    public final Provider trackerProvider;
    public final Provider navigatorProvider;
    public final Provider controllerProvider;
    public final Provider appServicesProvider;
    public final Provider simCardsRepositoryProvider;
    public final Provider cmsResourceHelperProvider;
    public final Provider flowCoordinatorProvider;

    public ActivationPresenterFactory(
            Provider trackerProvider,
            Provider navigatorProvider,
            Provider controllerProvider,
            Provider appServicesProvider,
            Provider simCardsRepositoryProvider,
            Provider cmsResourceHelperProvider,
            Provider flowCoordinatorProvider
    ) {
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.controllerProvider = controllerProvider;
        this.appServicesProvider = appServicesProvider;
        this.simCardsRepositoryProvider = simCardsRepositoryProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.flowCoordinatorProvider = flowCoordinatorProvider;
    }

    /**
     * Arguments are forwarded by position only. The sixth one, named cmsCacheHelperProvider here,
     * ends up in cmsResourceHelperProvider.
     */
    public static ActivationPresenterFactory create(
            Provider trackerProvider,
            Provider navigatorProvider,
            Provider controllerProvider,
            Provider appServicesProvider,
            Provider simCardsRepositoryProvider,
            Provider cmsCacheHelperProvider,
            Provider flowCoordinatorProvider
    ) {

        return new ActivationPresenterFactory(
                trackerProvider,
                navigatorProvider,
                controllerProvider,
                appServicesProvider,
                simCardsRepositoryProvider,
                cmsCacheHelperProvider,
                flowCoordinatorProvider
        );
    }

    /**
     * Skips the providers entirely and passes the seven ready objects by position to
     * SimLabelPresenter's constructor.
     */
    public static SimLabelPresenter newInstance(
            AnalyticsTracker tracker,
            NavigationHelper navigator,
            SubscriptionManager controller,
            ActivityTracker appServices,
            SimCardsRepository simCardsRepository,
            CMSResourceHelper cmsResourceHelper,
            DialogService flowCoordinator
    ) {

        return new SimLabelPresenter(
                tracker,
                navigator,
                controller,
                appServices,
                simCardsRepository,
                cmsResourceHelper,
                flowCoordinator
        );
    }

    @Override
    public SimLabelPresenter get() {
        // Every call asks each provider again and builds a new SimLabelPresenter. A provider that
        // yields an object of another type throws ClassCastException at its cast, before the
        // presenter exists.
        return newInstance(
                (AnalyticsTracker) trackerProvider.get(),
                (NavigationHelper) navigatorProvider.get(),
                (SubscriptionManager) controllerProvider.get(),
                (ActivityTracker) appServicesProvider.get(),
                (SimCardsRepository) simCardsRepositoryProvider.get(),
                (CMSResourceHelper) cmsResourceHelperProvider.get(),
                (DialogService) flowCoordinatorProvider.get()
        );
    }
}
