/*
 * Declares the typed handle for the o2theme_add_device layout and exposes its fragment_container
 * and lower_tab_container views as LinearLayout fields. Every static factory ends in
 * inflateInternal or the inherited bind lookup with that same layout resource. The overloads
 * without a component argument only add the default component from DataBindingUtil. The Impl class
 * pulls both containers out of the view hierarchy and passes them to this constructor.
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

public abstract class O2themeAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout lowerTabContainer;

  /**
   * The Impl subclass passes 0 for _localFieldCount, because this layout observes no values.
   */
  protected O2themeAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, LinearLayout lowerTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.lowerTabContainer = lowerTabContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static O2themeAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent supplies layout parameters for the root view.
   */
  @NonNull
  public static O2themeAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated o2theme_add_device layout.
   */
  public static O2themeAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceBinding>inflateInternal(inflater, R.layout.o2theme_add_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceBinding>inflateInternal(inflater, R.layout.o2theme_add_device, null, false, component);
  }

  @Deprecated
  public static O2themeAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (O2themeAddDeviceBinding)bind(component, view, R.layout.o2theme_add_device);
  }
}
