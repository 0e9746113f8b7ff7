/*
 * Binds a layout of seven views to an EmailRegistrationDslErrorScreenViewModel without observing
 * any of its fields. The views refresh only when setViewModel (bit 0x1) or invalidateAll (bit 0x2)
 * marks mDirtyFlags and a rebind follows. Each pass of executeBindings reads the resendLink and
 * goToLogin commands and the invalidError flag. It then shows one of two containers according to
 * that flag and wires four buttons to the commands.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslErrorScreenViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class O2themeEmailRegistrationDslTokenExpiredBindingImpl extends O2themeEmailRegistrationDslTokenExpiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-only views, and only
        // the seven indexed views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ExtButton mboundView2;
    @NonNull
    private final ExtButton mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ExtButton mboundView5;
    @NonNull
    private final ExtButton mboundView6;

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L; // Initialize one of the dirty flags to a non zero value.
    public O2themeEmailRegistrationDslTokenExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationDslTokenExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the view model is observed. If invalidError or a
        // command changes after binding, the views stay as they are until setViewModel or
        // invalidateAll runs again.
        super(bindingComponent, root, 0);
        // initialize all variables and bindings and view
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed in; the single mask 0x3 used by executeBindings covers
            // this bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id accepted here. Any other id leaves the state untouched and
        // returns false.
        if (42 == variableId) {
            setViewModel((EmailRegistrationDslErrorScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationDslErrorScreenViewModel ViewModel) {
        // The view model is stored before its bit is set, so the pass started by requestRebind
        // reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a request made during this pass
        // starts another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        quadalia.myo2.arch.view.command.Command viewModelResendLink = null;
        // localize variables for thread safety
        // viewModel.invalidError
        boolean viewModelInvalidError = false;
        // viewModel
        EmailRegistrationDslErrorScreenViewModel viewModel = mViewModel;
        // viewModel.goToLogin
        quadalia.myo2.arch.view.command.Command viewModelGoToLogin = null;

        int mboundView1VisibilityViewVisibleViewGone = 0;
        int mboundView4VisibilityViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, invalidError stays false and every command stays null.
                // mboundView1 is then hidden, mboundView4 is shown, and all four buttons are bound
                // to null.
                if (viewModel != null) {
                    // read viewModel.resendLink
                    viewModelResendLink = viewModel.getResendLink();
                    // read viewModel.goToLogin
                    viewModelGoToLogin = viewModel.getGoToLogin();
                    // read viewModel.invalidError
                    viewModelInvalidError = viewModel.isInvalidError();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelInvalidError) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // The two containers always take opposite visibility. When invalidError is true,
            // mboundView1 is visible and mboundView4 is gone; when it is false, the reverse.
            mboundView1VisibilityViewVisibleViewGone = (viewModelInvalidError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            mboundView4VisibilityViewGoneViewVisible = (viewModelInvalidError) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibilityViewVisibleViewGone);
            // Three buttons share the goToLogin command and differ only in the string argument
            // passed to ButtonAdapter.setCommand.
            ButtonAdapter.setCommand(this.mboundView2, viewModelGoToLogin, "_goto_login", null, null);
            ButtonAdapter.setCommand(this.mboundView3, viewModelGoToLogin, "_ok", null, null);
            this.mboundView4.setVisibility(mboundView4VisibilityViewGoneViewVisible);
            // The resendLink command goes only to mboundView5.
            ButtonAdapter.setCommand(this.mboundView5, viewModelResendLink, null, null, null);
            ButtonAdapter.setCommand(this.mboundView6, viewModelGoToLogin, "_goto_login", null, null);
        }
    }
}
