/*
 * The confirmation detail is held in the protected @Bindable mDataContext field. A concrete
 * subclass implements setDataContext, the one entry point this class declares for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_confirmation_detail_template_with_title. Its only variable is the
 * confirmation detail.
 */
public abstract class O2themeConfirmationDetailTemplateWithTitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.utils.order.ConfirmationDetail mDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeConfirmationDetailTemplateWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable quadalia.myo2.utils.order.ConfirmationDetail dataContext);
}
