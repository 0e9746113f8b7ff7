/*
 * Builds the orders overview screen through the screen builder, binding an OrderOverviewViewModel
 * to the order layout with the launch intent's extras as arguments. Once the binding exists, the
 * listener re-applies the list state if it is already true, points both FAQ links at the same
 * activation order help, and handles any page request in the launch intent. Intents delivered
 * later go through the same handling. A page request is used up by removing its extra, so the same
 * intent is not acted on twice.
 */
package quadalia.myo2.order;

import app.base.nav.ArchActivity2;
import app.databinding.TabLayoutBinding;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ViewModelBase;

import activation.order.OrderOverviewViewModel;

import quadalia.myo2.utils.DefaultValues;

import faq2.FaqCategory;

import order.navigation.OrderScreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class OrderActivity extends ArchActivity2 {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        ViewModelFragmentBinding binding = builder
                .viewModel(OrderOverviewViewModel.class, 10)
                .layout(LayoutIds.o2theme_order)
                .arguments(getIntent().getExtras())
                .setIndex(OrderScreen.LIST)
                .setTitle(getString(StringResourceIds.activation_order_label))
                .screenName("orders")
                .buildFragment(new ScreenListener() {

                    @Override
                    public void onNewIntent(Intent newIntent) {
                        // The base handling runs first, and then the new intent is checked for a
                        // page request.
                        super.onNewIntent(newIntent);
                        handleOrderIntent(newIntent);
                    }

                    @Override
                    public void onBindingCreated(ViewModelBase model, ViewDataBinding viewBinder, Bundle args) {
                        super.onBindingCreated(model, viewBinder, args);
                        OrderOverviewViewModel viewModel = (OrderOverviewViewModel) model;
                        // Only when the list state is already true does this mark activation as
                        // pending and set the same value again. Setting the value again notifies
                        // the observers once more. A false value leaves both untouched.
                        if (viewModel != null && DefaultValues.isTrue((Boolean) viewModel.getShowListState().getValue())) {
                            viewModel.pendingActivation.set(true);
                            viewModel.getShowListState().setValue(true);
                        }

                        // Both links share the same text, FAQ category and tracking event, so a
                        // click on either is tracked as "orders_help_clicked".
                        configureFaq(((TabLayoutBinding) viewBinder).firstLink, StringResourceIds.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());
                        configureFaq(((TabLayoutBinding) viewBinder).secondLink, StringResourceIds.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());
                        // The launch intent is handled only here, after the binding and its view
                        // model have been created, because handleOrderIntent casts the activity's
                        // view model to reach the filter.
                        handleOrderIntent(getIntent());
                    }
                });
        return binding;
    }

    private void handleOrderIntent(Intent intent) {
        // Only the "EXTRA_OPEN_ORDER" value narrows the list to open orders. Any other value is
        // ignored, but its extra is still removed.
        if (intent != null && intent.hasExtra("EXTRA_PAGE")) {
            String navigationTo = intent.getStringExtra("EXTRA_PAGE");
            if ("EXTRA_OPEN_ORDER".equals(navigationTo)) {
                OrderOverviewViewModel overviewViewModel = (OrderOverviewViewModel) getViewModel();
                overviewViewModel.showOpenOrdersOnly();
            }
            // Removing the extra keeps a reused intent from applying the same navigation again,
            // for example when getIntent() is handled on a later binding.
            intent.removeExtra("EXTRA_PAGE");
        }
    }
}
