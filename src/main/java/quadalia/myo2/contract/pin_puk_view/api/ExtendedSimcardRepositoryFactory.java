/*
 * Factory that builds ExtendedSimcardRepository instances for dependency injection. get() takes a
 * RequestBuilderFactory from the provider on each call and passes it to newInstance, which always
 * constructs a new repository. create wraps a provider in a new factory and does not build a
 * repository itself.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ExtendedSimcardRepositoryFactory implements Factory<ExtendedSimcardRepository>
{
    public final Provider<RequestBuilderFactory> networkTaskListFactoryProvider;

    public ExtendedSimcardRepositoryFactory(Provider<RequestBuilderFactory> networkTaskListFactoryProvider) {
        this.networkTaskListFactoryProvider = networkTaskListFactoryProvider;
    }

    @Override
    public ExtendedSimcardRepository get() {
       // A new repository is returned on each call; nothing is cached here.
       return newInstance(networkTaskListFactoryProvider.get());
    }

    public static ExtendedSimcardRepositoryFactory create(
          Provider<RequestBuilderFactory> networkTaskListFactory) {
        return new ExtendedSimcardRepositoryFactory(networkTaskListFactory);
    }

    public static ExtendedSimcardRepository newInstance(RequestBuilderFactory networkTaskListFactory) {
        return new ExtendedSimcardRepository(networkTaskListFactory);
    }
}
