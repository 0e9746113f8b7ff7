/*
 * Static helper that writes the given NavigationHelper into the navigationService field of a
 * ContractListFragment.
 */
package quadalia.myo2.contract.editContract.list;

import dagger.MembersInjector;

import app.navigation.NavigationHelper;

public abstract class ListFragmentMembersInjector implements MembersInjector<ContractListFragment> {
    public static void injectNavigationService(ContractListFragment instance, NavigationHelper navigationService) {
        instance.navigationService = navigationService;
    }
}
