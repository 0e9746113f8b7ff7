package analytics2;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ContractTerminationStatus> {

    public final Provider<ActivityTracker> provider;

    public ServiceFactory(Provider<ActivityTracker> function) {
        this.provider = function;
    }

    @Override
    public ContractTerminationStatus get() {
        return createService(provider.get());
    }

    public static ServiceFactory create(Provider<ActivityTracker> function) {
        return new ServiceFactory(function);
    }

    public static ContractTerminationStatus createService(ActivityTracker activityTracker) {
        return new ContractTerminationStatus(activityTracker);
    }
}
