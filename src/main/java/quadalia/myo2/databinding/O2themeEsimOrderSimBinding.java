/*
 * Declares the binding for the o2theme_esim_order_sim layout, exposing its two LinearLayout
 * containers as final fields that the subclass constructor fills in; it defines no variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and uses DataBindingUtil's default component when none is given.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeEsimOrderSimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout esimLowerTabContainer;

  @NonNull
  public final LinearLayout esimOrderSimFragmentContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two containers
   * come from the subclass's view lookup.
   */
  protected O2themeEsimOrderSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout esimLowerTabContainer, LinearLayout esimOrderSimFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimLowerTabContainer = esimLowerTabContainer;
    this.esimOrderSimFragmentContainer = esimOrderSimFragmentContainer;
  }

  @NonNull
  public static O2themeEsimOrderSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderSimBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_sim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderSimBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_sim, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static O2themeEsimOrderSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimOrderSimBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeEsimOrderSimBinding)bind(component, view, R.layout.o2theme_esim_order_sim);
  }
}
