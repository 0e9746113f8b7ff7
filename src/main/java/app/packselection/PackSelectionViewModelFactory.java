/*
 * Supplies PackSelectionViewModel instances: get() takes the activity tracker, CMS helper and
 * login utilities from three untyped Providers, casts them, and passes them through newInstance to
 * the constructor.
 */
package app.packselection;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import di.factory.Factory;

import javax.inject.Provider;

public final class PackSelectionViewModelFactory implements Factory<PackSelectionViewModel> {

    /**
     * Raw Providers, so their types are checked only by the casts in get().
     */
    public final Provider serviceProvider;

    public final Provider cmsProvider;

    public final Provider loginProvider;

    public PackSelectionViewModelFactory(Provider serviceProvider, Provider cmsProvider, Provider loginProvider) {

        this.serviceProvider = serviceProvider;
        this.cmsProvider = cmsProvider;
        this.loginProvider = loginProvider;
    }

    /**
     * Only wraps the constructor; the providers are not queried here.
     */
    public static PackSelectionViewModelFactory create(Provider serviceProvider, Provider cmsProvider, Provider loginProvider) {

        return new PackSelectionViewModelFactory(serviceProvider, cmsProvider, loginProvider);
    }

    public static PackSelectionViewModel newInstance(ActivityTracker activityTracker, CMSResourceHelper cmsHelper, LoginUtils loginUtils) {

        return new PackSelectionViewModel(activityTracker, cmsHelper, loginUtils);
    }

    @Override
    public PackSelectionViewModel get() {
        // Every call reads all three providers again and builds a new view model; a provider
        // returning another type throws ClassCastException here.
        return newInstance((ActivityTracker) this.serviceProvider.get(), (CMSResourceHelper) this.cmsProvider.get(), (LoginUtils) this.loginProvider.get());
    }
}
