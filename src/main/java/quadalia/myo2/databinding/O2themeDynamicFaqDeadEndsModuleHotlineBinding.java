/*
 * Declares the binding for the hotline row layout. A HotlineViewModel is the data context and a
 * FaqDeadEndsViewModel the parent context, both held in @Bindable fields whose setters a subclass
 * implements. The static inflate and bind methods obtain the concrete binding for that layout
 * through ViewDataBinding, using the default binding component unless one is passed.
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
import quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel;
import quadalia.myo2.help.zalvara.modules.HotlineViewModel;

public abstract class O2themeDynamicFaqDeadEndsModuleHotlineBinding extends ViewDataBinding {        @Bindable
protected FaqDeadEndsViewModel mParentDataContext;

        @Bindable
protected HotlineViewModel mDataContext;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register.
     */
    protected O2themeDynamicFaqDeadEndsModuleHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setDataContext(@Nullable HotlineViewModel DataContext);

        public abstract void setParentDataContext(@Nullable FaqDeadEndsViewModel ParentDataContext);

        public @Nullable FaqDeadEndsViewModel getParentDataContext() {
        return mParentDataContext;
    }
        public @Nullable HotlineViewModel getDataContext() {
        return mDataContext;
    }
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeDynamicFaqDeadEndsModuleHotlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_dynamic_faq_dead_ends_module_hotline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themeDynamicFaqDeadEndsModuleHotlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_dynamic_faq_dead_ends_module_hotline, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeDynamicFaqDeadEndsModuleHotlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themeDynamicFaqDeadEndsModuleHotlineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_dynamic_faq_dead_ends_module_hotline);
    }
}
