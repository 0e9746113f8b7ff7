/*
 * Creates OtpRegistrationViewModel instances for dependency injection. The factory holds one
 * Provider for each constructor dependency. Each get call asks every provider for a value and
 * passes the six results, in constructor order, to newInstance. create is a static shortcut to the
 * constructor, and newInstance builds the view model directly from values that are already
 * resolved.
 */
package register.otp;

import quadalia.myo2.arch.repository.AccountServiceRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.login.LoginUtils;

import di.factory.Factory;

import javax.inject.Provider;

import validation.ErrorMessageMapper;

import analytics2.AnalyticsTracker;

public final class OtpRegistrationViewModelFactory implements Factory<OtpRegistrationViewModel> {
    /**
     * Providers are stored rather than resolved, so their values are requested on each get call,
     * not when the factory is built.
     */
    public final Provider<StringResourceFormatter> resourcesProvider;
    public final Provider<AccountServiceRepository> registrationRepositoryProvider;

    public final Provider<LoginUtils> loginUtilsProvider;

    public final Provider<ErrorMessageMapper> errorMapperProvider;

    public final Provider<ActivityTracker> activityTrackerProvider;

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public OtpRegistrationViewModelFactory(Provider<StringResourceFormatter> resources, Provider<AccountServiceRepository> registrationRepository, Provider<LoginUtils> loginUtils, Provider<ErrorMessageMapper> errorMapper, Provider<ActivityTracker> activityTracker, Provider<AnalyticsTracker> analyticsTracker) {
        this.resourcesProvider = resources;
        this.registrationRepositoryProvider = registrationRepository;
        this.loginUtilsProvider = loginUtils;
        this.errorMapperProvider = errorMapper;
        this.activityTrackerProvider = activityTracker;
        this.analyticsTrackerProvider = analyticsTracker;
    }

    @Override
    public OtpRegistrationViewModel get() {
        // The order must match the view model constructor: resources, repository, login utils,
        // error mapper, activity tracker, analytics tracker. All six types differ, so a swapped
        // pair fails to compile.
        return newInstance(this.resourcesProvider.get(), this.registrationRepositoryProvider.get(), this.loginUtilsProvider.get(), this.errorMapperProvider.get(), this.activityTrackerProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static OtpRegistrationViewModelFactory create(Provider<StringResourceFormatter> resources, Provider<AccountServiceRepository> registrationRepository, Provider<LoginUtils> loginUtils, Provider<ErrorMessageMapper> errorMapper, Provider<ActivityTracker> activityTracker, Provider<AnalyticsTracker> analyticsTracker) {
        return new OtpRegistrationViewModelFactory(resources, registrationRepository, loginUtils, errorMapper, activityTracker, analyticsTracker);
    }

    /**
     * Used by get, and also callable on its own with dependencies that are already resolved.
     */
    public static OtpRegistrationViewModel newInstance(StringResourceFormatter resources, AccountServiceRepository registrationRepository, LoginUtils loginUtils, ErrorMessageMapper errorMapper, ActivityTracker activityTracker, AnalyticsTracker analyticsTracker) {
        return new OtpRegistrationViewModel(resources, registrationRepository, loginUtils, errorMapper, activityTracker, analyticsTracker);
    }
}
