/*
 * Dependency-graph factory for VerificationAlertPresenter. get() resolves the dialog service,
 * resource helper, navigation helper and tracker providers, in that order, and constructs a new
 * presenter on every call.
 */
package app.verification2;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class VerificationAlertPresenterFactory implements Factory<VerificationAlertPresenter> {
    
    /**
     * Despite its name, this provider must supply the DialogService, because get() casts its
     * product to that type.
     */
    public final Provider alertBuilderFactoryProvider;
    public final Provider resourceHelperProvider;
    public final Provider navigationHelperProvider;
    public final Provider trackerProvider;

    public VerificationAlertPresenterFactory(Provider alertBuilderFactoryProvider, Provider resourceHelperProvider, Provider navigationHelperProvider, Provider trackerProvider) {
        this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.trackerProvider = trackerProvider;
    }

    public static VerificationAlertPresenterFactory create(Provider alertBuilderFactoryProvider, Provider resourceHelperProvider, Provider navigationHelperProvider, Provider trackerProvider) {
        return new VerificationAlertPresenterFactory(alertBuilderFactoryProvider, resourceHelperProvider, navigationHelperProvider, trackerProvider);
    }

    public static VerificationAlertPresenter newInstance(DialogService dialogService, 
    		CMSResourceHelper resourceHelper, 
    		NavigationHelper navigationHelper, 
    		AnalyticsTracker tracker) {
        return new VerificationAlertPresenter(dialogService, resourceHelper, navigationHelper, tracker);
    }

    @Override
    public VerificationAlertPresenter get() {
        // Each presenter built here starts with an empty shownHints set, so dismissed hints are
        // remembered only within one presenter instance; a provider of the wrong type fails here
        // with ClassCastException.
        return newInstance((DialogService) this.alertBuilderFactoryProvider.get(), 
        		(CMSResourceHelper) this.resourceHelperProvider.get(), 
        		(NavigationHelper) this.navigationHelperProvider.get(), 
        		(AnalyticsTracker) this.trackerProvider.get());
    }

}
