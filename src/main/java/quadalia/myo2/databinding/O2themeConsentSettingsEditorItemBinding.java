/*
 * Declares the binding for one consent item row: an ExtCheckBox plus three bindable variables, the
 * ConsentItem, its parent ConsentGroup and an isFirstItem flag. The getters return the stored
 * fields, and subclasses implement the setters. The static factories inflate or bind the
 * o2theme_consent_settings_editor_item layout, the same layout the editor screen passes to
 * ExtListContainer.bindItems for each non-deprecated item.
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
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem;

import subclasses.ExtCheckBox;

public abstract class O2themeConsentSettingsEditorItemBinding extends ViewDataBinding {
    @NonNull
    public final ExtCheckBox consentSettingsEditorItemCheck;

    /**
     * A boxed Boolean, so it can be null when no value has been set.
     */
    @Bindable
    protected Boolean mIsFirstItem;
    /**
     * Holds the group that owns the item; the editor screen passes the current group as the list
     * parent.
     */
    @Bindable
    protected ConsentGroup mParentDataContext;
    @Bindable
    protected ConsentItem mDataContext;

    protected O2themeConsentSettingsEditorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtCheckBox consentSettingsEditorItemCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentSettingsEditorItemCheck = consentSettingsEditorItemCheck;
    }

    /**
     * Each setter is implemented by a subclass, which stores the value and requests a rebind.
     */
    public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);
    @Nullable
    public Boolean getIsFirstItem() {
        return mIsFirstItem;
    }
    public abstract void setParentDataContext(@Nullable ConsentGroup ParentDataContext);
    @Nullable
    public ConsentGroup getParentDataContext() {
        return mParentDataContext;
    }
    public abstract void setDataContext(@Nullable ConsentItem DataContext);
    @Nullable
    public ConsentItem getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeConsentSettingsEditorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil; the overloads that take a component
        // are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeConsentSettingsEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeConsentSettingsEditorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsEditorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<O2themeConsentSettingsEditorItemBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsEditorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeConsentSettingsEditorItemBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor_item, null, false, component);
    }
    @Deprecated
    public static O2themeConsentSettingsEditorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds the item layout and casts the result to this type.
        return (O2themeConsentSettingsEditorItemBinding) bind(component, view, R.layout.o2theme_consent_settings_editor_item);
    }
}
