/*
 * Factory that builds ActivationCodeRepository instances for dependency injection. get() asks the
 * provider for a RequestBuilderFactory on every call and passes it to newInstance, so each call
 * returns a new repository. create only wraps a provider, and newInstance can be used directly
 * when a RequestBuilderFactory is already at hand.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ActivationCodeRepositoryFactory implements Factory<ActivationCodeRepository>
{
    public final Provider<RequestBuilderFactory> networkTaskListFactoryProvider;

    public ActivationCodeRepositoryFactory(Provider<RequestBuilderFactory> networkTaskListFactoryProvider) {
        this.networkTaskListFactoryProvider = networkTaskListFactoryProvider;
    }

    @Override
    public ActivationCodeRepository get() {
       return newInstance(networkTaskListFactoryProvider.get());
    }

    public static ActivationCodeRepositoryFactory create(
          Provider<RequestBuilderFactory> networkTaskListFactory) {
        return new ActivationCodeRepositoryFactory(networkTaskListFactory);
    }

    public static ActivationCodeRepository newInstance(RequestBuilderFactory networkTaskListFactory) {
        return new ActivationCodeRepository(networkTaskListFactory);
    }
}
