/*
 * Declares the abstract data-binding base for the layout R.layout.o2theme_order, with nine final
 * view references and a bindable OrderListViewModel. The static bind and inflate factories without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal for this layout and
 * cast the result to this type. A concrete subclass must implement setDataContext, while
 * getDataContext only returns the field.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.order.list.OrderListViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class O2themeOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabButton finishedOrders;
    @NonNull
    public final TabButton openOrders;
    @NonNull
    public final ExtTextLink orderFaq;
    @NonNull
    public final ExtTextLink orderFaqEmpty;
    @NonNull
    public final LinearLayout orderFragmentContainer;
    @NonNull
    public final RelativeLayout orderListContainer;
    @NonNull
    public final LinearLayout orderListMessageContainer;
    @NonNull
    public final ExtScrollView orderListScroller;
    @NonNull
    public final ExtSegmentedGroup orderSegmentedGroup;
    /**
     * Stays null after construction because the constructor never assigns it; it is protected so
     * the subclass's setter can write it.
     */
    @Bindable
    protected OrderListViewModel mDataContext;

    /**
     * The int goes to ViewDataBinding as the count of observable fields the binding tracks; the
     * views arrive already located by the caller and are stored unchanged.
     */
    protected O2themeOrderBinding(Object obj, View view, int i, TabButton finishedOrders, TabButton openOrders, ExtTextLink orderFaq, ExtTextLink orderFaqEmpty, LinearLayout orderFragmentContainer, RelativeLayout orderListContainer, LinearLayout orderListMessageContainer, ExtScrollView orderListScroller, ExtSegmentedGroup orderSegmentedGroup) {
        super(obj, view, i);
        this.finishedOrders = finishedOrders;
        this.openOrders = openOrders;
        this.orderFaq = orderFaq;
        this.orderFaqEmpty = orderFaqEmpty;
        this.orderFragmentContainer = orderFragmentContainer;
        this.orderListContainer = orderListContainer;
        this.orderListMessageContainer = orderListMessageContainer;
        this.orderListScroller = orderListScroller;
        this.orderSegmentedGroup = orderSegmentedGroup;
    }

    /**
     * Binds a view that was already inflated from o2theme_order, using the default binding
     * component.
     */
    public static O2themeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeOrderBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrderListViewModel getDataContext() {
        return this.mDataContext;
    }

    /**
     * Left to the generated subclass, which decides how a new view model triggers a rebind.
     */
    public abstract void setDataContext(@Nullable OrderListViewModel orderListViewModel);

    @Deprecated
    public static O2themeOrderBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id lets the data-binding runtime pick the binding class for this layout
        // before the cast.
        return (O2themeOrderBinding) bind(obj, view, R.layout.o2theme_order);
    }

    @Deprecated
    @NonNull
    public static O2themeOrderBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeOrderBinding) ViewDataBinding.inflateInternal(inflate, R.layout.o2theme_order, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeOrderBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeOrderBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout
        // params are not resolved against any container.
        return (O2themeOrderBinding) ViewDataBinding.inflateInternal(inflate, R.layout.o2theme_order, (ViewGroup) null, false, component);
    }
}
