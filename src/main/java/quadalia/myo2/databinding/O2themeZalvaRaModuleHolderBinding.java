/*
 * Declares the binding type for the contact-module holder layout: static inflate and bind helpers
 * that resolve to that layout, plus two bindable view-model fields, the module's own data context
 * and the parent contact-options context. Subclasses implement the two setters, which store the
 * field and trigger a rebind, while the getters return whatever was last set, or null before any
 * set.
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
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.zalvara.modules.ContactModuleViewModel;

public abstract class O2themeZalvaRaModuleHolderBinding extends ViewDataBinding {

    /**
     * The overloads without a component use DataBindingUtil's default component and delegate to
     * the deprecated variants, which name the layout resource.
     */
    @NonNull
    public static O2themeZalvaRaModuleHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeZalvaRaModuleHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeZalvaRaModuleHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaModuleHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the holder layout into root and attaches it only when
        // attachToParent is true.
        return ViewDataBinding.<O2themeZalvaRaModuleHolderBinding>inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_holder, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaModuleHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeZalvaRaModuleHolderBinding>inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_holder, null, false, component);
    }
    @Deprecated
    public static O2themeZalvaRaModuleHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the holder layout.
        return (O2themeZalvaRaModuleHolderBinding)bind(component, view, R.layout.o2theme_contact_strategy_module_holder);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass will register and watch.
     */
    protected O2themeZalvaRaModuleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setParentDataContext(@Nullable ContactOptionsViewModel parentDataContext);

    public abstract void setDataContext(@Nullable ContactModuleViewModel dataContext);

    @Nullable
    public ContactModuleViewModel getDataContext() {
        return mDataContext;
    }

    @Nullable
    public ContactOptionsViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @Bindable
    protected ContactModuleViewModel mDataContext;
    @Bindable
    protected ContactOptionsViewModel mParentDataContext;
}
