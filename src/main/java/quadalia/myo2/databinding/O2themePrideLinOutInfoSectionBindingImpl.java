/*
 * Fills an info row's title and value TextViews from a PortOutInfoItem and colours both with the
 * single colour taken from the item. setDataContext stores the item, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets 0x4. executeBindings acts when either bit is present,
 * which the mask 0x5 checks. The parent-model setter only stores its value and sets no bit, so it
 * never triggers a pass on its own.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.portout.PortOutInfoItem;
import app.portout.PortOutInfoViewModel;

public class O2themePrideLinOutInfoSectionBindingImpl extends O2themePrideLinOutInfoSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public O2themePrideLinOutInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the title and value TextViews at
        // indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themePrideLinOutInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange never marks
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portOutInfoTitle.setTag(null);
        this.portOutInfoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so the first pass fills both texts and their colour.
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
        // Id 10 sets the item and id 29 the parent model; any other id returns false.
        if (10 == variableId) {
            setDataContext((PortOutInfoItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((PortOutInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PortOutInfoItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentDataContext(@Nullable PortOutInfoViewModel ParentDataContext) {
        // Stores the value without touching mDirtyFlags or requesting a rebind; executeBindings
        // never reads this field.
        this.mParentDataContext = ParentDataContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter racing this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.String dataContextInfoTitle = null;
        int DataContextTextColor = 0;
        java.lang.String dataContextInfoValue = null;
        app.portout.PortOutInfoItem dataContext = mDataContext;

        // A null item leaves the colour at 0 and both strings null, so the texts are cleared.
        if (((dirtyFlags & 0x5L) != 0) && (dataContext) != null) {
            // read DataContext.TextColor
            DataContextTextColor = dataContext.getTextColor();
            // read DataContext.InfoTitle
            dataContextInfoTitle = dataContext.getInfoTitle();
            // read DataContext.InfoValue
            dataContextInfoValue = dataContext.getInfoValue();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read DataContext.TextColor
            textColor = DataContextTextColor;
        }
        // getTextColor is treated as a colour resource id, and 0 skips the lookup because 0 is not
        // a valid resource id.
        if (((dirtyFlags & 0x5L) != 0) && textColor != 0) {
            // resolve the color resource id to a color value
            textColor = getRoot().getContext().getResources().getColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, an item with textColor 0 reaches here unresolved, so setTextColor(0)
            // draws both texts fully transparent, because 0 as ARGB has zero alpha.
            this.portOutInfoTitle.setTextColor(textColor);
            this.portOutInfoTitle.setText(dataContextInfoTitle);
            this.portOutInfoValue.setTextColor(textColor);
            this.portOutInfoValue.setText(dataContextInfoValue);
        }
    }
}
