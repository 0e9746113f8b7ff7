package app.providers;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

import confirmation.ConfirmationHostActivity;
import confirmation.ConfirmationType;

/**
 * Shopping basket screen for the eSIM order. The bundle given to newInstance reaches the view
 * model as its arguments.
 */
public class EsimOrderBasketFragment extends ArchFragment<EsimOrderBasketViewModel> {

    public static final String TAG = "M3.e";
    /**
     * Sent to the host when the screen is ready, the same way the confirmation fragment reports
     * its type.
     */
    public final static ConfirmationType CONFIRMATION_TYPE = ConfirmationType.ESIM_ORDER_BASKET;

    public static ConfirmationType getConfirmationType(){
        return CONFIRMATION_TYPE;
    }
    public static EsimOrderBasketFragment newInstance(Bundle arguments) {
        EsimOrderBasketFragment fragment = new EsimOrderBasketFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.forViewModel(EsimOrderBasketViewModel.class, 42)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .arguments(getArguments())
            .layout(LayoutIds.o2theme_esim_order_basket)
            .title(getString(StringResourceIds.generic_shopping_cart_title))
            .listener(new ScreenListener<EsimOrderBasketViewModel>() {
                @Override
                public void onScreenReady(EsimOrderBasketViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                    // The host activity must be a ConfirmationHostActivity, because the unchecked
                    // cast throws otherwise. setValue must be called on the main thread.
                    super.onScreenReady(viewModel, binding, savedInstanceState);
                    ((ConfirmationHostActivity)getActivity()).getConfirmationTypeLiveData().setValue(getConfirmationType());
                }
            });
    }

}
