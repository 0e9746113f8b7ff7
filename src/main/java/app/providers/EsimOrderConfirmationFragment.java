/*
 * Shows the eSIM order confirmation screen. It builds a screen around
 * EsimOrderConfirmationViewModel with the confirmation layout and page title, and with
 * pull-to-refresh off. After the binding is created, it sets the EsimFlowHost activity's step to
 * the order-confirmation step. Unlike the basket screen, it hands no arguments to the builder.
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

public class EsimOrderConfirmationFragment extends ArchFragment<EsimOrderConfirmationViewModel> {

    public final static String TAG = "M3.b";

    public final static EsimStep CONFIRMATION_TYPE = EsimStep.ESIM_ORDER_CONFIRMATION;

    public static EsimStep getConfirmationType(){
        return CONFIRMATION_TYPE;
    }

    /**
     * Creates the fragment with no arguments, and createBinding passes none on either.
     */
    public static EsimOrderConfirmationFragment newInstance(){return new EsimOrderConfirmationFragment();}

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(EsimOrderConfirmationViewModel.class, 42)
            .layout(LayoutIds.o2theme_esim_order_confirmation)
            .setTitle(getString(StringResourceIds.esim_order_confirmation_page_title))
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .build(new ScreenListener() {
                // The host activity must implement EsimFlowHost, or the cast throws. The step is
                // updated only after the superclass callback has run.
                @Override
                public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                    super.onBindingCreated(viewModel, binding, savedInstanceState);
                    ((EsimFlowHost)getActivity()).getStepLiveData().setValue(getConfirmationType());
                }
            });
    }
}
