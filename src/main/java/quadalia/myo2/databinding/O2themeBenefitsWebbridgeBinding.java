/*
 * Declares the typed holder for the o2theme_benefits_webbridge layout. It has no view fields and
 * no bindable variables, so it only offers static factories that inflate the layout or wrap a view
 * already inflated from it.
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

/** generated from {@link R.layout#o2theme_benefits_webbridge} */
public abstract class O2themeBenefitsWebbridgeBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the Impl passes a local field count of 0 because nothing is
   * observed.
   */
  protected O2themeBenefitsWebbridgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  /**
   * Uses the default component. The view is added to root only when attachToRoot is true;
   * otherwise root supplies only layout parameters.
   */
  @NonNull
  public static O2themeBenefitsWebbridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBenefitsWebbridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeBenefitsWebbridgeBinding>inflateInternal(inflater, R.layout.o2theme_benefits_webbridge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static O2themeBenefitsWebbridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBenefitsWebbridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeBenefitsWebbridgeBinding>inflateInternal(inflater, R.layout.o2theme_benefits_webbridge, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static O2themeBenefitsWebbridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeBenefitsWebbridgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeBenefitsWebbridgeBinding)bind(component, view, R.layout.o2theme_benefits_webbridge);
  }
}
