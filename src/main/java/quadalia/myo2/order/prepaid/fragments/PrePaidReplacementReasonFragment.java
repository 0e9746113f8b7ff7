/*
 * Screen that hosts PrePaidReplacementReasonViewModel for choosing the reason for a replacement
 * SIM order, shown with the generic basket bottom sheet and with refreshing disabled.
 */
package quadalia.myo2.order.prepaid.fragments;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PrePaidReplacementReasonFragment extends ArchFragment<PrePaidReplacementReasonViewModel> {

    public static final String TAG = PrePaidReplacementReasonFragment.class.getName();

    public static PrePaidReplacementReasonFragment newInstance() {
        return new PrePaidReplacementReasonFragment();
    }

    /**
     * A back press always returns to the previous screen; nothing on this screen blocks leaving
     * it.
     */
    @Override
    public BackNavigationBehavior onBackPressed() {
        return BackNavigationBehavior.GO_BACK;
    }

    /**
     * The tracking screen name matches the first argument the view model passes to
     * trackEventExtraInfo when the reasons are missing, so both events are reported under the same
     * screen.
     */
    @NonNull
    @Override
    public FragmentResource<PrePaidReplacementReasonViewModel> provideFragmentResource(@NonNull ControllerBuilder<PrePaidReplacementReasonViewModel> builder) {
        return builder
                .setViewModelClass(PrePaidReplacementReasonViewModel.class, 10)
                .setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
                .setLayoutId(R.layout.o2theme_prepaid_order_replacement_reason)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.order_replacement_sim_title))
                .setTrackScreenName("replacement_sim_card_order")
                .buildForFragment();
    }
}
