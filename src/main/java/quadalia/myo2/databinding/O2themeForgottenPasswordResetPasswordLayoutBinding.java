/*
 * Declares the binding for the reset-password layout. It holds a ResetPasswordViewModel variable
 * and exposes the FAQ link view and the info box view as public fields. The static inflate and
 * bind methods pass the same layout resource to the library's inflateInternal or bind, then cast
 * the result to this type. setViewModel is left to a concrete subclass, which records the view
 * model and refreshes the bound views.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.forgottenpassword.fragments.ResetPasswordViewModel;

import velsalix.ExtTextLink;

/**
 * Callers inflate or bind through the static methods and then call setViewModel so the layout
 * shows the view model's data.
 */
public abstract class O2themeForgottenPasswordResetPasswordLayoutBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * Exposed so screen code can reach the link view directly; the concrete binding receives it
     * from the views that mapBindings collected.
     */
    @NonNull
    public final ExtTextLink forgottenPasswordEmailResetFaqLink;
    /**
     * Exposed for direct access; its contents depend on bindings in the concrete subclass.
     */
    @NonNull
    public final LinearLayout pkkNumberInfoBox;

    /**
     * The two views are passed in by the concrete subclass after mapBindings has found them.
     */
    protected O2themeForgottenPasswordResetPasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ExtTextLink forgottenPasswordEmailResetFaqLink, LinearLayout pkkNumberInfoBox) {
        super(bindingComponent, root, localFieldCount);
        this.forgottenPasswordEmailResetFaqLink = forgottenPasswordEmailResetFaqLink;
        this.pkkNumberInfoBox = pkkNumberInfoBox;
    }
    public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeForgottenPasswordResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeForgottenPasswordResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters.
        return (O2themeForgottenPasswordResetPasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_forgotten_password_reset_password_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeForgottenPasswordResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeForgottenPasswordResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent container.
        return (O2themeForgottenPasswordResetPasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_forgotten_password_reset_password_layout, null, false, bindingComponent);
    }
    public static O2themeForgottenPasswordResetPasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeForgottenPasswordResetPasswordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (O2themeForgottenPasswordResetPasswordLayoutBinding)bind(bindingComponent, view, R.layout.o2theme_forgotten_password_reset_password_layout);
    }
}
