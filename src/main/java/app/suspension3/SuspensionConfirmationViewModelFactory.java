/*
 * Dependency-injection factory for SuspensionConfirmationViewModel that holds one Provider per
 * constructor dependency. get() asks every provider for a value on each call and passes the values
 * to newInstance in constructor order. create is a static alternative to the constructor, and
 * newInstance builds the view model directly from dependencies that are already resolved.
 * textsProvider supplies the StringResourceFormatter that the view model stores as strings.
 */
package app.suspension3;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;
import app.solremex.ProofUploadTask;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SuspensionConfirmationViewModelFactory implements Factory<SuspensionConfirmationViewModel> {

    // The providers are declared in the same order as the view model's constructor parameters,
    // which is the order get() passes their values in.
    public final Provider<CMSResourceHelper> helperProvider;
    public final Provider<StringResourceFormatter> textsProvider;
    public final Provider<TextSectionService> sectionsProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;
    public final Provider<DialogService> alertsProvider;
    public final Provider<NavigationHelper> flowProvider;
    public final Provider<ProofUploadTask> repositoryProvider;
    public final Provider<AnalyticsTracker> trackerProvider;

    // The providers are stored as given, without null checks; a null provider only fails when
    // get() is called.
    public SuspensionConfirmationViewModelFactory(  Provider<CMSResourceHelper> helperProvider,   Provider<StringResourceFormatter> textsProvider,   Provider<TextSectionService> sectionsProvider,   Provider<SubscriptionManager> subscriptionManagerProvider,   Provider<DialogService> alertsProvider,   Provider<NavigationHelper> flowProvider,   Provider<ProofUploadTask> repositoryProvider,   Provider<AnalyticsTracker> trackerProvider){
        this.helperProvider = helperProvider;
        this.textsProvider = textsProvider;
        this.sectionsProvider = sectionsProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.alertsProvider = alertsProvider;
        this.flowProvider = flowProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SuspensionConfirmationViewModel get() {
        // Every provider is queried on each call, so whether two view models share a dependency
        // depends on each provider's scoping.
        return newInstance(helperProvider.get(), textsProvider.get(), sectionsProvider.get(), subscriptionManagerProvider.get(), alertsProvider.get(), flowProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }

    // Equivalent to calling the constructor with the same providers.
    public static SuspensionConfirmationViewModelFactory create(  Provider<CMSResourceHelper> helperProvider,   Provider<StringResourceFormatter> textsProvider,   Provider<TextSectionService> sectionsProvider,   Provider<SubscriptionManager> subscriptionManagerProvider,   Provider<DialogService> alertsProvider,   Provider<NavigationHelper> flowProvider,   Provider<ProofUploadTask> repositoryProvider,   Provider<AnalyticsTracker> trackerProvider) {
        return new SuspensionConfirmationViewModelFactory(helperProvider, textsProvider, sectionsProvider, subscriptionManagerProvider, alertsProvider, flowProvider, repositoryProvider, trackerProvider);
    }

    // Skips the providers entirely, for callers that already hold the dependencies.
    public static SuspensionConfirmationViewModel newInstance(CMSResourceHelper helper, StringResourceFormatter texts, TextSectionService sections, SubscriptionManager subscriptionManager, DialogService alerts, NavigationHelper flow, ProofUploadTask repository, AnalyticsTracker tracker) {
        return new SuspensionConfirmationViewModel(helper, texts, sections, subscriptionManager, alerts, flow, repository, tracker);
    }
}
