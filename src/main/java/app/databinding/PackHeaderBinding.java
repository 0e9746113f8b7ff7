/*
 * Binds a pack header layout that has no variables or observed data, so its work is limited to
 * construction. The close image and the header text are found through their ids and passed to the
 * superclass. The root RelativeLayout is kept here with its binding tag cleared. executeBindings
 * only clears the 0x1 flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Databinding for PackHeader.
 */
public class PackHeaderBinding extends IconCaptionBinding {

    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public PackHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three views are mapped: 0 is the tagged root, and 1 the header text and 2 the close
        // image, both mapped by id below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    public PackHeaderBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The order matters: slot 2 (pack_close) goes in as the ImageView and slot 1 (pack_header)
        // as the TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pack_header, 1);
        sViewsWithIds.put(ResourceIds.pack_close, 2);
    }
    // views
    public final android.widget.RelativeLayout root;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No LiveData is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
