/*
 * Declares the bindable base type for one info-entry row. It holds a single Spanned value and
 * provides the static ways to inflate or attach the row layout. Each inflate and bind variant
 * without a component argument passes on DataBindingUtil's default component. All of them return
 * the row binding, built by the data-binding library through inflateInternal or bind.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding extends ViewDataBinding {

    @Bindable
    protected Spanned mDataContext;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setDataContext(@Nullable android.text.Spanned DataContext);

    @Nullable
    public android.text.Spanned getDataContext() {
        return mDataContext;
    }
    /**
     * Inflates the info-entry layout into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Variant that takes an explicit binding component, passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option_info_entry, root, attachToRoot, component);    }

        @Deprecated
    @NonNull
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option_info_entry, null, false, component);
    }
    /**
     * Attaches a binding to a view that is already inflated from the info-entry layout.
     */
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding)bind(component, view, R.layout.o2theme_mibevo_details_ngocs_data_option_info_entry);
    }
}
