/*
 * Binding for an attachment row in a contact form: a relative layout root holding a file icon, a
 * name text and a delete icon, all found by id except the root. It binds nothing: the
 * ContactFormViewModel set through setVariable is only stored, and executeBindings just clears the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class AttachmentItemBindingImpl extends AttachmentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to indices 1 to 3, while the root at index 0 is found by its binding tag,
        // which is why only rootLayout has its tag cleared.
        sViewsWithIds.put(ResourceIds.iv_file, 1);
        sViewsWithIds.put(ResourceIds.tv_image_name, 2);
        sViewsWithIds.put(ResourceIds.iv_delete, 3);
    }

    public AttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the constructor of AttachmentItemBinding: the
        // delete icon at index 3, the file icon at 1, the root at 0 and the name text at 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((quadalia.myo2.help.contactform.ContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so setting the view model changes no view.
     */
    public void setViewModel(quadalia.myo2.help.contactform.ContactFormViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
