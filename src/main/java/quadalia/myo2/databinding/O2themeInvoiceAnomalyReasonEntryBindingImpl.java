/*
 * Binds one reason entry. Each setter stores its value, ORs in a dirty bit, notifies observers of
 * that property id and requests a rebind; executeBindings later pushes only what the dirty bits
 * require into the single root link view. The category name becomes the text, the negated
 * first-item flag drives the divider, and the parent's navigation command goes to ButtonAdapter
 * together with the category. Nothing observable is watched, so changes inside the category or
 * view model show only after a setter or invalidateAll runs again.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel;

import velsalix.ExtStackableTextLink;

public class O2themeInvoiceAnomalyReasonEntryBindingImpl extends O2themeInvoiceAnomalyReasonEntryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ExtStackableTextLink mboundView0;

    public O2themeInvoiceAnomalyReasonEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeInvoiceAnomalyReasonEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate-all bit, so the
        // first pass writes every view attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false without touching state, while a value of the wrong type throws ClassCastException
        // at the cast.
        if (10 == variableId) {
            setDataContext((FAQCategory) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((InvoiceAnomalyViewModel) variable);
        }
        else if (22 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable FAQCategory DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable InvoiceAnomalyViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter racing with this pass sets
        // fresh bits for the next rebind instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FAQCategory dataContext = mDataContext;
        InvoiceAnomalyViewModel parentDataContext = mParentDataContext;
        Boolean isFirstItem = mIsFirstItem;
        String categoryName = null;
        Command navigationCommand = null;
        boolean isFirstItemInvert = false;

        // Mask 0xb covers dataContext, parentDataContext and invalidate-all, because the
        // ButtonAdapter call needs both values. For example, after only setParentDataContext the
        // flags are 0x2, so the name is re-read and setCommand runs, but setText (mask 0x9) is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dataContext != null) {
                    // read dataContext.categoryName
                    categoryName = dataContext.getCategoryName();
                }


                if (parentDataContext != null) {
                    // read parentDataContext.navigationCommand
                    navigationCommand = parentDataContext.getNavigationCommand();
                }
        }
        // safeUnbox turns a null flag into false, so an entry whose first-item flag was never set
        // shows its divider, like every non-first entry.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isFirstItem
                isFirstItemInvert = !ViewDataBinding.safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setDividerVisible(isFirstItemInvert);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setText(categoryName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ButtonAdapter.setCommand(this.mboundView0, navigationCommand, dataContext, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): isFirstItem
        flag 3 (0x8L): null
    flag mapping end*/
}
