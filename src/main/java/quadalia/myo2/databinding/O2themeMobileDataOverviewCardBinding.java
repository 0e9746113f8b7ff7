/*
 * Abstract binding for the card variant of the mobile data overview. It takes the same
 * MobileDataOverview type as its data context, held in a bindable field that a subclass fills
 * through setDataContext. Every static inflate and bind overload targets
 * R.layout.o2theme_mobile_data_overview_card. The overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class O2themeMobileDataOverviewCardBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMobileDataOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobileDataOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeMobileDataOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMobileDataOverviewCardBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMobileDataOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the new root unattached.
        return ViewDataBinding.<O2themeMobileDataOverviewCardBinding>inflateInternal(inflater, R.layout.o2theme_mobile_data_overview_card, null, false, component);
    }
    public static O2themeMobileDataOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMobileDataOverviewCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from the card layout instead of inflating one.
        return (O2themeMobileDataOverviewCardBinding)bind(component, view, R.layout.o2theme_mobile_data_overview_card);
    }
    protected O2themeMobileDataOverviewCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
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
