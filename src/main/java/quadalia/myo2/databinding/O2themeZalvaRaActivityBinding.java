/*
 * Binds an activity layout whose single exposed view is a FrameLayout held in fragmentContainer.
 * Static helpers either inflate the contact strategy activity layout or bind a view already
 * inflated from it, and the overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeZalvaRaActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected O2themeZalvaRaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static O2themeZalvaRaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root, and the result of
        // inflateInternal is cast to this binding type.
        return (O2themeZalvaRaActivityBinding) ViewDataBinding.<O2themeZalvaRaActivityBinding>inflateInternal(
            inflater, R.layout.o2theme_contact_strategy_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeZalvaRaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller has to place the
        // returned root view itself.
        return (O2themeZalvaRaActivityBinding) ViewDataBinding.<O2themeZalvaRaActivityBinding>inflateInternal(
            inflater, R.layout.o2theme_contact_strategy_activity, null, false, bindingComponent);
    }
    public static O2themeZalvaRaActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeZalvaRaActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the contact strategy activity layout, looked up by
        // that layout id.
        return (O2themeZalvaRaActivityBinding)bind(bindingComponent, view, R.layout.o2theme_contact_strategy_activity);
    }
}
