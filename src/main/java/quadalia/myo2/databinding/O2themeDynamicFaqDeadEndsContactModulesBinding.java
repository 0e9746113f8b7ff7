/*
 * Declares the abstract binding for the contact-modules list layout. Its static inflate and bind
 * factories produce a binding tied to that layout resource. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take a component. These in
 * turn call ViewDataBinding with the layout id. The binding carries one bindable
 * FaqDeadEndsViewModel, whose setter the concrete subclass provides.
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

import quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel;

public abstract class O2themeDynamicFaqDeadEndsContactModulesBinding extends ViewDataBinding {
    @NonNull
    public static O2themeDynamicFaqDeadEndsContactModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeDynamicFaqDeadEndsContactModulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeDynamicFaqDeadEndsContactModulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsContactModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<O2themeDynamicFaqDeadEndsContactModulesBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_modules, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeDynamicFaqDeadEndsContactModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<O2themeDynamicFaqDeadEndsContactModulesBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_modules, null, false, component);
    }
    @Deprecated
    public static O2themeDynamicFaqDeadEndsContactModulesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this same layout for the cast to succeed.
        return (O2themeDynamicFaqDeadEndsContactModulesBinding)bind(component, view, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_modules);
    }

    protected O2themeDynamicFaqDeadEndsContactModulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected FaqDeadEndsViewModel mViewModel;
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ViewModel);
    @Nullable
    public quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel getViewModel() {
        return mViewModel;
    }

}
