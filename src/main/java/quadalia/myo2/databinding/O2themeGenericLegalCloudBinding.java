/*
 * Declares the binding type for the o2theme_generic_legal_cloud layout, holding a HasLegalCloud
 * data context and offering static inflate and bind entry points that return it. The overloads
 * without a component pass the library's default component on to the deprecated overloads that
 * take one.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class O2themeGenericLegalCloudBinding extends ViewDataBinding {
    /**
     * Null until a context is set; written by the subclass's setDataContext and returned by
     * getDataContext.
     */
    @Bindable
    protected quadalia.myo2.arch.view.viewmodel.HasLegalCloud mDataContext;

    protected O2themeGenericLegalCloudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete binding stores the model and schedules a rebind.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.arch.view.viewmodel.HasLegalCloud DataContext);
    @Nullable
    public quadalia.myo2.arch.view.viewmodel.HasLegalCloud getDataContext() {
        return mDataContext;
    }
    /**
     * With attachToRoot false the parent only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static O2themeGenericLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeGenericLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeGenericLegalCloudBinding) ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_generic_legal_cloud, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root gets no parent layout parameters.
     */
    @NonNull
    public static O2themeGenericLegalCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeGenericLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeGenericLegalCloudBinding) ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_generic_legal_cloud, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static O2themeGenericLegalCloudBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeGenericLegalCloudBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeGenericLegalCloudBinding)bind(component, view, quadalia.myo2.R.layout.o2theme_generic_legal_cloud);
    }
}
