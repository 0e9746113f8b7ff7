/*
 * Supplies the framework with the layout, view-model class and tracking name for the first page of
 * the subscription suspension flow, all through one chain of calls on the given builder.
 */
package quadalia.myo2.contract.suspension.entry;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EntryFragment extends ArchFragment<EntryViewModel> {

    /**
     * Tracking name that is handed to the builder below.
     */
    @NonNull
    public static final String SCREEN_NAME = "contract_decommissioning_start";

    @Override
    @NonNull
    public FragmentResource<EntryViewModel> provideFragmentResource(@NonNull ControllerBuilder<EntryViewModel> controllerBuilder) {
        return controllerBuilder
                .setLayoutId(R.layout.o2theme_subscription_suspension_entry_page)
                .setViewModelClass(EntryViewModel.class, 10)
                .setTrackScreenName(SCREEN_NAME)
                .buildForFragment();
    }
}
