/*
 * Declares the binding type for the min SMS details layout. It gives static inflate and bind entry
 * points that tie a view tree to the layout resource, and a view model slot that concrete bindings
 * fill and bind.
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

/**
 * Binding for the o2theme_min_sms_details layout with one UsageDetailsViewModel variable.
 */
public abstract class O2themeMinSmsDetailsBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMinSmsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMinSmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which the next overload uses in its component
        // position.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMinSmsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
        // The Object argument is passed on as the binding component. The view is inflated with no
        // parent and is not attached.
        return ViewDataBinding.<O2themeMinSmsDetailsBinding>inflateInternal(inflater, R.layout.o2theme_min_sms_details, null, false, root);
    }
    @Deprecated
    @NonNull
    public static O2themeMinSmsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMinSmsDetailsBinding>inflateInternal(inflater, R.layout.o2theme_min_sms_details, root, attachToRoot, component);
    }
    public static O2themeMinSmsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMinSmsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the min SMS details layout on the given view and casts it to
        // this type.
        return (O2themeMinSmsDetailsBinding)bind(component, view, R.layout.o2theme_min_sms_details);
    }

    protected O2themeMinSmsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation shown stores the value in mViewModel, marks itself dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable app.mibevo.UsageDetailsViewModel viewModel);
    @Nullable
    public app.mibevo.UsageDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Marked bindable so a change can be announced through notifyPropertyChanged; getViewModel
     * returns this field as is.
     */
    @Bindable
    protected app.mibevo.UsageDetailsViewModel mViewModel;
}
