/*
 * Declares the typed handle for the order list entry layout: the views other code positions or
 * reads (two anchors, the button, the status divider and the status view) and two bindable
 * variables, an entry model and its parent list view model. The static inflate and bind methods
 * hand R.layout.o2theme_order_list_entry to ViewDataBinding and cast the result, so the concrete
 * subclass that the data binding setup creates for that layout must supply the setters and the
 * binding logic.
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
import quadalia.myo2.order.list.OrderListEntryModel;
import quadalia.myo2.order.list.OrderListViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class O2themeOrderListEntryBinding extends ViewDataBinding {
    @NonNull
    public final View anchorView;
    @NonNull
    public final View bottomAnchorView;
    @NonNull
    public final ExtButton button;

    @Bindable
    protected OrderListEntryModel mDataContext;
    @Bindable
    protected OrderListViewModel mParentDataContext;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final ExtLinearLayout statusView;

    /**
     * Receives views the subclass has already located in the inflated layout; i is the count of
     * observable local fields passed on to ViewDataBinding.
     */
    protected O2themeOrderListEntryBinding(Object obj, View view, int i, View view2, View view3, ExtButton extButton, View view4, ExtLinearLayout extLinearLayout) {
        super(obj, view, i);
        this.anchorView = view2;
        this.bottomAnchorView = view3;
        this.button = extButton;
        this.statusDivider = view4;
        this.statusView = extLinearLayout;
    }

    /**
     * Implementations store the value and schedule a rebind; the field mDataContext is what the
     * getter below returns.
     */
    public abstract void setDataContext(@Nullable OrderListEntryModel orderListEntryModel);

    public abstract void setParentDataContext(@Nullable OrderListViewModel orderListViewModel);

    /**
     * Returns null until a model has been set, or after null was set.
     */
    @Nullable public OrderListEntryModel getDataContext() {
        return this.mDataContext;
    }

    @Nullable public OrderListViewModel getParentDataContext() {
        return this.mParentDataContext;
    }

    /**
     * z is attachToParent; when true the inflated row is added to viewGroup immediately.
     */
    @NonNull
    public static O2themeOrderListEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeOrderListEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only because the binding created for this layout subclasses this type.
        return (O2themeOrderListEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.o2theme_order_list_entry, viewGroup, z, obj);
    }

    @NonNull
    public static O2themeOrderListEntryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeOrderListEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and never attaches, so layout params from a parent are not
        // applied.
        return (O2themeOrderListEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.o2theme_order_list_entry, null, false, obj);
    }

    public static O2themeOrderListEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeOrderListEntryBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from o2theme_order_list_entry, otherwise the lookup by
        // layout id yields no binding of this type.
        return (O2themeOrderListEntryBinding) ViewDataBinding.bind(obj, view, R.layout.o2theme_order_list_entry);
    }
}
