/*
 * Shows the SIM type selector with ObdaVikViewModel. It passes on the fragment's arguments,
 * disables refresh and names the screen orderSIM. After binding, it points the layout's link view
 * at the eSIM explanation FAQ category, using the eSIM FAQ label.
 */
package app.providers;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.databinding.TextLinkStateBinding;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;
import faq2.FaqCategory;

/**
 * Hosts the SIM type selector layout, backed by the same ObdaVikViewModel that drives the SIM
 * order flow.
 */
public class SimTypeSelectorFragment extends ArchFragment<ObdaVikViewModel> {

    public static final String TAG = "M3.A";

    public static SimTypeSelectorFragment newInstance(Bundle argument) {
        SimTypeSelectorFragment fragment = new SimTypeSelectorFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(ObdaVikViewModel.class, 42)
            .layout(LayoutIds.o2theme_order_sim_type_selector_fragment)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .arguments(getArguments())
            .screenName("orderSIM")
            .build(new ScreenListener<ObdaVikViewModel>() {
                @Override
                public void onBindingCreated(ObdaVikViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                    super.onBindingCreated(viewModel, binding, savedInstanceState);
                    // The binding must be a TextLinkStateBinding, or the cast throws. The two
                    // trailing arguments are passed as null.
                    configureFaqView(((TextLinkStateBinding)binding).link, StringResourceIds.cont_order_esim_faq_label, FaqCategory.ESIM_EXPLANATION, null, null);
                }
            });
    }
}
