/*
 * Hosts the order details and order documents pages in one fragment holder. The screen builder's
 * result listener maps a page number to the matching fragment. When the binding is created, the
 * first page is picked from the extras: documents when "orderDocumentsKey" holds Boolean true,
 * otherwise details, in both cases without a back stack entry.
 */
package quadalia.myo2.order.details;

import app.base.nav.ArchActivity;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ViewModelBase;

import orders.details.ActivationOrderDetailsFragment;

import order.navigation.OrderScreen;

import quadalia.myo2.order.documents.DocumentsFragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class OrderDetailsActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        ViewModelFragmentBinding binding = builder
                .layout(LayoutIds.o2theme_order_details)
                .arguments(getIntent().getExtras())
                .setTitle(getString(StringResourceIds.activation_order_details_label))
                .setResultListener((page, forward, args) -> showFragmentForPage(page, forward, args))
                .buildFragment(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase model, ViewDataBinding binding, Bundle extras) {
                        super.onBindingCreated(model, binding, extras);
                        // The instanceof check guards the cast. A missing key, a value that is not
                        // a Boolean, or false all open the details page.
                        if (extras != null && extras.getSerializable("orderDocumentsKey") instanceof Boolean &&
                                (Boolean) extras.getSerializable("orderDocumentsKey")) {
                            // Passing false for forward keeps the first page off the back stack.
                            OrderDetailsActivity.this.onResult(OrderScreen.DOCUMENTS.ordinal(), false, extras);
                        } else {
                            OrderDetailsActivity.this.onResult(OrderScreen.DETAILS.ordinal(), false, extras);
                        }
                    }
                });

        return binding;
    }

    private void showFragmentForPage(int page, boolean forward, Bundle extras) {
        OrderScreen screen = OrderScreen.parse(page);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // A page other than DETAILS or DOCUMENTS replaces nothing, yet the empty transaction is
        // still committed.
        switch (screen) {
            case DETAILS:
                Fragment orderDetailsFragment = ActivationOrderDetailsFragment.newInstance(extras);
                // The tag lets this fragment be found again by tag through the fragment manager.
                ft.replace(ResourceIds.fragment_holder, orderDetailsFragment, ActivationOrderDetailsFragment.TAG);
                break;
            case DOCUMENTS:
                DocumentsFragment fragment = DocumentsFragment.newInstance(extras);
                ft.replace(ResourceIds.fragment_holder, fragment, DocumentsFragment.TAG);
                break;
            default:
                break;
        }
        // Only forward navigation is added to the back stack, so Back returns to the page shown
        // before it.
        if (forward) {
            ft.addToBackStack(null);
        }
        ft.commit();
        // Runs the commit right away instead of on a later pass of the main thread, so the new
        // fragment is in place when this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
