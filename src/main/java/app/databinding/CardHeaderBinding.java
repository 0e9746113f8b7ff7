/*
 * Binds a card header layout that has no variables and no observed fields; it only locates its
 * views and hands them to the superclass. The static viewIds table maps each child view's resource
 * id to a slot in the eight-entry bindings array that mapBindings fills. The constructor passes
 * those slots to CardLayoutBinding in the order that constructor expects. The dirty flag is raised
 * at construction and cleared by executeBindings, which writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtImageView;
import subclasses.ExtTextView;

public class CardHeaderBinding
     extends CardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 7 only; index 0, which no entry uses, is the one the constructor casts to
     * LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.base_layout_cv, 1);
        viewIds.put(ResourceIds.base_layout_cl, 2);
        viewIds.put(ResourceIds.icon_iv, 3);
        viewIds.put(ResourceIds.close_icon_ll, 4);
        viewIds.put(ResourceIds.textViewHeader, 5);
        viewIds.put(ResourceIds.textViewDetails, 6);
        viewIds.put(ResourceIds.textViewAction, 7);
    }


    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CardHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent , root , 8, includes, viewIds));
    }

    public CardHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each bindings index is cast to the view type at that position of the superclass
        // constructor, so reordering either side breaks the casts.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CardView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (ExtImageView) bindings[3], (ExtTextView) bindings[7], (ExtTextView) bindings[6], (ExtTextView) bindings[5]);
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
            // Returns true for any id and keeps nothing, since executeBindings reads no variable.
            return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
}
