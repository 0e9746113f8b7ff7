/*
 * Binding for a scrollable contract options screen with text views, two SwitchCompat switches and
 * a submit button, all handed to BaseScreenBinding. It binds no data: executeBindings only clears
 * the dirty bits, and the ClipNoScreenViewModel given through setVariable is merely stored. The
 * class mainly maps the layout's twenty views onto the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel;
import app.resources.ResourceIds;

public class ContractOptionsBindingImpl extends BaseScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id sit at fixed indices 2 to 19 of the bindings array, while indices 0 and
        // 1 are not listed here and are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.layout_options, 2);
        sViewsWithIds.put(ResourceIds.constraint_top_tv_layout, 3);
        sViewsWithIds.put(ResourceIds.top_text_view, 4);
        sViewsWithIds.put(ResourceIds.constraint_cns_info_layout, 5);
        sViewsWithIds.put(ResourceIds.cns_info_text_view, 6);
        sViewsWithIds.put(ResourceIds.constraint_cns_number_layout, 7);
        sViewsWithIds.put(ResourceIds.mobile_number_tv1, 8);
        sViewsWithIds.put(ResourceIds.mobile_number_tv2, 9);
        sViewsWithIds.put(ResourceIds.cns_number_tv1, 10);
        sViewsWithIds.put(ResourceIds.cns_number_tv2, 11);
        sViewsWithIds.put(ResourceIds.cns_active_tv, 12);
        sViewsWithIds.put(ResourceIds.constraint_cns_activation_layout, 13);
        sViewsWithIds.put(ResourceIds.cns_always_active_tv, 14);
        sViewsWithIds.put(ResourceIds.cns_customise_active_tv, 15);
        sViewsWithIds.put(ResourceIds.submit_button, 16);
        sViewsWithIds.put(ResourceIds.btn_submit, 17);
        sViewsWithIds.put(ResourceIds.constraint_bottom_tv_layout, 18);
        sViewsWithIds.put(ResourceIds.bottom_text_view, 19);
    }
    // views
    public final subclasses.ExtScrollView scrollView;

    public ContractOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 20 is the size of the bindings array, one slot for each index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ContractOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the order of BaseScreenBinding's
        // constructor rather than index order; swapping two arguments of the same type would still
        // compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (subclasses.ExtButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Only views found by binding tag have their tag cleared; the views looked up by id keep
        // their own.
        this.fourthRow.setTag(null);
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted variable, and the cast fails if an object of another type is
        // passed.
        if (10 == variableId) {
            setClipNoScreeningViewModel((ClipNoScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from the view model in any case.
     */
    public void setClipNoScreeningViewModel(ClipNoScreenViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
