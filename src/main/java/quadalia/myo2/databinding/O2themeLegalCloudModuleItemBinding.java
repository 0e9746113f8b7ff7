/*
 * Declares the binding for one legal-cloud item row. It holds the item itself as DataContext and
 * the LegalCloudViewModel that owns the list as ParentDataContext. The bind and inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads cast the result of ViewDataBinding.bind or inflateInternal for the
 * o2theme_legal_cloud_module_item layout, and both setters are left to the implementation.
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
import quadalia.myo2.udp.adddevice.LegalCloudItem;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;

public abstract class O2themeLegalCloudModuleItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LegalCloudViewModel mParentDataContext;
    /**
     * Both fields are written only by the subclass setters, and the getters return them as they
     * are, which is null until set.
     */
    @Bindable
    protected LegalCloudItem mDataContext;

    protected O2themeLegalCloudModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Uses the default component; the two-argument overload does the layout-specific bind and
     * cast.
     */
    public static O2themeLegalCloudModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeLegalCloudModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LegalCloudViewModel getParentDataContext() {
        return mParentDataContext;
    }
    @Nullable
    public LegalCloudItem getDataContext() {
        return mDataContext;
    }

    @Deprecated
    public static O2themeLegalCloudModuleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeLegalCloudModuleItemBinding) ViewDataBinding.bind(component, view,
                R.layout.o2theme_legal_cloud_module_item);
    }

    @Deprecated
    @NonNull
    public static O2themeLegalCloudModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root view is added to the given parent; with false the parent
        // only supplies layout parameters.
        return (O2themeLegalCloudModuleItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.o2theme_legal_cloud_module_item, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeLegalCloudModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLegalCloudModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching it, so the caller must add the returned
        // root view itself.
        return (O2themeLegalCloudModuleItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.o2theme_legal_cloud_module_item, null, false, component);
    }

    public abstract void setDataContext(@Nullable LegalCloudItem DataContext);

    public abstract void setParentDataContext(@Nullable LegalCloudViewModel ParentDataContext);
}
