/*
 * Declares the suspension summary screen by configuring a ControllerBuilder: its layout, a bottom
 * sheet basket layout, the fragment arguments passed on as bundle, SummaryViewModel as the view
 * model class, and the screen name used for tracking.
 */
package quadalia.myo2.contract.suspension.summary;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SummaryFragment extends ArchFragment<SummaryViewModel> {

    /**
     * Shared with SummaryViewModel, which reports its button clicks under this same screen name.
     */
    @NonNull
    public static final String SCREEN_NAME = "contract_decommissioning_finish";

    @Override
    @NonNull
    public FragmentResource<SummaryViewModel> provideFragmentResource(
            @NonNull ControllerBuilder<SummaryViewModel> builder) {

        return builder
                .setLayoutId(R.layout.o2theme_subscription_suspension_confirmation)
                .setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
                .setBundle(getArguments())
                .setViewModelClass(SummaryViewModel.class, 10)
                .setTrackScreenName(SCREEN_NAME)
                .buildForFragment();
    }
}
