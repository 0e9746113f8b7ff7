/*
 * Abstract binding for the eSIM activation layout, with no bindable variables and a single
 * LinearLayout container exposed as a final field. The static inflate and bind overloads create or
 * attach the concrete binding for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept one from the caller.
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

public abstract class O2themeEsimActivationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout esimActivationFragmentContainer;

  /**
   * Receives the container view from the subclass constructor and passes the registration slot
   * count on to ViewDataBinding.
   */
  protected O2themeEsimActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout esimActivationFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimActivationFragmentContainer = esimActivationFragmentContainer;
  }

  @NonNull
  public static O2themeEsimActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<O2themeEsimActivationBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeEsimActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<O2themeEsimActivationBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation, null, false, component);
  }

  public static O2themeEsimActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding for the given view.
    return (O2themeEsimActivationBinding)bind(component, view, R.layout.o2theme_esim_activation);
  }
}
