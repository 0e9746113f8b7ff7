/*
 * Declares the typed binding for one legal text row layout, carrying the row's LegalTextElement as
 * its data context and the owning LegalTextViewModel as its parent context. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the row
 * layout id and cast to this type. The short forms supply DataBindingUtil.getDefaultComponent().
 * The two abstract setters let the list container or other callers assign both contexts before the
 * bindings run.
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
import quadalia.myo2.udp.adddevice.LegalTextViewModel;
import quadalia.myo2.udp.adddevice.list.LegalTextElement;

public abstract class O2themeAddDeviceLegalTextElementBinding extends ViewDataBinding {
    @NonNull
    public static O2themeAddDeviceLegalTextElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAddDeviceLegalTextElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLegalTextElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the row binding cast from the base type, which fails if the layout id maps to
        // another binding class.
        return (O2themeAddDeviceLegalTextElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_legal_text_element, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLegalTextElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeAddDeviceLegalTextElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_legal_text_element, (ViewGroup) null, false, component);
    }

    public static O2themeAddDeviceLegalTextElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeAddDeviceLegalTextElementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the row layout for the cast to succeed.
        return (O2themeAddDeviceLegalTextElementBinding) ViewDataBinding.bind(component, view, R.layout.o2theme_add_device_legal_text_element);
    }

    @Nullable
    public LegalTextElement getDataContext() {
        return this.mDataContext;
    }

    /**
     * Implementations store the element and schedule the header and text update.
     */
    public abstract void setDataContext(@Nullable LegalTextElement dataContext);

    @Nullable
    public LegalTextViewModel getParentDataContext() {
        return this.mParentDataContext;
    }

    /**
     * Parent context that setVariable assigns under its own variable id, next to the element's id.
     */
    public abstract void setParentDataContext(@Nullable LegalTextViewModel parentDataContext);

    protected O2themeAddDeviceLegalTextElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Element currently shown by this row.
     */
    @Bindable
    protected LegalTextElement mDataContext;
    /**
     * List view model that owns the row.
     */
    @Bindable
    protected LegalTextViewModel mParentDataContext;
}
