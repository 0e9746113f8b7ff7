/*
 * Abstract data-binding class for the Lisa screen layout: it exposes the layout's ExtScrollView as
 * a public field and holds one bindable LisaViewModel variable. The setter is left to a subclass,
 * and getDataContext only returns what was last set. The overloads without a component delegate to
 * the deprecated ones using DataBindingUtil's default component, all resolving to
 * R.layout.o2theme_lisa.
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
import quadalia.myo2.lisa.vm.LisaViewModel;

import subclasses.ExtScrollView;

public abstract class O2themeLisaBinding extends ViewDataBinding {
    @NonNull
    public final ExtScrollView lisaScroll;
    @Bindable
    protected LisaViewModel mDataContext;

    public abstract void setDataContext(@Nullable LisaViewModel dataContext);

    @Nullable
    public LisaViewModel getDataContext() {
        return this.mDataContext;
    }

    /**
     * The scroll view is passed in by the subclass rather than looked up here.
     */
    protected O2themeLisaBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtScrollView lisaScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lisaScroll = lisaScroll;
    }

    @NonNull
    public static O2themeLisaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLisaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (O2themeLisaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static O2themeLisaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLisaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and never attached, so the caller must add the root view.
        return (O2themeLisaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa, (ViewGroup) null, false, bindingComponent);
    }

    public static O2themeLisaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLisaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.o2theme_lisa instead of inflating a new one.
        return (O2themeLisaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_lisa);
    }
}
