/*
 * Abstract binding for the o2theme_esim_profile layout that exposes its fragment container view
 * and has static factories to inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Every path therefore ends in the ViewDataBinding inflate or bind helper with the same
 * layout id.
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

public abstract class O2themeEsimProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  protected O2themeEsimProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once so callers can reach the container without a view lookup; the concrete subclass
    // supplies it from its mapped view array.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static O2themeEsimProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimProfileBinding>inflateInternal(inflater, R.layout.o2theme_esim_profile, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeEsimProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<O2themeEsimProfileBinding>inflateInternal(inflater, R.layout.o2theme_esim_profile, null, false, component);
  }

  public static O2themeEsimProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeEsimProfileBinding)bind(component, view, R.layout.o2theme_esim_profile);
  }
}
