/*
 * Declares the binding for one channel row. It holds a PasswordResetTypeItem as the row's data and
 * a PasswordResetTypeViewModel as its parent. The static inflate and bind methods all pass the
 * same row layout resource to the library's inflateInternal or bind. The cast to this type holds
 * only when that layout maps to this binding. The setters are abstract;
 * O2themeForgottenPasswordPasswordResetTypeItemBindingImpl implements them to record the value and
 * schedule a rebind.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem;
import quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel;

/**
 * Callers set both variables after inflating: the row takes its checked state and label from the
 * item, and its select command from the parent.
 */
public abstract class O2themeForgottenPasswordPasswordResetTypeItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected PasswordResetTypeItem mDataContext;
    /**
     * This is the screen's view model, which supplies the command run when a row is selected.
     */
    @Bindable
    protected PasswordResetTypeViewModel mParentDataContext;

    /**
     * localFieldCount is the number of LiveData slots the concrete binding observes.
     */
    protected O2themeForgottenPasswordPasswordResetTypeItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setDataContext(@Nullable PasswordResetTypeItem DataContext);

    @Nullable
    public PasswordResetTypeItem getDataContext() {
        return mDataContext;
    }
    public abstract void setParentDataContext(@Nullable PasswordResetTypeViewModel ParentDataContext);

    @Nullable
    public PasswordResetTypeViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @NonNull
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the row is not
        // added to it.
        return (O2themeForgottenPasswordPasswordResetTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_forgotten_password_password_reset_type_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row has no layout parameters from a container.
        return (O2themeForgottenPasswordPasswordResetTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_forgotten_password_password_reset_type_item, null, false, bindingComponent);
    }
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeForgottenPasswordPasswordResetTypeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the row layout instead of inflating a new
        // one.
        return (O2themeForgottenPasswordPasswordResetTypeItemBinding)bind(bindingComponent, view, R.layout.o2theme_forgotten_password_password_reset_type_item);
    }
}
