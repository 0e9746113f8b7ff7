/*
 * Assigns FaqViewModel3's external browser service after construction, since its constructor does
 * not receive one.
 */
package faq;

import dagger.MembersInjector;

import quadalia.myo2.login.ToExternalBrowserService;

public abstract class FaqViewModelInjector implements MembersInjector {

    public static void injectExternalBrowserService(FaqViewModel3 viewModel, ToExternalBrowserService externalBrowserService) {
        viewModel.externalBrowserService = externalBrowserService;
    }
}
