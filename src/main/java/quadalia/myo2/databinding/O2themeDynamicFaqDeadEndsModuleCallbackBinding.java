/*
 * Declares the abstract binding for the FAQ dead-end callback module layout. It provides static
 * inflate and bind factories on the same pattern as the other bindings here, routing through
 * DataBindingUtil's default component to ViewDataBinding with the layout id. It exposes two
 * ImageViews supplied by the subclass constructor. It also declares two bindable variables, a
 * CallbackViewModel data context and a FaqDeadEndsViewModel parent data context. This is the same
 * data/parent pairing the contact-module holder uses.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class O2themeDynamicFaqDeadEndsModuleCallbackBinding extends ViewDataBinding {
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<O2themeDynamicFaqDeadEndsModuleCallbackBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_module_callback, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeDynamicFaqDeadEndsModuleCallbackBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_module_callback, null, false, component);
    }
    @Deprecated
    public static O2themeDynamicFaqDeadEndsModuleCallbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that is expected to be the root of this layout.
        return (O2themeDynamicFaqDeadEndsModuleCallbackBinding)bind(component, view, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_module_callback);
    }

    /**
     * The two ImageViews arrive already located by the subclass from the inflated hierarchy.
     */
    protected O2themeDynamicFaqDeadEndsModuleCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView callbackDeadEndChevron, ImageView callbackDeadEndIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view fields are final, so they are fixed for the binding's lifetime.
        this.callbackDeadEndChevron = callbackDeadEndChevron;
        this.callbackDeadEndIcon = callbackDeadEndIcon;
    }
    @NonNull
    public final ImageView callbackDeadEndChevron;
    @NonNull
    public final ImageView callbackDeadEndIcon;
    /**
     * Read through getDataContext, and null until setDataContext runs.
     */
    @Bindable
    protected quadalia.myo2.help.zalvara.modules.CallbackViewModel mDataContext;
    /**
     * Read through getParentDataContext, and null until setParentDataContext runs.
     */
    @Bindable
    protected quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel mParentDataContext;
    /**
     * Implementations record the value, mark it dirty and schedule a rebind.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.help.zalvara.modules.CallbackViewModel DataContext);

    @Nullable
    public quadalia.myo2.help.zalvara.modules.CallbackViewModel getDataContext() {
        return mDataContext;
    }

    /**
     * Implementations record the parent model, mark it dirty and schedule a rebind, independently
     * of the data context.
     */
    public abstract void setParentDataContext(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ParentDataContext);

    @Nullable
    public quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel getParentDataContext() {
        return mParentDataContext;
    }

}
