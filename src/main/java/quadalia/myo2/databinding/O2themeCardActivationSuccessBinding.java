/*
 * Declares the binding type for the o2theme_card_activation_success layout. It exposes the infoLl
 * view and a CardActivationSuccessViewModel data context that subclasses store through
 * setDataContext. The static inflate and bind overloads mirror those of the other card activation
 * bindings, passing the success layout id to inflateInternal or bind and using DataBindingUtil's
 * default component where none is given.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.cardactivation.CardActivationSuccessViewModel;

public abstract class O2themeCardActivationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLl;

  /**
   * Written by the implementing subclass's setDataContext and returned as is by getDataContext;
   * null until one is set.
   */
  @Bindable
  protected CardActivationSuccessViewModel mDataContext;

  protected O2themeCardActivationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLl = infoLl;
  }

  public abstract void setDataContext(@Nullable CardActivationSuccessViewModel dataContext);

  @Nullable
  public CardActivationSuccessViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies the root's layout params, and when attachToParent is true the root is
    // also added to it.
    return ViewDataBinding.<O2themeCardActivationSuccessBinding>inflateInternal(inflater, R.layout.o2theme_card_activation_success, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeCardActivationSuccessBinding>inflateInternal(inflater, R.layout.o2theme_card_activation_success, null, false, component);
  }

  public static O2themeCardActivationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeCardActivationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; bind looks up the binding for the view using the success layout
    // id.
    return (O2themeCardActivationSuccessBinding)bind(component, view, R.layout.o2theme_card_activation_success);
  }
}
