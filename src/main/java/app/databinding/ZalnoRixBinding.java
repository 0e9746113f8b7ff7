/*
 * Binds an activation screen of layouts, text views and two ExtButtons to an ActivationPresenter.
 * The presenter supplies four strings, a list of order details rendered into a container with a
 * fixed item layout, and two action triggers. It also supplies two booleans: one shows a loading
 * area and the other shows the inherited button. setViewModel sets bit 0x1 and invalidateAll sets
 * 0x2; executeBindings snapshots and clears these, rebinds every presenter-driven view when either
 * is set, and applies the button's fixed CMS text only on 0x2. The last list and layout id bound
 * are kept in fields and handed back to the list binder on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import zalnorix.activation.ActivationPresenter;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ZalnoRixBinding extends app.databinding.ButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ExtLinearLayout mboundView1;

    public final LinearLayout mboundView6;

    public final TextView mboundView7;

    public final TextView mboundView8;

    public final LinearLayout mboundView0;

    public final TextView mboundView2;

    public final LinearLayout mboundView3;

    public final ExtButton mboundView4;

    // list and item layout last bound to mboundView3
    public List mItems;
    public int mItemLayoutId;

    public long mDirtyFlags = -1L;

    public ZalnoRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 and views 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ZalnoRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 0 observable slots; the ExtButton at index 4 becomes the inherited button field.
        super(bindingComponent, root, 0
            , (subclasses.ExtButton) bindings[4]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // mboundView4 takes index 5, not 4, because index 4 is the inherited button.
        this.mboundView4 = (ExtButton) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that selects the CMS header text, so that text is applied on
                // the first pass and on later invalidateAll calls, not on setViewModel.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false, and another type fails the cast.
        if (42 == variableId) {
            setViewModel((ActivationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ActivationPresenter ViewModel) {
        // Stored in the inherited mViewModel field read by executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a presenter set mid-pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        java.lang.String viewModelStatusText = null;
        java.util.List viewModelOrderDetails = null;
        java.lang.String viewModelActivationInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasSecondSimViewVISIBLEViewGONE = 0;
        action.model.ObservableTrigger viewModelSubmitAction = null;
        java.lang.String viewModelSecondaryInfo = null;
        action.model.ObservableTrigger viewModelShowWhyAction = null;
        zalnorix.activation.ActivationPresenter viewModel = mViewModel;
        boolean viewModelHasSecondSim = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null presenter leaves the strings, the list and the triggers null.
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.orderDetails
                    viewModelOrderDetails = viewModel.getOrderDetails();
                    // read viewModel.activationInfo
                    viewModelActivationInfo = viewModel.getActivationInfo();
                    // read viewModel.submitAction
                    viewModelSubmitAction = viewModel.getSubmitAction();
                    // read viewModel.secondaryInfo
                    viewModelSecondaryInfo = viewModel.getSubtitle();
                    // read viewModel.showWhyAction
                    viewModelShowWhyAction = viewModel.getShowWhyAction();
                }
                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : false;
                // read viewModel.hasSecondSim
                viewModelHasSecondSim = (viewModel != null) ? viewModel.hasSecondSim() : false;
            // With no presenter both booleans are false. Bits 0x4 to 0x20 record branches only in
            // the local copy; no later mask reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasSecondSim) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasSecondSim ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasSecondSimViewVISIBLEViewGONE = ((viewModelHasSecondSim) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, setViewModel alone gives dirty 0x1, and 0x1 & 0x2 is 0, so this call is
            // skipped.
            app.ui.binding.ViewBindings.setCmsText(this.button, "zalnoRixUIHeader");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button is VISIBLE only when hasSecondSim is true; a null presenter gives GONE.
            this.button.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSecondSimViewVISIBLEViewGONE);
            app.ui.binding.CommandBinder.bindLinkCommand(this.button, viewModelShowWhyAction, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelActivationInfo);
            // The first list and layout arguments are the values stored by the previous pass (null
            // and 0 on the first pass); the later ones are the new values.
            ExtListContainer.bindItems(this.mboundView3, this.mItems, this.mItemLayoutId, null, null, false, (java.util.List) viewModelOrderDetails, app.resources.LayoutIds.o2theme_early_selfcare_simple_two_string_layout, null, null, false);
            // The submit trigger goes to mboundView4, the ExtButton from index 5.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView4, viewModelSubmitAction, null, null, null);
            // The loading area is VISIBLE only while isLoading is true, otherwise GONE.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
            // secondaryInfo comes from getSubtitle.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSecondaryInfo);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStatusText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Updated after bindItems so that call still sees the previous values; moving this
            // above it would pass the new list as both old and new.
            this.mItems = viewModelOrderDetails;
            this.mItemLayoutId = app.resources.LayoutIds.o2theme_early_selfcare_simple_two_string_layout;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.hasSecondSim ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.hasSecondSim ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
