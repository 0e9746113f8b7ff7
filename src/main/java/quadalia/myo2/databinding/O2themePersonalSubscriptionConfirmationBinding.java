/*
 * Declares the binding type for the o2theme_personal_subscription_confirmation layout, which
 * carries one bindable UpdateConfirmationViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already
 * inflated instead. The setter is abstract, so a concrete subclass decides how a new view model
 * leads to rebinding.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.veldeRia.UpdateConfirmationViewModel;

public abstract class O2themePersonalSubscriptionConfirmationBinding extends ViewDataBinding {
  /**
   * Backing field read by getDataContext; nothing in this class writes it, so storing a value is
   * up to the subclass's setDataContext.
   */
  @Bindable
  protected UpdateConfirmationViewModel mDataContext;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected O2themePersonalSubscriptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable UpdateConfirmationViewModel dataContext);

  @Nullable
  public UpdateConfirmationViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themePersonalSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themePersonalSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, with root null and attachToRoot false, so the caller adds the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themePersonalSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themePersonalSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_personal_subscription_confirmation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themePersonalSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themePersonalSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_personal_subscription_confirmation, root, attachToRoot, component);
  }

  public static O2themePersonalSubscriptionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themePersonalSubscriptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (O2themePersonalSubscriptionConfirmationBinding)bind(component, view, R.layout.o2theme_personal_subscription_confirmation);
  }
}
