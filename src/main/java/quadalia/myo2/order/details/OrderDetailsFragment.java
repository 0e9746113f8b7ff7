/*
 * Declares the order details screen by configuring a controller builder rather than wiring views
 * by hand. The builder gets the layout, view model class, disabled refresh, title, tracking name
 * and the fragment's arguments. When the controller creates the view, its callback hooks the
 * layout's FAQ link to the activation-order FAQ category.
 */
package quadalia.myo2.order.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.databinding.O2themeActivationOrderDetailsBinding;
import faq2.FaqCategory;

public class OrderDetailsFragment extends ArchFragment<OrderDetailsViewModel>  {

    /**
     * Screen name passed to the builder for tracking.
     */
    public static final String SCREEN_NAME = "order_details";
    /**
     * Canonical class name, usable as a fixed tag for this fragment.
     */
    public static final String TAG = OrderDetailsFragment.class.getCanonicalName();

    @NonNull
    @Override
    public FragmentResource<OrderDetailsViewModel> provideFragmentResource(ControllerBuilder<OrderDetailsViewModel> builder) {
        // getString and getArguments are read when the resource is built, so the fragment must be
        // attached and its arguments set before this runs, as newInstance does for the arguments.
        return builder
                .setLayoutId(R.layout.o2theme_activation_order_details)
                .setViewModelClass(OrderDetailsViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.activation_order_details_label))
                .setTrackScreenName(SCREEN_NAME)
                .setBundle(getArguments())
                .buildForFragment(new ControllerLayer<OrderDetailsViewModel>() {
                    @Override
                    public void onCreate(@Nullable OrderDetailsViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onCreate(vm, binding, savedInstanceState);
                        // The cast assumes the layout set above yields
                        // O2themeActivationOrderDetailsBinding; a different layout would throw
                        // ClassCastException here.
                        configureFaqView(((O2themeActivationOrderDetailsBinding) binding).faqLink, R.string.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());
                    }
                });
    }

    /**
     * The bundle becomes the fragment's arguments and later reaches the controller builder through
     * setBundle.
     */
    public static OrderDetailsFragment newInstance(Bundle args) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
