/*
 * Declares the binding type for a single consent item row: it holds the bound ConsentItem and
 * offers static helpers that either inflate the consent settings item layout or attach to a view
 * already inflated from it. The overloads without a component delegate to the deprecated ones,
 * using DataBindingUtil's default component. A concrete subclass supplies setDataContext.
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
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem;

public abstract class O2themeConsentSettingsItemBinding extends ViewDataBinding {
    @Bindable
    protected ConsentItem mDataContext;

    protected O2themeConsentSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static O2themeConsentSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. With a null root nothing
        // is attached.
        return (O2themeConsentSettingsItemBinding) ViewDataBinding.<O2themeConsentSettingsItemBinding>inflateInternal(
            inflater, R.layout.o2theme_consent_settings_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeConsentSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller must add the returned
        // root view to a container itself.
        return (O2themeConsentSettingsItemBinding) ViewDataBinding.<O2themeConsentSettingsItemBinding>inflateInternal(
            inflater, R.layout.o2theme_consent_settings_item, null, false, bindingComponent);
    }
    public static O2themeConsentSettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeConsentSettingsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view inflated from the item layout, passing that layout id so the matching
        // binding class is chosen.
        return (O2themeConsentSettingsItemBinding)bind(bindingComponent, view, R.layout.o2theme_consent_settings_item);
    }

    public abstract void setDataContext(@Nullable ConsentItem DataContext);

    @Nullable
    public ConsentItem getDataContext() {
        return mDataContext;
    }
}
