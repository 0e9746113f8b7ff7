/*
 * Abstract binding for the base activity layout with an alert container. It exposes that layout's
 * FrameLayout as fragmentContainer and declares no bindable variables. Static factories inflate
 * the layout or attach to an existing view. The one-argument forms supply DataBindingUtil's
 * default component and pass to the deprecated overloads, which give the layout id to
 * ViewDataBinding.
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

public abstract class O2themeActivityBaseLayoutWithAlertContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container view arrives already resolved from the inflated layout, and the base class
   * receives the local field count.
   */
  protected O2themeActivityBaseLayoutWithAlertContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static O2themeActivityBaseLayoutWithAlertContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeActivityBaseLayoutWithAlertContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static O2themeActivityBaseLayoutWithAlertContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeActivityBaseLayoutWithAlertContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root.
    return ViewDataBinding.<O2themeActivityBaseLayoutWithAlertContainerBinding>inflateInternal(inflater, R.layout.o2theme_activity_base_layout_with_alert_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeActivityBaseLayoutWithAlertContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to place.
    return ViewDataBinding.<O2themeActivityBaseLayoutWithAlertContainerBinding>inflateInternal(inflater, R.layout.o2theme_activity_base_layout_with_alert_container, null, false, component);
  }

  @Deprecated
  public static O2themeActivityBaseLayoutWithAlertContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this class's layout id.
    return (O2themeActivityBaseLayoutWithAlertContainerBinding)bind(component, view, R.layout.o2theme_activity_base_layout_with_alert_container);
  }
}
