/*
 * Binds a LegalCloudViewModel to a layout with four bound views. The root header's visibility
 * follows the model's legal-cloud flag. Two linear containers are filled with LegalCloudItem rows
 * through ExtListContainer.bindItems. A text view is shown only when the model has text to display
 * underneath. Setting the view model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits under the lock, reads every model
 * value once, pushes the values to the views, and records the values it used so that the next pass
 * can hand them to bindItems as the previous state.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.adddevice.LegalCloudItem;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;

import java.util.List;

/**
 * Concrete binding for the legal-cloud module; mViewModel is inherited from the abstract parent
 * and is written only through setViewModel.
 */
public class O2themeLegalCloudModuleBindingImpl extends O2themeLegalCloudModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra id-mapped
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private LegalCloudViewModel mOldViewModel;
    /**
     * These fields hold the lists, item layout and model from the previous pass. They are null or
     * 0 before the first pass, and executeBindings passes them to bindItems next to the new
     * values.
     */
    private List<LegalCloudItem> mOldViewModelLeftTableItems;
    private List<LegalCloudItem> mOldViewModelRightTableItems;
    private int mOldAndroidLayoutO2themeLegalCloudModuleItem;

    public O2themeLegalCloudModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views, which the private constructor casts in index order 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeLegalCloudModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 is the root header, 1 and 2 are the left and right item containers, and 3 is the
        // text shown underneath; each tag is cleared after the cast.
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x2 alone means invalidate all,
                // and the 0x3 checks in executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate all, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and any other id returns false with nothing changed. An
        // object of the wrong type for id 42 throws ClassCastException at the cast.
        if (42 == variableId) {
            setViewModel((LegalCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalCloudViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps other pending bits, and the lock is the same one executeBindings takes
            // when it clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit in mDirtyFlags for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextToDisplayUnderneath = null;
        java.util.List<quadalia.myo2.udp.adddevice.LegalCloudItem> viewModelLeftTableItems = null;
        int viewModelLegalCloudVisibilityViewVISIBLEViewGONE = 0;
        int viewModelHasTextToDisplayUnderneathViewVISIBLEViewGONE = 0;
        boolean viewModelHasTextToDisplayUnderneath = false;
        boolean viewModelLegalCloudVisibility = false;
        java.util.List<quadalia.myo2.udp.adddevice.LegalCloudItem> viewModelRightTableItems = null;

        LegalCloudViewModel viewModel = mViewModel;

        // Mask 0x3 covers the model and invalidate all, the only inputs, so any dirty pass rereads
        // every value. For example, a null view model leaves both lists null, the text null and
        // both flags false, so the header and the text view become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftTableItems
                    viewModelLeftTableItems = viewModel.getLeftTableItems();
                    // read viewModel.legalCloudVisibility
                    viewModelLegalCloudVisibility = viewModel.getLegalCloudVisibility();
                    // read viewModel.hasTextToDisplayUnderneath
                    viewModelHasTextToDisplayUnderneath = viewModel.hasTextToDisplayUnderneath();
                    // read viewModel.textToDisplayUnderneath
                    viewModelTextToDisplayUnderneath = viewModel.getTextToDisplayUnderneath();
                    // read viewModel.rightTableItems
                    viewModelRightTableItems = viewModel.getRightTableItems();
                }
            // Records in the local copy which branch each visibility conditional took, following
            // the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLegalCloudVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasTextToDisplayUnderneath) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.legalCloudVisibility ? View.VISIBLE : View.GONE
                viewModelLegalCloudVisibilityViewVISIBLEViewGONE = ((viewModelLegalCloudVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasTextToDisplayUnderneath ? View.VISIBLE : View.GONE
                viewModelHasTextToDisplayUnderneathViewVISIBLEViewGONE = ((viewModelHasTextToDisplayUnderneath) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root header follows legalCloudVisibility, so a false value hides the whole
            // module. The two bindItems calls that follow get the old lists, layout and model next
            // to the current ones.
            this.mboundView0.setVisibility(viewModelLegalCloudVisibilityViewVISIBLEViewGONE);
            // item bindings
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldViewModelLeftTableItems, mOldAndroidLayoutO2themeLegalCloudModuleItem, null, mOldViewModel, false, viewModelLeftTableItems, R.layout.o2theme_legal_cloud_module_item, null,viewModel, false);
            // item bindings
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldViewModelRightTableItems, mOldAndroidLayoutO2themeLegalCloudModuleItem, null, mOldViewModel, false, viewModelRightTableItems, R.layout.o2theme_legal_cloud_module_item, null,viewModel, false);
            // The text view is GONE unless hasTextToDisplayUnderneath is true, but its text is
            // still assigned while it is hidden.
            this.mboundView3.setVisibility(viewModelHasTextToDisplayUnderneathViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextToDisplayUnderneath);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Saves this pass's inputs as the old values for the next pass; it must run after both
            // bindItems calls so that they received the previous values.
            mOldViewModelLeftTableItems = viewModelLeftTableItems;
            mOldAndroidLayoutO2themeLegalCloudModuleItem = R.layout.o2theme_legal_cloud_module_item;
            mOldViewModel = viewModel;
            mOldViewModelRightTableItems = viewModelRightTableItems;
            mOldAndroidLayoutO2themeLegalCloudModuleItem = R.layout.o2theme_legal_cloud_module_item;
            mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.legalCloudVisibility ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): viewModel.legalCloudVisibility ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): viewModel.hasTextToDisplayUnderneath ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): viewModel.hasTextToDisplayUnderneath ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
