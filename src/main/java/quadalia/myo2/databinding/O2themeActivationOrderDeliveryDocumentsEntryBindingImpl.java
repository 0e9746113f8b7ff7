/*
 * Binds one delivery-document entry. The link view shows the document's name and is given the
 * parent view model's document command, with the document as the command parameter. Setting either
 * variable marks a dirty bit and schedules a rebind. executeBindings then updates the link text
 * only when the document changed, and it re-applies the command on every pass. No observables are
 * registered, so changes made inside the objects reach the views only when a variable is set
 * again.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeActivationOrderDeliveryDocumentsEntryBindingImpl extends O2themeActivationOrderDeliveryDocumentsEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final velsalix.ExtTextLink mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeActivationOrderDeliveryDocumentsEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the link view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeActivationOrderDeliveryDocumentsEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtTextLink) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks of executeBindings, so it alone refreshes both the
                // text and the command. The other bits are 0x1 for the document and 0x2 for the
                // parent view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles ids 10 and 29; any other id returns false.
        boolean variableSet = true;
        // 10: dataContext
        if (10 == variableId) {
            setDataContext((quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel) variable);
        }
        // 29: parentDataContext
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.order.documents.OrderDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.order.documents.OrderDocumentsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataContext.name
        java.lang.String dataContextName = null;
        // parentDataContext
        quadalia.myo2.order.documents.OrderDocumentsViewModel parentDataContext = mParentDataContext;
        // parentDataContext.documentCommand
        quadalia.myo2.arch.view.command.Command parentDataContextDocumentCommand = null;
        // dataContext
        quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel dataContext = mDataContext;

        // Any of the three bits enters this block. The document's name is read only under 0x5, but
        // the command is read on every pass.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.name
                        dataContextName = dataContext.getName();
                    }
            }

                    // The command is read again even when only the document changed, because
                    // setCommand below needs the command and the document together.
                    if (parentDataContext != null) {
                        // read parentDataContext.documentCommand
                        parentDataContextDocumentCommand = parentDataContext.getDocumentCommand();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setLinkText(dataContextName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setDataContext alone leaves the flags at 0x1. 0x1 & 0x5 updates the link
            // text, and 0x1 & 0x7 re-applies the command with the new document.
            // setParentDataContext alone (0x2) skips the text and only re-applies the command. A
            // null document or parent passes null here.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, parentDataContextDocumentCommand, dataContext, null, null
        );
        }
    }
}
