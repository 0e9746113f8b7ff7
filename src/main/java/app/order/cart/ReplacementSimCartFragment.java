/*
 * Hosts the replacement SIM shopping cart screen. createBinding ties ProductInfoViewModel to the
 * prepaid confirmation cart layout with a basket bottom-sheet header. It also disables refreshing
 * and sets the title and screen name. The Bundle given to newInstance becomes the fragment
 * arguments, which createBinding forwards to the screen.
 */
package app.order.cart;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import android.os.Bundle;

public class ReplacementSimCartFragment extends ArchFragment<ProductInfoViewModel> {

    /**
     * Fully qualified class names of the fragment and of its view model.
     */
    public static final String TAG = ReplacementSimCartFragment.class.getName();
    public static final String VIEW_MODEL_CLASS = ProductInfoViewModel.class.getName();

    public static ReplacementSimCartFragment newInstance(final Bundle parameters) {
        final ReplacementSimCartFragment fragment = new ReplacementSimCartFragment();
        // These arguments are what getArguments hands to the binding in createBinding.
        fragment.setArguments(parameters);

        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                // 10 is the binding variable id of the view model
                .viewModel(ProductInfoViewModel.class, 10)
                .layout(LayoutIds.o2theme_prepaid_confirmation_shopping_cart)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setTitle(getString(StringResourceIds.generic_shopping_cart_title))
                .screenName("replacement_sim_card_shopping_cart")
                .arguments(getArguments())
                .build();
    }
}
