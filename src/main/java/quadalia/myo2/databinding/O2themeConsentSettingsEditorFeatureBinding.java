/*
 * Declares the binding for one consent feature row: a single ExtCheckBox plus a bindable
 * ConsentFeature, with the setter left to a subclass. The static factories inflate the
 * o2theme_consent_settings_editor_feature layout or bind an existing view to it.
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
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;

import subclasses.ExtCheckBox;

public abstract class O2themeConsentSettingsEditorFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ExtCheckBox consentSettingsEditorFeatureCheck;

    @Bindable
    protected ConsentFeature mDataContext;

    /**
     * _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1
     * for the feature itself.
     */
    protected O2themeConsentSettingsEditorFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtCheckBox consentSettingsEditorFeatureCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentSettingsEditorFeatureCheck = consentSettingsEditorFeatureCheck;
    }

    /**
     * Subclasses store the feature, register it for observation and request a rebind.
     */
    public abstract void setDataContext(@Nullable ConsentFeature dataContext);
    @Nullable
    public ConsentFeature getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeConsentSettingsEditorFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil; the variants that take a component
        // are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeConsentSettingsEditorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeConsentSettingsEditorFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsEditorFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the feature layout and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<O2themeConsentSettingsEditorFeatureBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor_feature, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeConsentSettingsEditorFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeConsentSettingsEditorFeatureBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor_feature, null, false, component);
    }
    @Deprecated
    public static O2themeConsentSettingsEditorFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that already holds the feature layout and
        // casts it to this type.
        return (O2themeConsentSettingsEditorFeatureBinding) bind(component, view, R.layout.o2theme_consent_settings_editor_feature);
    }
}
