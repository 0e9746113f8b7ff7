/*
 * Binds a layout of two nested LinearLayouts, where the inner one hosts an included postpaid tile
 * whose binding is exposed as postpaidTariffTile, and passes the one view model set here down to
 * that child. State lives in mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a change
 * reported by the child, 0x2 a new view model, and 0x4 a full refresh. Setters and invalidateAll
 * only set bits and request a rebind. executeBindings later takes and clears the bits, gives the
 * view model to the child when needed, then runs the child's own pending bindings.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class O2themeTariffTileFragmentPrepaidBindingImpl extends O2themeTariffTileFragmentPrepaidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are allocated. setIncludes puts the included postpaid layout inside
        // the view in slot 1 and stores its binding in slot 2, which is the slot the constructor
        // casts to the postpaid binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_tariff_tile_fragment_postpaid"},
            new int[] {2},
            new int[] {quadalia.myo2.R.layout.o2theme_tariff_tile_fragment_postpaid});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public O2themeTariffTileFragmentPrepaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeTariffTileFragmentPrepaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the included binding, registered by
        // setContainedBinding below, so its changes arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.postpaidTariffTile);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings gives the view model to the
        // child even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value or any earlier
                // bits with the full-refresh flag. The child is invalidated too, so both layers
                // rebind.
                mDirtyFlags = 0x4L;
        }
        postpaidTariffTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child has some, because executeBindings also
        // runs the child's bindings.
        if (postpaidTariffTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 selects the view model; any other id changes nothing and returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.TariffTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.mibevo.elements.TariffTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postpaidTariffTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostpaidTariffTile((quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostpaidTariffTile(quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding PostpaidTariffTile, int fieldId) {
        // Only fieldId 0 from the child sets the dirty bit and returns true; other field ids are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.mibevo.elements.TariffTileViewModel viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) or a full refresh (0x4). After setViewModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the child receives the model. A change from the
        // child alone (0x1) skips this step and only rebinds the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.postpaidTariffTile.setViewModel(viewModel);
        }
        executeBindingsOn(postpaidTariffTile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postpaidTariffTile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
