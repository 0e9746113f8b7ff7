/*
 * Binds a single ExtStackableTextLink root to three variables. An FaqCategory supplies the link
 * text, an InvoiceReasonViewModel supplies the observer trigger run by the link, and a Boolean
 * controls the divider. Each setter sets its own bit (0x1, 0x2, 0x4) and invalidateAll sets 0x8.
 * executeBindings uses masks so that each view property is updated only when one of its inputs
 * changed. No observables are registered, so updates come only from the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.faq.FaqCategory;
import velsalix.ExtStackableTextLink;
import invoice.InvoiceReasonViewModel;

public class CategoryLinkBinding extends app.databinding.DualViewModelBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ExtStackableTextLink textLink;

    public long mDirtyFlags = -1L;

    public CategoryLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Just one bound view: the link itself, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CategoryLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
            );
        this.textLink = (velsalix.ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0xb, 0xc, 0x9), so a full pass updates the
                // text, the divider and the command.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 29 and 22 map to the three setters, and any other id returns false; a value of
        // the wrong type fails the cast.
        if (10 == variableId) {
            setCategory((FaqCategory) variable);
        }
        else if (29 == variableId) {
            setProductModel((InvoiceReasonViewModel) variable);
        }
        else if (22 == variableId) {
            setHideDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(FaqCategory Category) {
        // mCategory, mProductModel and mHideDivider are inherited fields read by executeBindings.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setProductModel(InvoiceReasonViewModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setHideDivider(java.lang.Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        action.model.ObservableTrigger roductModelObserver = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideDivider1 = false;
        app.faq.FaqCategory category = mCategory;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideDivider = false;
        invoice.InvoiceReasonViewModel productModel = mProductModel;
        java.lang.Boolean hideDivider = mHideDivider;

        // 0xb is 0x1|0x2|0x8; category and product model are read together because the command
        // binding at the end needs both.
        if ((dirtyFlags & 0xbL) != 0) {


                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }


                if (productModel != null) {
                    // read productModel.observer
                    roductModelObserver = productModel.getObserver();
                }
        }
        // 0xc is 0x4|0x8, and a null hideDivider unboxes to false, so the divider is shown. For
        // example, setHideDivider(true) sets 0x4, skips the 0xb and 0x9 blocks, and calls
        // setDividerVisible(false).
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(hideDivider)
                androidxDatabindingViewDataBindingSafeUnboxHideDivider = ViewDataBinding.safeUnbox(hideDivider);


                // read !ViewDataBinding.safeUnbox(hideDivider)
                androidxDatabindingViewDataBindingSafeUnboxHideDivider1 = !androidxDatabindingViewDataBindingSafeUnboxHideDivider;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.textLink.setDividerVisible(androidxDatabindingViewDataBindingSafeUnboxHideDivider1);
        }
        // 0x9 is 0x1|0x8, so the text changes only with the category; with no category it is set
        // to null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.textLink.setText(categoryCategoryName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The category is passed along with the observer, so this call is redone when either
            // of them changes.
            app.ui.binding.CommandBinder.bindLinkCommand(this.textLink, roductModelObserver, category, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): productModel
        flag 2 (0x4L): hideDivider
        flag 3 (0x8L): null
    flag mapping end*/
}
