/*
 * Dependency-injection factory for EsimActivationErrorViewModel. It stores seven providers and, on
 * each get(), reads one value from every provider and passes them to the view model constructor.
 * Argument position alone links a provider to a constructor parameter, from the factory
 * constructor through the fields to get(), so the parameter and field names here do not tell which
 * dependency a provider supplies.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeRepository;
import quadalia.myo2.login.LoginUtils;
import dialogs.DialogService;
import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimActivationErrorViewModel_Factory implements Factory<EsimActivationErrorViewModel> {


    private final Provider alertFactoryProvider;
    private final Provider tracker;
    private final Provider subscriptionProvider;
    private final Provider resourceProvider;
    private final Provider navigatorProvider;
    private final Provider deviceProvider;
    private final Provider loginProvider;

    /**
     * Position decides the role: first DialogService, second ActivationCodeRepository, third
     * SubscriptionManager, fourth CMSResourceHelper, fifth NavigationHelper, sixth
     * StringResourceFormatter, seventh LoginUtils.
     */
    public EsimActivationErrorViewModel_Factory(Provider alertProvider, Provider trackerProvider, Provider subscriptionProvider, Provider loginProvider, Provider navigatorProvider, Provider resourceProvider, Provider loginUtilsProvider) {
        this.alertFactoryProvider = alertProvider;
        this.tracker = trackerProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.resourceProvider = loginProvider;
        this.navigatorProvider = navigatorProvider;
        this.deviceProvider = resourceProvider;
        this.loginProvider = loginUtilsProvider;
    }

    /**
     * Forwards all seven providers in the same order, so callers must keep the positions listed
     * for the constructor.
     */
    public static EsimActivationErrorViewModel_Factory create(Provider alertProvider, Provider resourceProvider, Provider loginProvider, Provider trackerProvider, Provider navigatorProvider, Provider deviceProvider, Provider stringProvider) {
        return new EsimActivationErrorViewModel_Factory(alertProvider, resourceProvider, loginProvider, trackerProvider, navigatorProvider, deviceProvider, stringProvider);
    }

    public static EsimActivationErrorViewModel newInstance(DialogService alertFactory, ActivationCodeRepository dataProvider, SubscriptionManager subscriptionProvider, CMSResourceHelper resourceProvider, NavigationHelper navigatorProvider, StringResourceFormatter stringProvider, LoginUtils loginUtils) {
        return new EsimActivationErrorViewModel(alertFactory, dataProvider, subscriptionProvider, resourceProvider, navigatorProvider, stringProvider, loginUtils);
    }

    @Override
    public EsimActivationErrorViewModel get() {
        // Each call builds a new view model; a cast throws ClassCastException if its provider
        // yields a different type.
        return newInstance((DialogService) this.alertFactoryProvider.get(), (ActivationCodeRepository) this.tracker.get(), (SubscriptionManager) this.subscriptionProvider.get(), (CMSResourceHelper) this.resourceProvider.get(), (NavigationHelper) this.navigatorProvider.get(), (StringResourceFormatter) this.deviceProvider.get(), (LoginUtils) this.loginProvider.get());
    }
}
