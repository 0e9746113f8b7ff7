/*
 * Binds a UsageMonitorViewModel to a four-view row and shows or hides the row's root. setItem and
 * LiveData changes set dirty bits and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-registers the observer and applies the visibility. The row stays
 * hidden when the item, its LiveData or the LiveData's value is null, because safeUnbox maps null
 * to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;

/**
 * Binding for o2theme_mibevo_new_line_info_item, the new-line info row of the national usage
 * screen: the row shows while the item's showNewLineInfo LiveData is true. Dirty bits: 0x1
 * showNewLineInfo changed, 0x2 item, 0x4 full rebind.
 */
public class UsageStatusBinding2 extends UsageItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UsageStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. The casts below pass slot 0 as the LinearLayout, slot 1 as
        // the ImageView, and slots 2 and 3 as TextViews to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UsageStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the showNewLineInfo LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings read, so they don't stay on the views.
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes the 0x7 test in
                // executeBindings.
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
        // 10 is the item variable's id, the same one setItem notifies. Any other id returns false,
        // which tells the caller that this binding has no such variable.
        if (10 == variableId) {
            setItem((UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UsageMonitorViewModel Item) {
        // Written outside the lock; executeBindings reads it after it has taken the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so other ids fall through to false.
                return onChangeItemShowNewLineInfo((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowNewLineInfo(LiveData<Boolean> ItemShowNewLineInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageMonitorViewModel item = mItem;
        LiveData<Boolean> itemShowNewLineInfo = null;
        boolean showNewLineInfo = false;
        // 0x7 covers all three bits, so any change re-evaluates the row. For example, setItem
        // gives 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemShowNewLineInfo = item.getShowNewLineInfo();
            }
            // Runs on every pass, so a new item's LiveData replaces the old observation; passing
            // null stops observing.
            updateLiveDataRegistration(0, itemShowNewLineInfo);
            if (itemShowNewLineInfo != null) {
                showNewLineInfo = ViewDataBinding.safeUnbox(itemShowNewLineInfo.getValue());
            }
            // Hides or shows the whole row, because the root view carries the visibility.
            ViewVisibilityKt.setVisible(this.root, showNewLineInfo);
        }
    }
}
