/*
 * Builds HotlineSelectNumberViewModel for Dagger from nine providers, one for each constructor
 * dependency. The providers are held at construction and queried only when get is called, so every
 * get builds a new view model from whatever the providers return at that moment. The static
 * helpers offer the same construction either from providers or from ready instances.
 */
package quadalia.myo2.help.hotline.modules;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.help.hotline.api.HotlineConfirmationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a javax.inject Provider, so the dependency graph can ask
 * it for a view model through get.
 */
public final class HotlineSelectNumberViewModel_Factory implements Factory<HotlineSelectNumberViewModel> {
    /**
     * Each field holds one provider and is read only inside get; nothing is resolved or cached
     * here.
     */
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<DataStorage> dataStorageProvider;
    private final Provider<TextAccessor> textAccessorProvider;
    private final Provider<HotlineConfirmationRepository> hotlineConfirmationRepositoryProvider;
    private final Provider<HotlineLoadService> hotlineLoadServiceProvider;
    private final Provider<HotlineCallService> hotlineCallServiceProvider;
    private final Provider<GATracker> gaTrackerProvider;
    private final Provider<FeatureManager> featureManagerProvider;

    /**
     * Stores the providers without calling get on any of them, so creating the factory does not
     * build any dependency. The parameter order here matches create and provideInstance, so a
     * reorder has to be made in all three places together.
     */
    public HotlineSelectNumberViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
                                                Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                Provider<DataStorage> dataStorageProvider,
                                                Provider<TextAccessor> textAccessorProvider,
                                                Provider<HotlineConfirmationRepository> hotlineConfirmationRepositoryProvider,
                                                Provider<HotlineLoadService> hotlineLoadServiceProvider,
                                                Provider<HotlineCallService> hotlineCallServiceProvider,
                                                Provider<GATracker> gaTrackerProvider,
                                                Provider<FeatureManager> featureManagerProvider) {
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.textAccessorProvider = textAccessorProvider;
        this.hotlineConfirmationRepositoryProvider = hotlineConfirmationRepositoryProvider;
        this.hotlineLoadServiceProvider = hotlineLoadServiceProvider;
        this.hotlineCallServiceProvider = hotlineCallServiceProvider;
        this.gaTrackerProvider = gaTrackerProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    /**
     * Static entry point that just forwards to the constructor with the same argument order.
     */
    public static HotlineSelectNumberViewModel_Factory create(Provider<BaseSubSelector> baseSubSelectorProvider,
                                                              Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                              Provider<DataStorage> dataStorageProvider,
                                                              Provider<TextAccessor> textAccessorProvider,
                                                              Provider<HotlineConfirmationRepository> hotlineConfirmationRepositoryProvider,
                                                              Provider<HotlineLoadService> hotlineLoadServiceProvider,
                                                              Provider<HotlineCallService> hotlineCallServiceProvider,
                                                              Provider<GATracker> gaTrackerProvider,
                                                              Provider<FeatureManager> featureManagerProvider) {
        return new HotlineSelectNumberViewModel_Factory(baseSubSelectorProvider, cmsResourceHelperProvider, dataStorageProvider, textAccessorProvider, hotlineConfirmationRepositoryProvider, hotlineLoadServiceProvider, hotlineCallServiceProvider, gaTrackerProvider, featureManagerProvider);
    }

    /**
     * Builds the view model from ready instances and skips providers entirely. The arguments go
     * through in the order the view model's constructor declares them: sub selector, CMS helper,
     * storage, text accessor, repository, load service, call service, tracker, feature manager.
     * Because several parameter types differ, a mismatch in that order would fail to compile
     * rather than silently swap values.
     */
    public static HotlineSelectNumberViewModel newHotlineSelectNumberViewModel(BaseSubSelector baseSubSelector,
                                                                               CMSResourceHelper cmsResourceHelper,
                                                                               DataStorage dataStorage,
                                                                               TextAccessor textAccessor,
                                                                               HotlineConfirmationRepository hotlineConfirmationRepository,
                                                                               HotlineLoadService hotlineLoadService,
                                                                               HotlineCallService hotlineCallService,
                                                                               GATracker gaTracker,
                                                                               FeatureManager featureManager) {
        return new HotlineSelectNumberViewModel(baseSubSelector, cmsResourceHelper, dataStorage, textAccessor, hotlineConfirmationRepository, hotlineLoadService, hotlineCallService, gaTracker, featureManager);
    }

    /**
     * Calls get on each provider once per invocation, in argument order from left to right as Java
     * evaluates arguments, and passes the results to the view model's constructor. No instance is
     * kept, so two calls yield two separate view models.
     */
    public static HotlineSelectNumberViewModel provideInstance(Provider<BaseSubSelector> baseSubSelectorProvider,
                                                               Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                               Provider<DataStorage> dataStorageProvider,
                                                               Provider<TextAccessor> textAccessorProvider,
                                                               Provider<HotlineConfirmationRepository> hotlineConfirmationRepositoryProvider,
                                                               Provider<HotlineLoadService> hotlineLoadServiceProvider,
                                                               Provider<HotlineCallService> hotlineCallServiceProvider,
                                                               Provider<GATracker> gaTrackerProvider,
                                                               Provider<FeatureManager> featureManagerProvider) {
        return new HotlineSelectNumberViewModel(baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), dataStorageProvider.get(), textAccessorProvider.get(), hotlineConfirmationRepositoryProvider.get(), hotlineLoadServiceProvider.get(), hotlineCallServiceProvider.get(), gaTrackerProvider.get(), featureManagerProvider.get());
    }

    /**
     * Hands the stored providers to provideInstance; each call returns a fresh
     * HotlineSelectNumberViewModel, and processInit still has to run on it before its list and
     * commands are usable.
     */
    @Override
    public HotlineSelectNumberViewModel get() {
        return provideInstance(baseSubSelectorProvider, cmsResourceHelperProvider, dataStorageProvider, textAccessorProvider, hotlineConfirmationRepositoryProvider, hotlineLoadServiceProvider, hotlineCallServiceProvider, gaTrackerProvider, featureManagerProvider);
    }
}
