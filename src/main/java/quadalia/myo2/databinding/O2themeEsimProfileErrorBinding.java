/*
 * Abstract binding for the o2theme_esim_profile_error layout that holds an
 * ESimProfileErrorViewModel as its data context, with static factories to inflate that layout or
 * bind an existing view to it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call the ViewDataBinding inflate and bind helpers.
 * Subclasses implement setDataContext so that assigning a view model also schedules a view update.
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
import quadalia.myo2.esim.profile.ESimProfileErrorViewModel;

public abstract class O2themeEsimProfileErrorBinding extends ViewDataBinding {
  @Bindable
  protected ESimProfileErrorViewModel mDataContext;

  protected O2themeEsimProfileErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable ESimProfileErrorViewModel dataContext);

  @Nullable
  public ESimProfileErrorViewModel getDataContext() {
    // Returns whatever was last assigned, possibly null; reading it does not trigger a binding
    // pass.
    return mDataContext;
  }

  @NonNull
  public static O2themeEsimProfileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimProfileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimProfileErrorBinding>inflateInternal(inflater, R.layout.o2theme_esim_profile_error, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeEsimProfileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimProfileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<O2themeEsimProfileErrorBinding>inflateInternal(inflater, R.layout.o2theme_esim_profile_error, null, false, component);
  }

  public static O2themeEsimProfileErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimProfileErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeEsimProfileErrorBinding)bind(component, view, R.layout.o2theme_esim_profile_error);
  }
}
