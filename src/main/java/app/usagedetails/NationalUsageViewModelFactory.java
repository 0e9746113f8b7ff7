/*
 * Builds NationalUsageViewModel instances from eight providers. Seven supply the constructor
 * arguments, and the eighth supplies the feature manager, which is injected after construction.
 * create and the constructor only store the providers, and get calls each provider once per call.
 */
package app.usagedetails;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import app.feature.FeatureManager;

import javax.inject.Provider;

public final class NationalUsageViewModelFactory implements Factory {
    public final Provider<CMSResourceHelper> cmsHelperProvider;

    public final Provider<UsageMonitorRepository> usageRepositoryProvider;

    public final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<StringResourceFormatter> stringResourceFormatterProvider;

    public final Provider<NationalUsagePresenter> overviewPresenterProvider;

    public final Provider<DataOptionDetailsPresenter> optionPresenterProvider;

    /**
     * Read only in get, after the view model exists, rather than passed as a constructor argument.
     */
    public final Provider<FeatureManager> featureFlagsProvider;

    public NationalUsageViewModelFactory(Provider<CMSResourceHelper> cmsHelperProvider, Provider<UsageMonitorRepository> usageRepositoryProvider, Provider<MySubscriptionRepository> subscriptionRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<NationalUsagePresenter> overviewPresenterProvider, Provider<DataOptionDetailsPresenter> optionPresenterProvider, Provider<FeatureManager> featureFlagsProvider) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.usageRepositoryProvider = usageRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.stringResourceFormatterProvider = stringResourceFormatterProvider;
        this.overviewPresenterProvider = overviewPresenterProvider;
        this.optionPresenterProvider = optionPresenterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Static entry point that wraps the constructor; it fetches nothing from the providers.
     */
    public static NationalUsageViewModelFactory create(Provider<CMSResourceHelper> cmsHelperProvider, Provider<UsageMonitorRepository> usageRepositoryProvider, Provider<MySubscriptionRepository> subscriptionRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<NationalUsagePresenter> overviewPresenterProvider, Provider<DataOptionDetailsPresenter> optionPresenterProvider, Provider<FeatureManager> featureFlagsProvider) {
        return new NationalUsageViewModelFactory(cmsHelperProvider, usageRepositoryProvider, subscriptionRepositoryProvider, subscriptionManagerProvider, stringResourceFormatterProvider, overviewPresenterProvider, optionPresenterProvider, featureFlagsProvider);
    }

    /**
     * The presenters arrive as Object and are cast, so passing any other type throws
     * ClassCastException.
     */
    public static NationalUsageViewModel newInstance(CMSResourceHelper cmsHelper, UsageMonitorRepository usageRepository, MySubscriptionRepository subscriptionRepository, SubscriptionManager subscriptionManager, StringResourceFormatter stringResourceFormatter, Object overviewPresenter, Object optionPresenter) {
        return new NationalUsageViewModel(cmsHelper, usageRepository, subscriptionRepository, subscriptionManager, stringResourceFormatter, (NationalUsagePresenter) overviewPresenter, (DataOptionDetailsPresenter) optionPresenter);
    }

    @Override
    public NationalUsageViewModel get() {
        // Each provider's get is called once here; whether the values are shared between view
        // models depends on the providers.
        NationalUsageViewModel instance = newInstance(cmsHelperProvider.get(), usageRepositoryProvider.get(), subscriptionRepositoryProvider.get(), subscriptionManagerProvider.get(), stringResourceFormatterProvider.get(), overviewPresenterProvider.get(), optionPresenterProvider.get());
        // Injection follows construction, so NationalUsageViewModel.featureFlags stays null until
        // this line.
        NationalUsageViewModelMembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
        return instance;
    }
}
