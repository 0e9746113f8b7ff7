/*
 * Shows the details screen for an activation order. createBinding configures the screen builder
 * with the activation details layout, an OrderDetailsViewModel, a fixed title and tracking screen
 * name, refresh disabled and the fragment's arguments. Once the content binding exists, the
 * listener adds an FAQ help link for activation orders to it.
 */
package orders.details;

import app.base.nav.ArchFragment;
import app.databinding.BaseLayoutBinding2;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import faq2.FaqCategory;

public class ActivationOrderDetailsFragment extends ArchFragment<OrderDetailsViewModel> {

    public static final String TAG = "A4.b";

    /**
     * Arguments are attached here because createBinding later hands getArguments() to the builder;
     * a fragment made with the plain constructor would pass null.
     */
    public static ActivationOrderDetailsFragment newInstance(Bundle arguments) {
        ActivationOrderDetailsFragment fragment = new ActivationOrderDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_activation_order_details)
                .viewModel(OrderDetailsViewModel.class, 10)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setTitle(getString(StringResourceIds.activation_order_details_label))
                .screenName("order_details")
                .arguments(getArguments())
                .build(new ScreenListener() {

                    // Runs after the screen's content is bound. The cast assumes the layout's
                    // binding is a BaseLayoutBinding2 and throws ClassCastException otherwise.
                    @Override
                    public void onBindingCreated(ViewModelBase o, ViewDataBinding result, Bundle params) {
                        super.onBindingCreated(o, result, params);

                        BaseLayoutBinding2 binding = (BaseLayoutBinding2) result;

                        // Wires the layout's link view to the activation-order FAQ, logging the
                        // given click event under this screen's tracking name.
                        configureFaqView(
                                binding.linkView,
                                StringResourceIds.activation_order_faq,
                                FaqCategory.ACTIVATION_ORDER,
                                "orders_help_clicked",
                                getTrackingScreenName()
                        );
                    }
                });
    }
}
