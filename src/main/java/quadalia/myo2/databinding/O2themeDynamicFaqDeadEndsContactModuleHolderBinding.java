/*
 * Two @Bindable fields hold the module and its parent dead-ends view model. Each has its own
 * abstract setter, so they can be supplied independently; a concrete subclass implements both.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_dynamic_faq_dead_ends_contact_module_holder: a contact module and its parent
 * dead-ends view model.
 */
public abstract class O2themeDynamicFaqDeadEndsContactModuleHolderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.help.zalvara.modules.ContactModuleViewModel mDataContext;
    /**
     * Kept apart from mDataContext so the item can reach the parent screen's view model as well as
     * its own module.
     */
    @Bindable
    protected quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel mParentDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeDynamicFaqDeadEndsContactModuleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable quadalia.myo2.help.zalvara.modules.ContactModuleViewModel dataContext);

    public abstract void setParentDataContext(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel parentDataContext);
}
