/*
 * Declares the abstract binding for one provider row. Static helpers either inflate the row layout
 * or bind an existing view, and subclasses supply the setters for the row's provider and the
 * parent screen's view model. The three short helpers forward to the deprecated overloads with
 * DataBindingUtil's default component, and those pass the fixed row layout id to inflateInternal
 * or bind.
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
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel;

public abstract class O2themeMobilePrideLinProviderSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeMobilePrideLinProviderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and attaches it to root only when attachToRoot is true; the
        // result is typed by the generic argument.
        return ViewDataBinding.<O2themeMobilePrideLinProviderSelectionItemBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_selection_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMobilePrideLinProviderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent, so the result is never attached.
        return ViewDataBinding.<O2themeMobilePrideLinProviderSelectionItemBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_selection_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMobilePrideLinProviderSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was bound from the row layout, whose binding is this class.
        return (O2themeMobilePrideLinProviderSelectionItemBinding)bind(component, view, R.layout.o2theme_mobile_number_porting_provider_selection_item);
    }

    protected O2themeMobilePrideLinProviderSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract so the implementation can flag its matching dirty bit and request a
     * rebind as well as storing the value.
     */
    public abstract void setDataContext(@Nullable ProviderModel DataContext);
    public abstract void setParentDataContext(@Nullable MobilePrideLinSelectProviderActivityViewModel ParentDataContext);

    @Nullable
    public ProviderModel getDataContext() {
        return mDataContext;
    }
    @Nullable
    public MobilePrideLinSelectProviderActivityViewModel getParentDataContext() {
        return mParentDataContext;
    }
    /**
     * The getters return these fields as last set, possibly null, without triggering a rebind.
     */
    @Bindable
    protected ProviderModel mDataContext;
    @Bindable
    protected MobilePrideLinSelectProviderActivityViewModel mParentDataContext;
}
