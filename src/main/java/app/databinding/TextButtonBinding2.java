/*
 * Binds a root LinearLayout holding an inner layout, a TextView and an ExtButton to an
 * EsimActivationSimPresenter. The presenter's description fills the TextView and its listener
 * trigger is attached to the button. setViewModel sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings snapshots and clears the bits and rebinds both views when either bit is present.
 * The inner layout at index 1 is held but gets no bound property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import esim.activation.EsimActivationSimPresenter;
import subclasses.ExtButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextButtonBinding2 extends app.databinding.ContentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final LinearLayout mboundView1;

    public final ExtButton mboundView3;

    public final TextView mboundView2;

    public long mDirtyFlags = -1L;

    public TextButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four bound views, indexed 0 to 3: root, inner layout, text and button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 0 observable slots, so onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone is enough to select the 0x3 block.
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
            setViewModel((EsimActivationSimPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EsimActivationSimPresenter ViewModel) {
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
            // Snapshot and clear under the lock, so a presenter set during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        action.model.ObservableTrigger viewModelListener = null;
        esim.activation.EsimActivationSimPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no presenter, both the description and the listener stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 is 0x1|0x2; the listener goes to the ExtButton and the description to the
            // TextView.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView3, viewModelListener, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
