/*
 * Supplies RoamingUsageViewModel instances for dependency injection. create wraps the six
 * providers, and get resolves them all and passes the results to newInstance, which calls the
 * constructor. The providers stay unresolved until get is called, so each call builds a fresh view
 * model from whatever the providers return at that moment.
 */
package app.usage4;

import app.subscription.packs.SubscriptionPackRepository;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.VolumeFormatter;

import di.factory.Factory;

import javax.inject.Provider;

import overview.model.MessageBuilderFactory;

public final class RoamingUsageViewModelFactory
        implements Factory<RoamingUsageViewModel> {

    public final Provider<MessageBuilderFactory> cardBuilderFactoryProvider;
    public final Provider<SubscriptionPackRepository> usageRepositoryProvider;
    /**
     * Supplies the VolumeFormatter that the view model uses to format every volume string on its
     * cards.
     */
    public final Provider<VolumeFormatter> usageCalculatorProvider;
    public final Provider<StringResourceFormatter> stringServiceProvider;
    public final Provider<CMSResourceHelper> resourceHelperProvider;
    /**
     * Supplies the ActivityTracker handed on as billCycleConfig. Its current context is used when
     * pack details are resolved.
     */
    public final Provider<ActivityTracker> configProvider;

    public RoamingUsageViewModelFactory(
            Provider<MessageBuilderFactory> cardBuilderFactoryProvider,
            Provider<SubscriptionPackRepository> usageRepositoryProvider,
            Provider<VolumeFormatter> usageCalculatorProvider,
            Provider<StringResourceFormatter> stringServiceProvider,
            Provider<CMSResourceHelper> resourceHelperProvider,
            Provider<ActivityTracker> configProvider) {
        this.cardBuilderFactoryProvider = cardBuilderFactoryProvider;
        this.usageRepositoryProvider = usageRepositoryProvider;
        this.usageCalculatorProvider = usageCalculatorProvider;
        this.stringServiceProvider = stringServiceProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.configProvider = configProvider;
    }

    public static RoamingUsageViewModelFactory create(
            Provider<MessageBuilderFactory> cardBuilderFactoryProvider,
            Provider<SubscriptionPackRepository> usageRepositoryProvider,
            Provider<VolumeFormatter> usageCalculatorProvider,
            Provider<StringResourceFormatter> stringServiceProvider,
            Provider<CMSResourceHelper> resourceHelperProvider,
            Provider<ActivityTracker> configProvider) {

        return new RoamingUsageViewModelFactory(
            cardBuilderFactoryProvider, usageRepositoryProvider,
            usageCalculatorProvider, stringServiceProvider,
            resourceHelperProvider, configProvider
        );
    }

    /**
     * Builds a view model directly from resolved dependencies, letting callers skip the providers.
     * get also goes through here, so both paths construct the view model the same way.
     */
    public static RoamingUsageViewModel newInstance(MessageBuilderFactory cardBuilderFactory,
                                                    SubscriptionPackRepository usageRepository,
                                                    VolumeFormatter volumeFormatter,
                                                    StringResourceFormatter stringService,
                                                    CMSResourceHelper resourceHelper,
                                                    ActivityTracker billCycleConfig) {
        return new RoamingUsageViewModel(cardBuilderFactory, usageRepository, volumeFormatter,
                                         stringService, resourceHelper, billCycleConfig);
    }

    /**
     * Resolves all six providers in constructor order on each call and returns a new
     * RoamingUsageViewModel. The factory caches nothing.
     */
    @Override
    public RoamingUsageViewModel get() {
        return newInstance(cardBuilderFactoryProvider.get(),
            usageRepositoryProvider.get(),
            usageCalculatorProvider.get(),
            stringServiceProvider.get(),
            resourceHelperProvider.get(),
            configProvider.get());
    }
}
