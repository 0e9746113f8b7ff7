package orders.details;

import app.base.nav.ArchFragment;
import databinding.BaseLayoutBinding;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import faq2.FaqCategory;

/**
 * Screen showing a single activation order; the arguments given to newInstance are forwarded
 * unchanged to OrderDetailsViewModel, whose init reads the order from them.
 */
public class ActivationOrderDetailsFragment extends ArchFragment<OrderDetailsViewModel> {

    public static final String TAG = "A4.b";

    public static ActivationOrderDetailsFragment newInstance(Bundle arguments) {
        ActivationOrderDetailsFragment fragment = new ActivationOrderDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public ViewModelActivityBinding configureScreen(ScreenBuilder builder) {
        // Refresh is disabled, so the screen shows only the order passed in its arguments.
        return builder
                .withLayout(LayoutIds.o2theme_activation_order_details)
                .withViewModel(OrderDetailsViewModel.class, 10)
                .withRefreshMode(RefreshMode.REFRESH_DISABLED)
                .withTitle(getString(StringResourceIds.activation_order_details_label))
                .withTrackingName("order_details")
                .withArguments(getArguments())
                .withListener(new ScreenListener<OrderDetailsViewModel>() {

                    // Runs after the screen's content is bound. The cast assumes the layout's
                    // binding is a BaseLayoutBinding and throws ClassCastException otherwise.
                    @Override
                    public void onTopupUpdated(OrderDetailsViewModel o, ViewDataBinding result, Bundle params) {
                        super.onTopupUpdated(o, result, params);

                        BaseLayoutBinding binding = (BaseLayoutBinding) result;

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
