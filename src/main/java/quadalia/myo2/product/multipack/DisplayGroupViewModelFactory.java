/*
 * Builds DisplayGroupViewModel instances for a display group and a screen name, passing along the
 * injected services each one needs. It hands itself to each view model as that view model's
 * sub-group factory. As a result, every nested level is created by this same instance with the
 * same dependencies.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.TextAccessor;

import javax.inject.Inject;

public class DisplayGroupViewModelFactory {

    /**
     * Passed to each view model so it can build its pack entries.
     */
    private final PackViewModelFactory packViewModelFactory;

    private final DisplayGroupService displayGroupService;

    private final NavigationService navigationService;

    private final SubscriptionRepository subscriptionRepository;

    private final BaseSubSelector baseSubSelector;

    private final TextAccessor textAccessor;

    /**
     * Dagger constructs this with six services, and this class uses none of them directly; it only
     * passes them on.
     */
    @Inject
    public DisplayGroupViewModelFactory(PackViewModelFactory packViewModelFactory,
                                        DisplayGroupService displayGroupService,
                                        NavigationService navigationService,
                                        SubscriptionRepository subscriptionRepository,
                                        BaseSubSelector baseSubSelector,
                                        TextAccessor textAccessor) {
        this.packViewModelFactory = packViewModelFactory;
        this.displayGroupService = displayGroupService;
        this.navigationService = navigationService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
    }

    /**
     * Each call returns a new view model, and nothing is cached. A null group is accepted and
     * yields a view model that skips its setup.
     */
    public DisplayGroupViewModel create(DisplayGroup displayGroup, String trackScreenName) {
        return new DisplayGroupViewModel(displayGroup, trackScreenName, packViewModelFactory, this, displayGroupService,
                navigationService, subscriptionRepository, baseSubSelector, textAccessor);
    }

}
