/*
 * Dagger factory for InvoiceReasonViewModel. get takes a NavigationHelper from sourceProvider and
 * an InvoiceReasonRepository from repositoryProvider, casts each, and builds a new view model on
 * every call through newInstance. create just stores the two providers in a new factory.
 */
package invoice;

import app.navigation.NavigationHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvoiceReasonViewModelFactory implements Factory {
    /**
     * Holds the NavigationHelper provider, which is passed first to the view model constructor.
     */
    public final Provider sourceProvider;
    public final Provider repositoryProvider;

    public InvoiceReasonViewModelFactory(Provider navigationHelperProvider,
                                         Provider repositoryProvider) {
        this.sourceProvider = navigationHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InvoiceReasonViewModelFactory create(Provider navigationHelperProvider,
                                                       Provider repositoryProvider) {
        return new InvoiceReasonViewModelFactory(navigationHelperProvider, repositoryProvider);
    }

    public static InvoiceReasonViewModel newInstance(NavigationHelper navigationHelper, InvoiceReasonRepository repository) {
        return new InvoiceReasonViewModel(navigationHelper, repository);
    }

    @Override
    public InvoiceReasonViewModel get() {
        return newInstance((NavigationHelper) sourceProvider.get(), (InvoiceReasonRepository) repositoryProvider.get());
    }
}
