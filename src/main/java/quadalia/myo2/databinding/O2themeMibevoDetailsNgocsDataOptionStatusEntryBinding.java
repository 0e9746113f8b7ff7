/*
 * Declares the bindable base type for one status-entry row. It holds a StatusColorAndText value
 * and provides the static ways to inflate or attach the status-entry layout. The overloads without
 * a component argument use DataBindingUtil's default component. The others pass the given
 * component to inflateInternal or bind and cast the result to this type.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.test.devices.StatusColorAndText;

public abstract class O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding extends ViewDataBinding {

    @Bindable
    protected StatusColorAndText mDataContext;

    protected O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setDataContext(@Nullable StatusColorAndText DataContext);

    @Nullable
    public StatusColorAndText getDataContext() {
        return mDataContext;
    }
    /**
     * Inflates the status-entry layout, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Takes an explicit component. Passing null as root, as the shorter overload does, inflates
     * the row without a parent.
     */
    @Deprecated
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option_status_entry, root, attachToRoot, component);    }

        @Deprecated
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option_status_entry, null, false, component);
    }
    /**
     * Wraps an existing view from the status-entry layout with a binding.
     */
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding)bind(component, view, R.layout.o2theme_mibevo_details_ngocs_data_option_status_entry);
    }
}
