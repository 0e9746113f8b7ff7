/*
 * Declares the binding type for the o2theme_card_activation layout and exposes its
 * fragmentContainer view, with static factories that either inflate the layout or bind a view
 * already inflated from it. Each overload ends in the library's inflateInternal or bind with that
 * layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class O2themeCardActivationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the
   * subclass hands in the container view from its binding array.
   */
  protected O2themeCardActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static O2themeCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<O2themeCardActivationBinding>inflateInternal(inflater, R.layout.o2theme_card_activation, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so its root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeCardActivationBinding>inflateInternal(inflater, R.layout.o2theme_card_activation, null, false, component);
  }

  public static O2themeCardActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeCardActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeCardActivationBinding)bind(component, view, R.layout.o2theme_card_activation);
  }
}
