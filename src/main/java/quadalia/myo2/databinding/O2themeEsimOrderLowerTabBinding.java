/*
 * Abstract binding for the eSim order lower-tab layout that holds the esimOrderLowerTabContinueBtn
 * button and a bindable EObdaVikLowerTabViewModel. Static factories either inflate the layout or
 * attach to an already inflated view. Overloads without a component forward to the
 * component-taking versions with DataBindingUtil's default component, and those call
 * ViewDataBinding with the lower-tab layout id. A concrete subclass must implement setViewModel to
 * store the model that getViewModel returns.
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
import quadalia.myo2.esim.orderswap.EObdaVikLowerTabViewModel;

import subclasses.ExtButton;

public abstract class O2themeEsimOrderLowerTabBinding extends ViewDataBinding {

  /**
   * Set once from the constructor argument and never reassigned.
   */
  @NonNull

  public final ExtButton esimOrderLowerTabContinueBtn;

    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected EObdaVikLowerTabViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields
     * the subclass watches.
     */
    protected O2themeEsimOrderLowerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,

        ExtButton esimOrderLowerTabContinueBtn) {
        super(_bindingComponent, _root, _localFieldCount);

        this.esimOrderLowerTabContinueBtn = esimOrderLowerTabContinueBtn;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EObdaVikLowerTabViewModel viewModel);

    @Nullable
    public EObdaVikLowerTabViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static O2themeEsimOrderLowerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderLowerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderLowerTabBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_lower_tab, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeEsimOrderLowerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderLowerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderLowerTabBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_lower_tab, null, false, component);
  }

  public static O2themeEsimOrderLowerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimOrderLowerTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the lower-tab layout, since the layout id
    // decides the binding type returned.
    return (O2themeEsimOrderLowerTabBinding)bind(component, view, R.layout.o2theme_esim_order_lower_tab);
  }
}
