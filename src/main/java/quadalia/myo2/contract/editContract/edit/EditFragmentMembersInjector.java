/*
 * Static helper that writes the given NavigationHelper into the navigationService field of an
 * EditContractFragment.
 */
package quadalia.myo2.contract.editContract.edit;

import dagger.MembersInjector;

import app.navigation.NavigationHelper;

public abstract class EditFragmentMembersInjector implements MembersInjector<EditContractFragment> {
    public static void injectNavigationService(EditContractFragment instance, NavigationHelper navigationService) {
        instance.navigationService = navigationService;
    }
}
