/*
 * Declares the typed binding for the entry layout, holding a LabelValuePair as data context.
 * Static factories either inflate that layout or bind an existing view of it. A subclass
 * implements setDataContext, and getDataContext returns whatever was last stored, or null before
 * any set.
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
import quadalia.myo2.arch.test.LabelValuePair;

public abstract class O2themeMobileDataOverviewEntryBinding extends ViewDataBinding {

    @Bindable
    protected LabelValuePair mDataContext;

    protected O2themeMobileDataOverviewEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable LabelValuePair dataContext);

    @Nullable
    public LabelValuePair getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeMobileDataOverviewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot follows LayoutInflater: true adds
        // the inflated view to root, false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMobileDataOverviewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMobileDataOverviewEntryBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview_entry, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeMobileDataOverviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMobileDataOverviewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<O2themeMobileDataOverviewEntryBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview_entry, null, false, component);
    }
    public static O2themeMobileDataOverviewEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMobileDataOverviewEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of the entry layout.
        return (O2themeMobileDataOverviewEntryBinding)bind(component, view, R.layout.o2theme_mobile_data_overview_entry);
    }
}
