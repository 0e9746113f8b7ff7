/*
 * Puts the status indicator's root LinearLayout and name TextView into the parent binding's public
 * fields. It accepts a StatusColor and a String through setVariable or the typed setters. The
 * setters only store the values: they set no dirty bit and request no rebind. executeBindings
 * clears the flags without writing to either view.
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

import quadalia.myo2.R;

import velsalix.StatusColor;

public class O2themeStatusIndicatorBindingImpl extends O2themeStatusIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the name TextView by id so mapBindings places it at index 1. The root
        // LinearLayout takes index 0, which gives the array size of 2 passed below.
        sViewsWithIds.put(R.id.pack_card_state_name, 1);
    }
    private long mDirtyFlags = -1L;
    public O2themeStatusIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeStatusIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the container's tag is cleared; the name TextView was located through its id in
        // sViewsWithIds.
        this.packCardStateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x4, marks a full invalidation, and the setters below set no bits.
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
        // Id 38 routes to setStatus and id 39 to setText. An unknown id returns false, and a value
        // of the wrong type fails at the cast.
        if (38 == variableId) {
            setStatus((StatusColor) variable);
        }
        else if (39 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable StatusColor Status) {
        // Only stores the value for getStatus; nothing is marked dirty or rebound.
        this.mStatus = Status;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
