/*
 * Hosts the shopping-cart screen. It binds the view model with a basket header layout and refresh
 * disabled, passes the fragment arguments through, and sets a title that depends on whether an
 * eSIM or a plastic SIM is ordered.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class AdditionalObdaVikShoppingCartFragment extends ArchFragment<AdditionalObdaVikShoppingCartViewModel> {
    public static final String TAG = AdditionalObdaVikShoppingCartViewModel.class.getName();

    public static AdditionalObdaVikShoppingCartFragment newInstance(Bundle args) {
        AdditionalObdaVikShoppingCartFragment fragment = new AdditionalObdaVikShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // getTitle is evaluated while the binding is built, so the arguments must already be set
        // via newInstance.
        return builder.viewModel(AdditionalObdaVikShoppingCartViewModel.class, 10)
                .layout(LayoutIds.o2theme_additional_sim_order_shopping_cart)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .setTitle(getTitle())
                .screenName("additional_sim_order_shopping_cart")
                .build();
    }

    public final String getTitle() {
        // No arguments, or an isESim value that is false or missing, gives the plastic-SIM title;
        // only an explicit true gives the eSIM title.
        return getArguments() != null && getArguments().getBoolean("isESim")
                ? getString(StringResourceIds.additional_sim_shopping_cart_esim_title)
                : getString(StringResourceIds.additional_sim_shopping_cart_plastic_sim_title);
    }
}
