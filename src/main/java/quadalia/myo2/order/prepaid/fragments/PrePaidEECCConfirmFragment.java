/*
 * Fragment for the prepaid shopping-cart confirmation screen; its logic lives in
 * PrePaidEECCConfirmViewModel. newInstance stores the bundle as the fragment arguments.
 * provideFragmentResource hands those arguments to the controller builder, together with the
 * layout, basket bottom sheet, title and tracking screen name.
 */
package quadalia.myo2.order.prepaid.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PrePaidEECCConfirmFragment extends ArchFragment<PrePaidEECCConfirmViewModel> {
    /**
     * Holds the view model's class name. The view model uses it as the tracking category for a
     * successful pack booking.
     */
    public static final String TAG = PrePaidEECCConfirmViewModel.class.getName();

    public static PrePaidEECCConfirmFragment newInstance(@Nullable Bundle bundle) {
        PrePaidEECCConfirmFragment fragment = new PrePaidEECCConfirmFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<PrePaidEECCConfirmViewModel> provideFragmentResource(@NonNull ControllerBuilder<PrePaidEECCConfirmViewModel> builder) {
        // Pull-to-refresh is disabled for this screen. getArguments returns the bundle that was
        // given to newInstance.
        return builder.setViewModelClass(PrePaidEECCConfirmViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_prepaid_confirmation_shopping_cart)
                .setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.generic_shopping_cart_title))
                .setTrackScreenName("replacement_sim_card_shopping_cart")
                .setBundle(getArguments())
                .buildForFragment();
    }
}
