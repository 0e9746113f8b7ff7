/*
 * Gives typed access to the o2theme_multicard_sms_mms_settings_item layout: two text views, an
 * ExtSwitch and a RelativeLayout. It also holds two bindable variables, a
 * MulticardSMSCallSettingsItem as data context and a MulticardSMSCallSettingsViewModel as parent
 * data context. Instances come from the inflate and bind factories, which all resolve the layout
 * by that id, and the short overloads add DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides how assigning a variable schedules a rebind, while the getters
 * just return the stored fields.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel;

import subclasses.ExtSwitch;

public abstract class O2themeMulticardSmsMmsSettingsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView multicardSettingsItemMsisdn;

    @NonNull
    public final ExtSwitch multicardSettingsItemSwitch;

    @NonNull
    public final TextView multicardSettingsItemText;

    @NonNull
    public final RelativeLayout multicardSettingsSmsItems;

    /**
     * Both variables start null and the getters return them unchanged, so code reading them must
     * handle null until the matching setter has run.
     */
    @Bindable
    protected MulticardSMSCallSettingsViewModel mParentDataContext;

    @Bindable
    protected MulticardSMSCallSettingsItem mDataContext;

    protected O2themeMulticardSmsMmsSettingsItemBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView multicardSettingsItemMsisdn, ExtSwitch multicardSettingsItemSwitch,
                                                        TextView multicardSettingsItemText, RelativeLayout multicardSettingsSmsItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multicardSettingsItemMsisdn = multicardSettingsItemMsisdn;
        this.multicardSettingsItemSwitch = multicardSettingsItemSwitch;
        this.multicardSettingsItemText = multicardSettingsItemText;
        this.multicardSettingsSmsItems = multicardSettingsSmsItems;
    }

    public abstract void setParentDataContext(@Nullable MulticardSMSCallSettingsViewModel ParentDataContext);

    public abstract void setDataContext(@Nullable MulticardSMSCallSettingsItem DataContext);

    @Nullable
    public MulticardSMSCallSettingsViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @Nullable
    public MulticardSMSCallSettingsItem getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeMulticardSmsMmsSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeMulticardSmsMmsSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeMulticardSmsMmsSettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeMulticardSmsMmsSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what ties this binding type to its layout. The two-argument
        // inflate and the deprecated bind use the same id.
        return ViewDataBinding.<O2themeMulticardSmsMmsSettingsItemBinding>inflateInternal(inflater, R.layout.o2theme_multicard_sms_mms_settings_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeMulticardSmsMmsSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeMulticardSmsMmsSettingsItemBinding>inflateInternal(inflater, R.layout.o2theme_multicard_sms_mms_settings_item, null, false, component);
    }

    @Deprecated
    public static O2themeMulticardSmsMmsSettingsItemBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (O2themeMulticardSmsMmsSettingsItemBinding) bind(component, view, R.layout.o2theme_multicard_sms_mms_settings_item);
    }
}
