/*
 * Maps the cancellation layout into a two-slot binding: the root LinearLayout in slot 0 and, found
 * by resource id, the fragment container in slot 1, which goes to the base class. With no
 * variables and no observed fields, the dirty flag only tracks the full rebind that the
 * constructor requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import quadalia.myo2.databinding.O2themeUdpSimCancellationBinding;

/**
 * Binding for o2theme_udp_sim_cancellation. The layout has no variables; the activity puts the
 * steps of the cancellation flow into cancellationFragmentContainer, so executeBindings only
 * clears the dirty flag.
 */
public class O2themeUdpSimCancellationBindingImpl extends O2themeUdpSimCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container carries no binding expression, so mapBindings finds it by its id. The
        // value 1 is its index in the bindings array.
        sViewsWithIds.put(ResourceIds.cancellation_fragment_container, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeUdpSimCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root plus container. This count has to cover the index 1 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private O2themeUdpSimCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because there is nothing but the full rebind to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass does nothing but clear the flag. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
