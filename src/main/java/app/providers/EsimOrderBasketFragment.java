/*
 * Shows the eSIM order basket screen. It builds a screen around EsimOrderBasketViewModel with the
 * basket layout and the shopping cart title, hands the fragment's arguments to the builder and
 * turns pull-to-refresh off. Once the binding exists, it tells the hosting activity, through
 * EsimFlowHost, that the flow has reached the order-basket step.
 */
package app.providers;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_navigation.RefreshMode;

import app.esim.EsimFlowHost;
import app.esim.EsimStep;

public class EsimOrderBasketFragment extends ArchFragment<EsimOrderBasketViewModel> {

    public static final String TAG = "M3.e";
    public final static EsimStep CONFIRMATION_TYPE = EsimStep.ESIM_ORDER_BASKET;

    public static EsimStep getConfirmationType(){
        return CONFIRMATION_TYPE;
    }
    /**
     * The bundle set here is what createBinding later forwards through the builder's arguments
     * call.
     */
    public static EsimOrderBasketFragment newInstance(Bundle arguments) {
        EsimOrderBasketFragment fragment = new EsimOrderBasketFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(EsimOrderBasketViewModel.class, 42)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .arguments(getArguments())
            .layout(LayoutIds.o2theme_esim_order_basket)
            .setTitle(getString(StringResourceIds.generic_shopping_cart_title))
            .build(new ScreenListener() {
                // The host activity must implement EsimFlowHost, or the cast throws
                // ClassCastException. The step is set only after the superclass callback has run.
                @Override
                public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                    super.onBindingCreated(viewModel, binding, savedInstanceState);
                    ((EsimFlowHost)getActivity()).getStepLiveData().setValue(getConfirmationType());
                }
            });
    }

}
