/*
 * Binds the success view model into a text view and a button inside a scroll view: the description
 * observable feeds the text, and the button click command feeds the button. Dirty bits 0x1
 * (description changed), 0x2 (new model) and 0x4 (full rebind) are set by
 * onChangeViewModelDescription, setViewModel and invalidateAll. executeBindings consumes them
 * after requestRebind.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class O2themeChangeEmailSuccessBindingImpl extends O2themeChangeEmailSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final ExtButton mboundView2;

    public O2themeChangeEmailSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views to collect (root scroll view, text view, button), while
        // the super call below passes 1 because only the description field is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeChangeEmailSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in both masks 0x6 and 0x7, so the first pass writes
                // the text and the command.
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
        // Variable id 42 is the only one this binding accepts; other ids return false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.customer.login_email.viewmodel.SetEmailSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.customer.login_email.viewmodel.SetEmailSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new or null model re-reads the command and the
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Slot 0 is the description field registered in executeBindings. Only fieldId 0 marks it
        // dirty by setting 0x1, which the 0x7 mask catches but 0x6 does not, so only the text is
        // rewritten.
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
            // Copied and cleared under the lock, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        Command viewModelButtonClick = null;
        quadalia.myo2.customer.login_email.viewmodel.SetEmailSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        // The command is a plain getter, read only for a new model or a full rebind; a null model
        // leaves it null.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel::getButtonClick
                viewModelButtonClick = viewModel.getButtonClick();
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Passing null when the model is null or has no description removes the slot 0
                // observer, and the text view then gets null text.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, viewModelButtonClick, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
