/*
 * Builds NetspeedUploadViewModel instances for dependency injection. get resolves the resource
 * helper and repository for the constructor, then injects the service from its own provider,
 * because the view model takes that one as a field rather than a constructor argument. Every get
 * call resolves each provider again and returns a new view model.
 */
package app.netspeed;

import di.factory.Factory;

import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class NetspeedUploadViewModelFactory implements Factory<NetspeedUploadViewModel> {
    public final Provider<CMSResourceHelper> cMSResourceHelperProvider;

    public final Provider<SpeedtestDataSource> repositoryProvider;

    public final Provider<SpeedtestStore> serviceProvider;

    public NetspeedUploadViewModelFactory(Provider<CMSResourceHelper> cMSResourceHelperProvider,
                                          Provider<SpeedtestDataSource> repositoryProvider, Provider<SpeedtestStore> serviceProvider) {
        this.cMSResourceHelperProvider = cMSResourceHelperProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public NetspeedUploadViewModel get() {
        NetspeedUploadViewModel instance =
                newInstance(cMSResourceHelperProvider.get(), repositoryProvider.get());
        // Must follow construction; until it runs the view model's service is null.
        NetspeedUploadServiceInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static NetspeedUploadViewModelFactory create(
            Provider<CMSResourceHelper> cMSResourceHelperProvider,
            Provider<SpeedtestDataSource> repositoryProvider,
            Provider<SpeedtestStore> serviceProvider) {
        return new NetspeedUploadViewModelFactory(
                cMSResourceHelperProvider, repositoryProvider, serviceProvider);
    }

    /**
     * Builds without the service, so callers using this directly must inject it themselves.
     */
    public static NetspeedUploadViewModel newInstance(CMSResourceHelper helper, SpeedtestDataSource repository) {
        return new NetspeedUploadViewModel(helper, repository);
    }
}
