/*
 * Keeps a section's header, body text and visibility in step with a TextBlock and a first-item
 * flag. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and touches only the views whose
 * bits are set. Bit 0x1 stands for the text block, 0x2 for the flag and 0x4 for a full refresh, so
 * the masks 0x5 and 0x6 select the text views and the visibility respectively.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.services.TextBlock;

import subclasses.HeaderLayout;

public class O2themePrideLinOutEntryTermsSectionBindingImpl extends O2themePrideLinOutEntryTermsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final HeaderLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public O2themePrideLinOutEntryTermsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the layout by position, with no included layouts and no extra id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themePrideLinOutEntryTermsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on each mapped view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeaderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views reflect the fields even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6 used in executeBindings, so the next
                // pass rewrites every view.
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
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (10 == variableId) {
            setDataContext((TextBlock) variable);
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
    public void setDataContext(@Nullable TextBlock DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of the change; the views themselves change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence androidXDatabindingExpression = null;
        quadalia.myo2.arch.services.TextBlock dataContext = mDataContext;
        java.lang.Boolean IsFirstItem = mIsFirstItem;

        // With a null text block both strings stay null, so the header and body are cleared rather
        // than left stale.
        if (((dirtyFlags & 0x5L) != 0) && (dataContext) != null) {
            androidXDatabindingExpression = dataContext.getText();
        }

        java.lang.CharSequence androidXDatabindingExpressionDataContextGetHeader = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataContext != null) {
                // read dataContext.Header
                androidXDatabindingExpressionDataContextGetHeader = dataContext.getTitle();
            }
        }

        int ViewVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false; for example, a null IsFirstItem gives
                // VISIBLE and true gives GONE.
                if(androidx.databinding.ViewDataBinding.safeUnbox(IsFirstItem)) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the first item hides the section
            ViewVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(IsFirstItem))? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the inner layout at index 1 changes visibility; the root's visibility is left
            // as it is.
            this.mboundView1.setVisibility(ViewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(androidXDatabindingExpressionDataContextGetHeader);
            // The body text goes through TextViewBindingAdapter, while the header uses the
            // HeaderLayout's own setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingExpression);
        }
    }
}
