/*
 * Fills a row's two text views from a UnifiedSimCardModel: the ICCID goes to the first and the
 * label to the second. Nothing inside the model is observed, so the texts change only when
 * setViewModel is called or everything is invalidated. Both of those cases set a bit that the
 * single 0x3 mask in executeBindings covers.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.UnifiedSimCardModel;

public class O2themeEsimOrderSimUdpChooserItemBindingImpl extends O2themeEsimOrderSimUdpChooserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeEsimOrderSimUdpChooserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout root and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderSimUdpChooserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observer slots because no observable part of the model is registered; this
        // count is separate from the three mapped views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and either it or 0x1 from setViewModel makes the
                // 0x3 mask match.
                mDirtyFlags = 0x2L;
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
        // Only id 42 is accepted, and any other id returns false.
        if (42 == variableId) {
            setViewModel((UnifiedSimCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnifiedSimCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any call, even with the same model or null, rebinds both texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this returns false for every slot and no rebind follows.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnifiedSimCardModel viewModel = mViewModel;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelIccid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and both text views are then set from
                // null.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.iccid
                    viewModelIccid = viewModel.getIccid();
                }
        }
        // The mask is the same as the one guarding the reads above, so the values written here
        // were computed on this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIccid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
