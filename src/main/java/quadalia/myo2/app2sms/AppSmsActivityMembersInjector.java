package quadalia.myo2.app2sms;

import dagger.MembersInjector;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.deeplink.PackDeeplinkService;

/**
 * Sets the four fields that AppSmsActivity declares; ActivityInjectors sets the base activity's
 * fields before.
 */
public abstract class AppSmsActivityMembersInjector implements MembersInjector<AppSmsActivity> {
    public static void injectMembers(AppSmsActivity instance, AlertService alertService, CustomerRepository customerRepository,
            BaseSubSelector baseSubSelector, PackDeeplinkService packDeeplinkService) {
        // The fields are assigned directly, so they must not be private.
        instance.alertService = alertService;
        instance.customerRepository = customerRepository;
        instance.baseSubSelector = baseSubSelector;
        instance.packDeeplinkService = packDeeplinkService;
    }
}
