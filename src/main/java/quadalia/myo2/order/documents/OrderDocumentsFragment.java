/*
 * Builds the delivery documents screen through the controller builder. It supplies the documents
 * layout, an OrderDocumentsViewModel, a title, a tracking screen name and its own arguments
 * Bundle. Once the view is created, the ControllerLayer hook wires the FAQ link in the bound
 * layout so taps are tracked under this screen's name.
 */
package quadalia.myo2.order.documents;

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
import quadalia.myo2.databinding.O2themeActivationOrderDeliveryDocumentsBinding;
import faq2.FaqCategory;

/**
 * <p>Fragment displays a list of purchase order documents.</p>
 */

public class OrderDocumentsFragment extends ArchFragment<OrderDocumentsViewModel> {

    /**
     * The canonical class name serves as a tag that identifies this fragment type.
     */
    public static final String TAG = OrderDocumentsFragment.class.getCanonicalName();

    public static final String SCREEN_NAME = "delivery_documents";

    @NonNull
    public static OrderDocumentsFragment newInstance(@Nullable Bundle data) {
        OrderDocumentsFragment fragment = new OrderDocumentsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<OrderDocumentsViewModel> provideFragmentResource(final ControllerBuilder<OrderDocumentsViewModel> controllerBuilder) {

        return controllerBuilder
                .setLayoutId(R.layout.o2theme_activation_order_delivery_documents)
                .setViewModelClass(OrderDocumentsViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.activation_order_delivery_documents_label))
                .setTrackScreenName(SCREEN_NAME)
                .setBundle(getArguments())

                .buildForFragment(new ControllerLayer<OrderDocumentsViewModel>() {
                    @Override
                    public void onCreate(@Nullable OrderDocumentsViewModel viewModel, @NonNull final ViewDataBinding binding, @Nullable Bundle arguments) {
                        super.onCreate(viewModel, binding, arguments);

                        // The cast depends on the layout id set above. FAQ taps are tracked as
                        // "orders_help_clicked" under this fragment's screen name.
                        configureFaqView(((O2themeActivationOrderDeliveryDocumentsBinding) binding).faqLink, R.string.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());
                    }
                });


    }

}
