/*
 * Builds the delivery documents screen. createBinding sets up the layout, the DocumentsViewModel,
 * a disabled refresh, the title, the tracking screen name and the fragment arguments. Once the
 * binding exists, it wires the help link to the activation order FAQ. newInstance stores the
 * caller's Bundle as the fragment arguments, and createBinding passes them to the screen builder,
 * so arguments must be set before the binding is built.
 */
package quadalia.myo2.order.documents;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;

import quadalia.myo2.app_navigation.RefreshMode;

import app.databinding.BaseOrderBinding;

import faq2.FaqCategory;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

public class DocumentsFragment extends ArchFragment<DocumentsViewModel> {

  public static final String TAG = "quadalia.myo2.order.documents.d";

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder b) {
    return b.layout(LayoutIds.o2theme_activation_order_delivery_documents)
            // 10 is the data binding variable id of the view model
            .viewModel(DocumentsViewModel.class, 10)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .setTitle(getString(StringResourceIds.activation_order_delivery_documents_label))
            .screenName("delivery_documents")
            .arguments(getArguments()).build(new ScreenListener<DocumentsViewModel>() {
              @Override
              public void onBindingCreated(DocumentsViewModel vm, ViewDataBinding b, Bundle args) {
                super.onBindingCreated(vm, b, args);
                // The cast requires the layout's generated binding to be a BaseOrderBinding; any
                // other binding type fails here with a ClassCastException.
                BaseOrderBinding binding = (BaseOrderBinding)b;
                // Help clicks are reported as "orders_help_clicked" under this fragment's own
                // tracking screen name.
                DocumentsFragment.this.configureFaqView(binding.linkView,
                    StringResourceIds.activation_order_faq, FaqCategory.ACTIVATION_ORDER,
                    "orders_help_clicked", DocumentsFragment.this.getTrackingScreenName());
              }
            });
  }

  // region creation
  public static DocumentsFragment newInstance(Bundle args) {
    // The Bundle is stored unchanged; a null Bundle leaves the fragment without arguments.
    DocumentsFragment fragment = new DocumentsFragment();
    fragment.setArguments(args);
    return fragment;
  }
  // endregion
}
