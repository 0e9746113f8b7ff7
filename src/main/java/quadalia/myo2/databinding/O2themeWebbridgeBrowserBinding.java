/*
 * Gives typed access to layout o2theme_webbridge_browser, exposing no view fields and no
 * variables, only static inflate and bind factories. Each factory resolves through ViewDataBinding
 * with R.layout.o2theme_webbridge_browser. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeWebbridgeBrowserBinding extends ViewDataBinding {

  /**
   * The subclass in this document passes zero local fields, as nothing here is observed.
   */
  protected O2themeWebbridgeBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeWebbridgeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeWebbridgeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeWebbridgeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null when nothing is
    // to be attached.
    return ViewDataBinding.<O2themeWebbridgeBrowserBinding>inflateInternal(inflater, R.layout.o2theme_webbridge_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeWebbridgeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back detached and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<O2themeWebbridgeBrowserBinding>inflateInternal(inflater, R.layout.o2theme_webbridge_browser, null, false, component);
  }

  public static O2themeWebbridgeBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeWebbridgeBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeWebbridgeBrowserBinding)bind(component, view, R.layout.o2theme_webbridge_browser);
  }
}
