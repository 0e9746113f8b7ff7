/*
 * Declares the abstract binding for the forgotten-password screen layout, whose one publicly
 * exposed view is the FrameLayout fragmentContainer. It declares no data variables, and the
 * constructor receives the container from the subclass. The short inflate and bind overloads use
 * DataBindingUtil's default component. They defer to the deprecated overloads, which inflate or
 * bind R.layout.o2theme_forgotten_password.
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

public abstract class O2themeForgottenPasswordBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and final, so it keeps pointing at the same view for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  protected O2themeForgottenPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static O2themeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeForgottenPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeForgottenPasswordBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view to its
    // container.
    return ViewDataBinding.<O2themeForgottenPasswordBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password, null, false, component);
  }

  @Deprecated
  public static O2themeForgottenPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pair the view with this layout's binding before the cast.
    return (O2themeForgottenPasswordBinding)bind(component, view, R.layout.o2theme_forgotten_password);
  }
}
