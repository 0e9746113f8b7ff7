/*
 * Supplies UsageDetailViewModel instances to dependency injection. create and the constructor only
 * store six untyped Providers. Each get() call pulls one value from every provider, casts it to
 * the matching constructor parameter type, and builds a new view model through newInstance. The
 * provider and parameter names do not describe what is passed, so position alone decides which
 * dependency goes where. A provider that yields the wrong type fails with ClassCastException only
 * when get() runs, not when the factory is created.
 */
package mibevo.detail;

import app.navigation.NavigationHelper;
import app.usage4.InternationalTabTextProvider;
import app.usage4.RoamingCountryListProvider;
import app.usage4.RoamingUsageViewModel;
import app.usage4.UsageMonitorMapper;

import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class UsageDetailViewModelFactory implements Factory<UsageDetailViewModel> {

    /**
     * Raw Providers: the types they carry are checked only by the casts in get().
     */
    public final Provider parentProvider;

    public final Provider interactorProvider;

    public final Provider detailsRepositoryProvider;

    public final Provider cmsHelperProvider;

    public final Provider callbacksProvider;

    public final Provider resourcesProvider;

    public UsageDetailViewModelFactory(final Provider parentProvider,
                                       final Provider interactorProvider,
                                       final Provider detailsRepositoryProvider,
                                       final Provider cmsHelperProvider,
                                       final Provider callbacksProvider,
                                       final Provider resourcesProvider) {

        this.parentProvider = parentProvider;
        this.interactorProvider = interactorProvider;
        this.detailsRepositoryProvider = detailsRepositoryProvider;
        this.cmsHelperProvider = cmsHelperProvider;
        this.callbacksProvider = callbacksProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static equivalent of the constructor, storing the same six providers in the same order.
     */
    public static UsageDetailViewModelFactory create(final Provider parentProvider,
                                                     final Provider interactorProvider,
                                                     final Provider detailsRepositoryProvider,
                                                     final Provider cmsHelperProvider,
                                                     final Provider callbacksProvider,
                                                     final Provider resourcesProvider) {
        return new UsageDetailViewModelFactory(parentProvider,
                interactorProvider,
                detailsRepositoryProvider,
                cmsHelperProvider,
                callbacksProvider,
                resourcesProvider);
    }

    /**
     * Passes its arguments positionally in the constructor's order: roaming usage, usage mapper,
     * tab text provider, CMS helper, country list provider and navigation helper. So interactor
     * ends up as the mapper, callbacks as the country list provider and resources as the
     * navigator.
     */
    public static UsageDetailViewModel newInstance(RoamingUsageViewModel parent,
                                                   UsageMonitorMapper interactor,
                                                   InternationalTabTextProvider detailsRepository,
                                                   CMSResourceHelper cmsHelper,
                                                   RoamingCountryListProvider callbacks,
                                                   NavigationHelper resources) {
        return new UsageDetailViewModel(parent, interactor, detailsRepository, cmsHelper, callbacks, resources);
    }

    /**
     * Builds a new view model on every call, with nothing cached here, and asks each provider once
     * per call in argument order.
     */
    @Override
    public UsageDetailViewModel get() {
        return newInstance((RoamingUsageViewModel) parentProvider.get(),
                (UsageMonitorMapper) interactorProvider.get(),
                (InternationalTabTextProvider) detailsRepositoryProvider.get(),
                (CMSResourceHelper) cmsHelperProvider.get(),
                (RoamingCountryListProvider) callbacksProvider.get(),
                (NavigationHelper) resourcesProvider.get());
    }

}
