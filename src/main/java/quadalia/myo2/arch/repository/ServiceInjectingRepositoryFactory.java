/*
 * Supplies DynamicFaqRepository instances for dependency injection and gives each one an
 * ActivityTracker. get() builds the repository from the RequestBuilderFactory Provider. It then
 * hands the repository, together with a tracker from the second Provider, to
 * ServiceInjectionHelper, which sets the activityProvider field.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;
import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceInjectingRepositoryFactory implements Factory<DynamicFaqRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    public final Provider<ActivityTracker> activityTrackerProvider;
    
    public ServiceInjectingRepositoryFactory(Provider<RequestBuilderFactory> provider, Provider<ActivityTracker> provider2) 
    {
        this.requestBuilderFactoryProvider = provider;
        this.activityTrackerProvider = provider2;
    }

    public static ServiceInjectingRepositoryFactory create(Provider<RequestBuilderFactory> provider, Provider<ActivityTracker> provider2) 
    {
        return new ServiceInjectingRepositoryFactory(provider, provider2);
    }

    /**
     * Only constructs the repository. No tracker is assigned here, so a caller that wants one must
     * call ServiceInjectionHelper.injectService as get() does.
     */
    public static DynamicFaqRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new DynamicFaqRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public DynamicFaqRepository get()
    {
        DynamicFaqRepository newInstance = newInstance(this.requestBuilderFactoryProvider.get());
        // The tracker is injected after construction and before the return, so an instance from
        // get() already has activityProvider set.
        ServiceInjectionHelper.injectService(newInstance, this.activityTrackerProvider.get());
        return newInstance;
    }
}
