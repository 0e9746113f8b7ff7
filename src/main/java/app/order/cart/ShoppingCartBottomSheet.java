/*
 * Declares the shopping cart bottom sheet for a replacement SIM order. It is bound to
 * ReplacementObdaVikViewModel with the basket header, cart layout, refresh disabled and a fixed
 * screen name.
 */
package app.order.cart;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

/** Shopping cart bottom sheet. */
public class ShoppingCartBottomSheet
        extends ArchFragment<ReplacementObdaVikViewModel> {

    public static final String TAG = "F4.u";

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // The fragment's arguments are forwarded to the builder, so the bundle stored by
        // newInstance reaches the binding.
        return builder.viewModel(ReplacementObdaVikViewModel.class, 10)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .layout(LayoutIds.o2theme_prepaid_order_replacement_shopping_cart)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setTitle(getString(StringResourceIds.generic_shopping_cart_title))
                .screenName("replacement_sim_card_shopping_cart")
                .arguments(getArguments())
                .build();
    }

    /**
     * Arguments are set before the fragment is returned, as Android requires before a fragment is
     * attached. A null bundle is stored as is.
     */
    public static ShoppingCartBottomSheet newInstance(Bundle arguments) {

        ShoppingCartBottomSheet sheet = new ShoppingCartBottomSheet();
        sheet.setArguments(arguments);

        return sheet;
    }
}
