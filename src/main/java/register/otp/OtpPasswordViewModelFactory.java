/*
 * Creates OtpPasswordViewModel instances from five injected providers. get() resolves them in
 * constructor order (navigation helper, account repository, JSON parser, dialog service, analytics
 * tracker), casts each one and hands them to newInstance, which calls the constructor. create is a
 * static shortcut to the constructor, and newInstance can be called directly when the dependencies
 * are already at hand. Each get() call resolves the providers again and returns a new view model.
 */
package register.otp;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.repository.AccountServiceRepository;
import quadalia.myo2.arch.services.JsonParser;
import dialogs.DialogService;
import di.factory.Factory;

import javax.inject.Provider;

public final class OtpPasswordViewModelFactory implements Factory {
    private final javax.inject.Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;

    public OtpPasswordViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static OtpPasswordViewModelFactory create(Provider navigatorProvider, Provider repositoryProvider, Provider jsonParserProvider, Provider alertProviderProvider, Provider trackerProvider) {
        return new OtpPasswordViewModelFactory(navigatorProvider, repositoryProvider, jsonParserProvider, alertProviderProvider, trackerProvider);
    }

    public static OtpPasswordViewModel newInstance(NavigationHelper navigator, AccountServiceRepository repository, JsonParser jsonParser, DialogService alertProvider, AnalyticsTracker tracker) {
        return new OtpPasswordViewModel(navigator, repository, jsonParser, alertProvider, tracker);
    }

    @Override
    public OtpPasswordViewModel get() {
        // A provider yielding the wrong type fails here with ClassCastException, when get() runs,
        // not when the factory is built.
        return newInstance((NavigationHelper) this.firstProvider.get(), (AccountServiceRepository) this.secondProvider.get(), (JsonParser) this.thirdProvider.get(), (DialogService) this.fourthProvider.get(), (AnalyticsTracker) this.fifthProvider.get());
    }
}
