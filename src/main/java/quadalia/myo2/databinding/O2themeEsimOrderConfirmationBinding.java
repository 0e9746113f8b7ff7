/*
 * Abstract binding for the eSim order confirmation layout that holds the finishedOrders button and
 * a bindable confirmation view model, plus static factories that inflate the layout or attach to
 * an already inflated view. The inflate and bind overloads without a component forward to the
 * component-taking versions with DataBindingUtil's default component. Those call into
 * ViewDataBinding with the layout id. A concrete subclass must implement setViewModel to store the
 * model that getViewModel returns.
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
import quadalia.myo2.esim.orderswap.ESimConfirmationViewModel;

import subclasses.ExtButton;

public abstract class O2themeEsimOrderConfirmationBinding extends ViewDataBinding {

  /**
   * Assigned once from the constructor argument and never replaced, so it points at the same
   * button for the binding's lifetime.
   */
  @NonNull

  public final ExtButton finishedOrders;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel may therefore return
     * null.
     */
    @Bindable
    protected ESimConfirmationViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding and tells it how many observable
     * fields the subclass watches.
     */
    protected O2themeEsimOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,

        ExtButton finishedOrders) {
        super(_bindingComponent, _root, _localFieldCount);

        this.finishedOrders = finishedOrders;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind so the views pick up
     * its values.
     */
    public abstract void setViewModel(@Nullable ESimConfirmationViewModel viewModel);

    @Nullable
    public ESimConfirmationViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static O2themeEsimOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_confirmation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static O2themeEsimOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_confirmation, null, false, component);
  }

  public static O2themeEsimOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, because the layout id selects
    // the binding type returned.
    return (O2themeEsimOrderConfirmationBinding)bind(component, view, R.layout.o2theme_esim_order_confirmation);
  }
}
