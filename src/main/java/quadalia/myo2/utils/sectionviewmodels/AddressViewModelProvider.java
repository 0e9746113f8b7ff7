/*
 * Injectable holder of the four dependencies an AddressSectionViewModel needs, so callers can
 * create section view models by passing only tracking names. Each provide call builds a new view
 * model that shares the same injected repository, tracker, navigation service and subscription
 * selector.
 */
package quadalia.myo2.utils.sectionviewmodels;

import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;

import javax.inject.Inject;

public class AddressViewModelProvider {

    private final BaseSubSelector baseSubSelector;

    private final CustomerRepository customerRepository;
    private final GATracker gaTracker;

    private final NavigationService navigationService;

    @Inject
    public AddressViewModelProvider(BaseSubSelector baseSubSelector,
                                    CustomerRepository customerRepository,
                                    GATracker gaTracker,
                                    NavigationService navigationService) {

        this.baseSubSelector = baseSubSelector;
        this.customerRepository = customerRepository;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
    }

    public AddressSectionViewModel provideAddressSectionViewModel() {

        // Passes null for both tracking names. The view model's constructor routes them through
        // StringUtils.nullToEmpty.
        return provideAddressSectionViewModel(null, null);
    }
    /**
     * Each call returns a new view model, which starts its own customer read in its constructor.
     */
    public AddressSectionViewModel provideAddressSectionViewModel(@Nullable String trackingScreenName, @Nullable String buttonTrackingName) {

        return new AddressSectionViewModel(baseSubSelector, customerRepository, gaTracker, navigationService, trackingScreenName, buttonTrackingName);
    }
}
