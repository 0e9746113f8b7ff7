/*
 * Declares the binding type for the o2theme_status_indicator layout. It exposes the layout's
 * LinearLayout container and TextView as public fields and holds two bindable values, a
 * StatusColor and a String. The static inflate and bind helpers pass the layout id to the
 * ViewDataBinding factories. A subclass supplies the resolved views to the constructor and
 * implements setStatus and setText, and the getters read the protected fields those setters write.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import velsalix.StatusColor;

public abstract class O2themeStatusIndicatorBinding extends ViewDataBinding {
    /**
     * The layout's root container, handed in by the subclass from its mapped views.
     */
    @NonNull
    public final LinearLayout packCardStateContainer;
    /**
     * Public, so callers can reach the name text view directly rather than only through the
     * bindable values.
     */
    @NonNull
    public final TextView packCardStateName;

    /**
     * Receives both views already resolved and fixes them as final fields for the binding's
     * lifetime.
     */
    protected O2themeStatusIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout packCardStateContainer, TextView packCardStateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packCardStateContainer = packCardStateContainer;
        this.packCardStateName = packCardStateName;
    }
    @NonNull
    public static O2themeStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeStatusIndicatorBinding>inflateInternal(inflater, R.layout.o2theme_status_indicator, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<O2themeStatusIndicatorBinding>inflateInternal(inflater, R.layout.o2theme_status_indicator, null, false, component);
    }
    @NonNull
    public static O2themeStatusIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeStatusIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from o2theme_status_indicator.
        return (O2themeStatusIndicatorBinding)bind(component, view, R.layout.o2theme_status_indicator);
    }
    public abstract void setStatus(@Nullable StatusColor Status);
    @Nullable
    public StatusColor getStatus() {
        return mStatus;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    @Bindable
    protected StatusColor mStatus;
    @Bindable
    protected String mText;
}
