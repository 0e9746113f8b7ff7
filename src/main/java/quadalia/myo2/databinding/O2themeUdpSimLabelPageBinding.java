/*
 * Wraps the layout o2theme_udp_sim_label_page in a typed object that exposes its FrameLayout with
 * id fragment_container. Each static bind or inflate overload either takes a binding component or
 * fills in the default one from DataBindingUtil. It then hands the view or the layout id to the
 * ViewDataBinding base and casts the result to this type. The concrete subclass finds the views
 * and assigns the field.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeUdpSimLabelPageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout marks as fragment_container; never
   * reassigned afterwards.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected O2themeUdpSimLabelPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static O2themeUdpSimLabelPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpSimLabelPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from o2theme_udp_sim_label_page, since the base
    // looks the binding up by that layout id.
    return (O2themeUdpSimLabelPageBinding)bind(component, view, R.layout.o2theme_udp_sim_label_page);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeUdpSimLabelPageBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_page, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeUdpSimLabelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached, so the caller must add it to a
    // hierarchy itself.
    return (O2themeUdpSimLabelPageBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_page, null, false, component);
  }
}
