/*
 * Abstract binding for the o2theme_esim_separated_activation_actvity layout that exposes its
 * fragment container view and declares no data variables. Static factories inflate the layout,
 * optionally into a parent, or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default one, so every path ends in the ViewDataBinding
 * inflateInternal or bind helper with this layout id.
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

public abstract class O2themeEsimSeparatedActivationActvityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  protected O2themeEsimSeparatedActivationActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's mapped views; being final, it stays the same view for the
    // lifetime of the binding.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static O2themeEsimSeparatedActivationActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimSeparatedActivationActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<O2themeEsimSeparatedActivationActvityBinding>inflateInternal(inflater, R.layout.o2theme_esim_separated_activation_actvity, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeEsimSeparatedActivationActvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimSeparatedActivationActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that the caller must place.
    return ViewDataBinding.<O2themeEsimSeparatedActivationActvityBinding>inflateInternal(inflater, R.layout.o2theme_esim_separated_activation_actvity, null, false, component);
  }

  public static O2themeEsimSeparatedActivationActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimSeparatedActivationActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeEsimSeparatedActivationActvityBinding)bind(component, view, R.layout.o2theme_esim_separated_activation_actvity);
  }
}
