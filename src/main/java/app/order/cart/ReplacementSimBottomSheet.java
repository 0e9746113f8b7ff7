/*
 * Declares the replacement SIM reason bottom sheet. createBinding ties it to
 * ReplacementSimViewModel with the basket header, the replacement reason layout, refresh disabled,
 * a title and a fixed screen name. getViewState answers GO_BACK.
 */
package app.order.cart;

import app.base.nav.ArchFragment;
import app.base.nav.NavResult;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Bottom sheet for choosing the reason of a replacement SIM order.
 */
public class ReplacementSimBottomSheet
        extends ArchFragment<ReplacementSimViewModel> {

    public static final String TAG = "F4.i";

    @Override
    public ViewModelActivityBinding createBinding(
            ScreenBuilder builder) {
        // Unlike ShoppingCartBottomSheet, this binding passes no arguments to the builder.
        return builder.viewModel(ReplacementSimViewModel.class, 10)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .layout(LayoutIds.o2theme_prepaid_order_replacement_reason)

                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setTitle(getString(StringResourceIds.order_replacement_sim_title))
                .screenName("replacement_sim_card_order")

                .build();
    }

    @Override
    public NavResult getViewState() {
        return NavResult.GO_BACK;
    }

    /**
     * @return A new instance of this bottom sheet
     */
    public static ReplacementSimBottomSheet newInstance() {
        return new ReplacementSimBottomSheet();
    }
}
