/*
 * Abstract binding for the mobile data overview layout, which holds a MobileDataOverview as its
 * data context in a bindable field that a subclass fills through setDataContext. The static
 * inflate and bind overloads all produce the binding for R.layout.o2theme_mobile_data_overview.
 * The overloads without a component pass DataBindingUtil's default component on.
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

public abstract class O2themeMobileDataOverviewBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMobileDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobileDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeMobileDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMobileDataOverviewBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMobileDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<O2themeMobileDataOverviewBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview, null, false, component);
    }
    public static O2themeMobileDataOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMobileDataOverviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (O2themeMobileDataOverviewBinding)bind(component, view, R.layout.o2theme_mobile_data_overview);
    }
    protected O2themeMobileDataOverviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // _localFieldCount is the number of observable fields the concrete subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public quadalia.myo2.arch.test.MobileDataOverview getDataContext() {
        // Null until setDataContext has been called.
        return mDataContext;
    }
    public abstract void setDataContext(@Nullable quadalia.myo2.arch.test.MobileDataOverview dataContext);
    @Bindable
    protected quadalia.myo2.arch.test.MobileDataOverview mDataContext;
}
