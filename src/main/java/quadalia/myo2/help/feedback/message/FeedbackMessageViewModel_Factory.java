/*
 * Dagger Factory that builds FeedbackMessageViewModel from eleven providers, one for each
 * constructor argument. get delegates to the static provideInstance, which resolves every provider
 * and calls the constructor. create wraps a set of providers in a new factory without resolving
 * any, and newFeedbackMessageViewModel builds directly from values that are already resolved. No
 * instance is cached, so every get produces a new view model.
 */
package quadalia.myo2.help.feedback.message;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.DeviceInformationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.feedback.FeedbackDialogService;
import quadalia.myo2.help.feedback.api.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackMessageViewModel_Factory implements Factory<FeedbackMessageViewModel> {
    /**
     * All eleven fields are final and set once in the constructor. Each holds a provider
     * unresolved until get runs.
     */
    private final Provider<CMSResourceHelper> cmsProvider;

    private final Provider<JsonConverter> jsonConverterProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<BaseSubSelector> baseSubSelectorProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<FeedbackRepository> feedbackRepositoryProvider;

    private final Provider<FeedbackDialogService> feedbackDialogServiceProvider;

    private final Provider<DeviceInformationService> deviceInformationServiceProvider;

    private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

    private final Provider<DataStorage> dataStorageProvider;

    /**
     * The tracker provider comes last here, in the constructor and in every static method,
     * matching the view model's last parameter.
     */
    private final Provider<GATracker> trackerProvider;

    public FeedbackMessageViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
                                            Provider<JsonConverter> jsonConverterProvider, Provider<CustomerRepository> customerRepositoryProvider,
                                            Provider<BaseSubSelector> baseSubSelectorProvider,
                                            Provider<NavigationService> navigationServiceProvider,
                                            Provider<FeedbackRepository> feedbackRepositoryProvider,
                                            Provider<FeedbackDialogService> feedbackDialogServiceProvider,
                                            Provider<DeviceInformationService> deviceInformationServiceProvider,
                                            Provider<BuildConfigAccessor> buildConfigAccessorProvider,
                                            Provider<DataStorage> dataStorageProvider,
                                            Provider<GATracker> trackerProvider) {
        // Only stores the providers; calling none of them here keeps construction free of
        // dependency lookups.
        this.cmsProvider = cmsProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.feedbackDialogServiceProvider = feedbackDialogServiceProvider;
        this.deviceInformationServiceProvider = deviceInformationServiceProvider;
        this.buildConfigAccessorProvider = buildConfigAccessorProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FeedbackMessageViewModel get() {
        // Passes the fields in the same order as the static method's parameters. Several share no
        // type, so the order is checked by the compiler.
        return provideInstance(cmsProvider, jsonConverterProvider, customerRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, feedbackRepositoryProvider, feedbackDialogServiceProvider, deviceInformationServiceProvider, buildConfigAccessorProvider, dataStorageProvider, trackerProvider);
    }

    public static FeedbackMessageViewModel provideInstance(
            Provider<CMSResourceHelper> cmsProvider, Provider<JsonConverter> jsonConverterProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<FeedbackRepository> feedbackRepositoryProvider,
            Provider<FeedbackDialogService> feedbackDialogServiceProvider,
            Provider<DeviceInformationService> deviceInformationServiceProvider,
            Provider<BuildConfigAccessor> buildConfigAccessorProvider,
            Provider<DataStorage> dataStorageProvider, Provider<GATracker> trackerProvider) {
        // Java evaluates arguments left to right, so the providers are called in the order listed,
        // each exactly once per view model. Whatever each provider returns is passed straight to
        // the constructor. A provider that fails stops construction, and the providers after it
        // are not called.
        return new FeedbackMessageViewModel(cmsProvider.get(), jsonConverterProvider.get(), customerRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), feedbackRepositoryProvider.get(), feedbackDialogServiceProvider.get(), deviceInformationServiceProvider.get(), buildConfigAccessorProvider.get(), dataStorageProvider.get(), trackerProvider.get());
    }

    public static FeedbackMessageViewModel_Factory create(
            Provider<CMSResourceHelper> cmsProvider, Provider<JsonConverter> jsonConverterProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<FeedbackRepository> feedbackRepositoryProvider,
            Provider<FeedbackDialogService> feedbackDialogServiceProvider,
            Provider<DeviceInformationService> deviceInformationServiceProvider,
            Provider<BuildConfigAccessor> buildConfigAccessorProvider,
            Provider<DataStorage> dataStorageProvider, Provider<GATracker> trackerProvider) {
        // Wraps the providers in a factory; none is resolved until that factory's get is called.
        return new FeedbackMessageViewModel_Factory(cmsProvider, jsonConverterProvider, customerRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, feedbackRepositoryProvider, feedbackDialogServiceProvider, deviceInformationServiceProvider, buildConfigAccessorProvider, dataStorageProvider, trackerProvider);
    }

    public static FeedbackMessageViewModel newFeedbackMessageViewModel(CMSResourceHelper cms,
                                                                       JsonConverter jsonConverter, CustomerRepository customerRepository,
                                                                       BaseSubSelector baseSubSelector, NavigationService navigationService,
                                                                       FeedbackRepository feedbackRepository,
                                                                       FeedbackDialogService feedbackDialogService,
                                                                       DeviceInformationService deviceInformationService,
                                                                       BuildConfigAccessor buildConfigAccessor, DataStorage dataStorage,
                                                                       GATracker tracker) {
        // Takes dependencies the caller has already resolved and passes them in constructor order.
        // Nothing is looked up, so each argument is used exactly as given.
        return new FeedbackMessageViewModel(cms, jsonConverter, customerRepository, baseSubSelector, navigationService, feedbackRepository, feedbackDialogService, deviceInformationService, buildConfigAccessor, dataStorage, tracker);
    }
}
