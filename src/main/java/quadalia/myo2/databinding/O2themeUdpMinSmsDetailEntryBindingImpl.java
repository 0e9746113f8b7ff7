/*
 * Forwards its view model into an included sub-layout and updates no views of its own. Setting the
 * view model sets a dirty bit and requests a rebind. executeBindings later hands the value to the
 * included binding and flushes that binding at once, so parent and child apply in one pass.
 * Invalidation, pending-binding checks and the lifecycle owner all pass to the child as well.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;

public class O2themeUdpMinSmsDetailEntryBindingImpl extends O2themeUdpMinSmsDetailEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two bindings in total: the root at index 0 and one include placed into the
        // root (include slot 0) and stored at binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_mobile_data_overview"},
            new int[] {1},
            new int[] {R.layout.o2theme_mobile_data_overview});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final quadalia.myo2.databinding.O2themeMobileDataOverviewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public O2themeUdpMinSmsDetailEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeUdpMinSmsDetailEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: this layout watches no LiveData, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (quadalia.myo2.databinding.O2themeMobileDataOverviewBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the initial view model, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it replaces any pending bits instead of adding
                // to them, and the child is invalidated too so its views refresh.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // flushes the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10, the same id announced in setDataContext; any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.mibevo.details.UdpMinSmsDetailEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.mibevo.details.UdpMinSmsDetailEntryViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x1 records a view-model change; it is set under the same monitor that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child holds its own lifecycle owner, so the owner is forwarded explicitly.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.mibevo.details.UdpMinSmsDetailEntryViewModel dataContext = mDataContext;

        // Mask 0x3 covers a view-model change (0x1) and full invalidation (0x2). Example: after
        // setDataContext alone the flags are 0x1, and 0x1 & 0x3 != 0, so the child receives the
        // new value.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setDataContext(dataContext);
        }
        // Runs the child's pending bindings now, inside this pass, instead of waiting for the
        // child's own rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
