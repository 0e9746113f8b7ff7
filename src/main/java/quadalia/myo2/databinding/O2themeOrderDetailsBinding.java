/*
 * Abstract binding type for the o2theme_order_details layout; it exposes the layout's one bound
 * view, fragmentHolder, and offers static factories. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal with that layout id; bind does the same for an existing view.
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

public abstract class O2themeOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentHolder;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; fragmentHolder
   * is stored as the subclass passes it in.
   */
  protected O2themeOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static O2themeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderDetailsBinding>inflateInternal(inflater, R.layout.o2theme_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and is left without layout params from a
    // parent.
    return ViewDataBinding.<O2themeOrderDetailsBinding>inflateInternal(inflater, R.layout.o2theme_order_details, null, false, component);
  }

  public static O2themeOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeOrderDetailsBinding)bind(component, view, R.layout.o2theme_order_details);
  }
}
