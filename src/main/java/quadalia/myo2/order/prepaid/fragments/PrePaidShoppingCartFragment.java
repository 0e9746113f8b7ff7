/*
 * Shopping cart screen for a replacement SIM order, built around PrePaidShoppingCartViewModel with
 * the generic basket bottom sheet and refreshing disabled.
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

public class PrePaidShoppingCartFragment extends ArchFragment<PrePaidShoppingCartViewModel> {

    public static final String TAG = PrePaidShoppingCartFragment.class.getName();

    /**
     * Arguments may be null. They are stored with setArguments so Android keeps them across
     * fragment recreation, and provideFragmentResource passes them on.
     */
    public static PrePaidShoppingCartFragment newInstance(@Nullable Bundle args) {

        PrePaidShoppingCartFragment fragment = new PrePaidShoppingCartFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * getArguments() is read here, so whatever was given to newInstance reaches the controller
     * through setBundle. The tracking name differs from the reason screen's, so the two steps are
     * tracked separately.
     */
    @NonNull
    @Override
    public FragmentResource<PrePaidShoppingCartViewModel> provideFragmentResource(@NonNull final ControllerBuilder<PrePaidShoppingCartViewModel> builder) {

        return builder
                .setViewModelClass(PrePaidShoppingCartViewModel.class, 10)
                .setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
                .setLayoutId(R.layout.o2theme_prepaid_order_replacement_shopping_cart)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.generic_shopping_cart_title))
                .setTrackScreenName("replacement_sim_card_shopping_cart")
                .setBundle(getArguments())
                .buildForFragment();
    }
}
