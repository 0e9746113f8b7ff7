/*
 * Declares the binding type for the o2theme_snackbar_test layout, which holds one bindable
 * SnackbarTestViewModel. The static inflate and bind helpers turn a LayoutInflater or an existing
 * view into an instance of this type. The caller then passes the view model to setDataContext,
 * which a subclass implements, and getDataContext reads back the protected field that the subclass
 * writes.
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
import quadalia.myo2.arch.test.SnackbarTestViewModel;

public abstract class O2themeSnackbarTestBinding extends ViewDataBinding {
    protected O2themeSnackbarTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static O2themeSnackbarTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSnackbarTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeSnackbarTestBinding>inflateInternal(inflater, R.layout.o2theme_snackbar_test, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeSnackbarTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSnackbarTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<O2themeSnackbarTestBinding>inflateInternal(inflater, R.layout.o2theme_snackbar_test, null, false, component);
    }
    @NonNull
    public static O2themeSnackbarTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSnackbarTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeSnackbarTestBinding)bind(component, view, R.layout.o2theme_snackbar_test);
    }
    public abstract void setDataContext(@Nullable SnackbarTestViewModel DataContext);
    @Nullable
    public SnackbarTestViewModel getDataContext() {
        return mDataContext;
    }
    @Bindable
    protected SnackbarTestViewModel mDataContext;
}
