/*
 * Declares the binding type for the hotline-module layout: static inflate and bind helpers
 * resolving to that layout, two bindable view-model fields for the hotline context and the parent
 * contact-options context, and a fixed reference to the nested hotline-info binding. Subclasses
 * implement the setters, which store the field and trigger a rebind, while the getters return the
 * last value set or null.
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
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.zalvara.modules.HotlineViewModel;

public abstract class O2themeZalvaRaModuleHotlineBinding extends ViewDataBinding {

    @NonNull
    public static O2themeZalvaRaModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeZalvaRaModuleHotlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeZalvaRaModuleHotlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the hotline layout into root and attaches only when
        // attachToParent is true.
        return ViewDataBinding.<O2themeZalvaRaModuleHotlineBinding>inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_hotline, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeZalvaRaModuleHotlineBinding>inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_hotline, null, false, component);
    }
    @Deprecated
    public static O2themeZalvaRaModuleHotlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the hotline layout.
        return (O2themeZalvaRaModuleHotlineBinding)bind(component, view, R.layout.o2theme_contact_strategy_module_hotline);
    }

    /**
     * hotlineInfo is the binding of the included info layout, passed in once by the subclass and
     * kept for the life of this binding.
     */
    protected O2themeZalvaRaModuleHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , O2themeHotlineInfoBinding hotlineInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotlineInfo = hotlineInfo;
    }

    /**
     * Implementations of both setters store the value and schedule a rebind; the getters below
     * read those fields directly.
     */
    public abstract void setParentDataContext(@Nullable ContactOptionsViewModel parentDataContext);

    public abstract void setDataContext(@Nullable HotlineViewModel dataContext);

    @Nullable
    public HotlineViewModel getDataContext() {
        return mDataContext;
    }

    @Nullable
    public ContactOptionsViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @Bindable
    protected HotlineViewModel mDataContext;
    @Bindable
    protected ContactOptionsViewModel mParentDataContext;
    /**
     * Gives callers direct access to the included hotline-info binding and its views without
     * looking them up.
     */
    @NonNull
    public final O2themeHotlineInfoBinding hotlineInfo;
}
