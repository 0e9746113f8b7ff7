/*
 * Abstract binding type for a single reason row, with three bindable variables: the Reason, the
 * parent ReasonInputViewModel and a first-item flag. Subclasses implement the setters, and this
 * class supplies the getters and the static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.o2theme_subscription_suspension_reason_item, the same layout id that the input binding
 * hands to ExtListContainer.bindItems.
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
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

public abstract class O2themeSubscriptionSuspensionReasonItemBinding extends ViewDataBinding {

    /**
     * The row's own item, published under property id 10.
     */
    @Bindable
    protected Reason mDataContext;
    /**
     * The enclosing screen's view model, published under id 29; the implementation takes the row's
     * command from it.
     */
    @Bindable
    protected ReasonInputViewModel mParentDataContext;
    /**
     * Defaults to false until setIsFirstItem is called.
     */
    @Bindable
    protected boolean mIsFirstItem;

    /**
     * The implementation passes 0 local fields, so no slot is observed.
     */
    protected O2themeSubscriptionSuspensionReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.contract.suspension.reasons.Reason DataContext);

    @Nullable
    public Reason getDataContext() {
        return mDataContext;
    }

    public abstract void setParentDataContext(@Nullable quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel ParentDataContext);

    @Nullable
    public ReasonInputViewModel getParentDataContext() {
        return mParentDataContext;
    }

    /**
     * Set true only for the top row; the implementation then hides that row's divider.
     */
    public abstract void setIsFirstItem(boolean IsFirstItem);

    public boolean getIsFirstItem() {
        return mIsFirstItem;
    }

    @NonNull
    public static O2themeSubscriptionSuspensionReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeSubscriptionSuspensionReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeSubscriptionSuspensionReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_suspension_reason_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeSubscriptionSuspensionReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (O2themeSubscriptionSuspensionReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_suspension_reason_item, root, attachToRoot, component);
    }

    public static O2themeSubscriptionSuspensionReasonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeSubscriptionSuspensionReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the reason item layout.
        return (O2themeSubscriptionSuspensionReasonItemBinding)bind(component, view, R.layout.o2theme_subscription_suspension_reason_item);
    }
}
