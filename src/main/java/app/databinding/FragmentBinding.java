/*
 * Abstract binding base holding a delivery document model and a documents view model as public
 * fields for subclasses, forwarding only its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.order.documents.DocumentsViewModel;
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;

public abstract class FragmentBinding extends ViewDataBinding {

    public DeliveryDocumentModel presenter;
    public DocumentsViewModel documentsViewModel;

    public FragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
