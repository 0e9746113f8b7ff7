/*
 * Binds the order list fragment layout to an OrderListViewModel, exposing the layout's views as
 * public final fields. The static inflate and bind factories all load or attach
 * R.layout.o2theme_order_list_fragment through ViewDataBinding and return a concrete subclass.
 * That subclass implements setDataContext, stores the model in mDataContext and drives the views.
 * The model can be read back through getDataContext.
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

public abstract class O2themeOrderListFragmentBinding extends ViewDataBinding {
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
   * Holds the model most recently passed to setDataContext; it stays null until a model is set,
   * and getDataContext returns it unchanged.
   */
  @Bindable
  protected OrderListViewModel mDataContext;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the slots of the subclass's bindings array and are stored once, so
   * the fields never change after construction.
   */
  protected O2themeOrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabButton finishedOrders, TabButton openOrders, ExtTextLink orderFaq, ExtTextLink orderFaqEmpty,
      LinearLayout orderFragmentContainer, RelativeLayout orderListContainer,
      LinearLayout orderListMessageContainer, ExtScrollView orderListScroller,
      ExtSegmentedGroup orderSegmentedGroup) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setDataContext(@Nullable OrderListViewModel dataContext);

  @Nullable
  public OrderListViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated layout is added to root at once.
   */
  @NonNull
  public static O2themeOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root is created detached and its layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static O2themeOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads pass a DataBindingComponent that supplies binding adapters; the
    // other overloads use the default component.
    return ViewDataBinding.<O2themeOrderListFragmentBinding>inflateInternal(inflater, R.layout.o2theme_order_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderListFragmentBinding>inflateInternal(inflater, R.layout.o2theme_order_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated o2theme_order_list_fragment layout, because the cast
   * result is checked against that layout id.
   */
  public static O2themeOrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeOrderListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked here; a view from another layout fails inside bind, before it reaches
    // this cast.
    return (O2themeOrderListFragmentBinding)bind(component, view, R.layout.o2theme_order_list_fragment);
  }
}
