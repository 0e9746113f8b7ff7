/*
 * Declares the binding for the o2theme_hotline_load layout: a HotlineLoadViewModel variable, the
 * nested O2themeHotlineInfoBinding for the included info block, and static factories. Each factory
 * either inflates the layout or binds an existing view through ViewDataBinding. It uses the
 * default DataBindingComponent unless one is passed and casts the result to this type. The setter
 * for the view model is left to a subclass.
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
import quadalia.myo2.help.hotline.HotlineLoadViewModel;

public abstract class O2themeHotlineLoadBinding extends ViewDataBinding {

    @Bindable
    protected HotlineLoadViewModel mDataContext;
    /**
     * Binding of the included info section, set once in the constructor and never reassigned.
     */
    @NonNull
    public final O2themeHotlineInfoBinding hotlineInfo;
    protected O2themeHotlineLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, O2themeHotlineInfoBinding hotlineInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotlineInfo = hotlineInfo;
    }
    public abstract void setDataContext(@Nullable HotlineLoadViewModel DataContext);
    @Nullable
    public HotlineLoadViewModel getDataContext() { return mDataContext; }
    @NonNull
    public static O2themeHotlineLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeHotlineLoadBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned without a
        // parent, and the caller adds it to a container.
        return (O2themeHotlineLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_hotline_load, null, false, bindingComponent);
    }
    @NonNull
    public static O2themeHotlineLoadBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeHotlineLoadBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeHotlineLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_hotline_load, root, attachToRoot, bindingComponent);
    }
    public static O2themeHotlineLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeHotlineLoadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from o2theme_hotline_load instead of inflating a new one.
        return (O2themeHotlineLoadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_hotline_load);
    }
}
