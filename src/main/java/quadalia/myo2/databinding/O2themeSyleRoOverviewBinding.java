/*
 * Abstract binding for the PIN/PUK overview layout, R.layout.o2theme_pin_puk_overview, carrying a
 * SyleRoOverviewViewModel as its data context. The inflate overloads create the views from that
 * layout, and the bind overloads wrap a view already inflated from it; each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one. The
 * concrete subclass implements setDataContext, and getDataContext reads the protected mDataContext
 * field.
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
import quadalia.myo2.contract.pin_puk_view.SyleRoOverviewViewModel;

public abstract class O2themeSyleRoOverviewBinding extends ViewDataBinding {
  protected O2themeSyleRoOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Declared only here, so the concrete subclass decides how storing the view model triggers a
   * rebind.
   */
  public abstract void setDataContext(@Nullable SyleRoOverviewViewModel dataContext);

  @Nullable
  public SyleRoOverviewViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeSyleRoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSyleRoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeSyleRoOverviewBinding)ViewDataBinding.<O2themeSyleRoOverviewBinding>inflateInternal(inflater, R.layout.o2theme_pin_puk_overview, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeSyleRoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSyleRoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (O2themeSyleRoOverviewBinding)ViewDataBinding.<O2themeSyleRoOverviewBinding>inflateInternal(inflater, R.layout.o2theme_pin_puk_overview, null, false, component);
  }

  public static O2themeSyleRoOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeSyleRoOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the overview layout id, so view must come from that layout.
    return (O2themeSyleRoOverviewBinding)bind(component, view, R.layout.o2theme_pin_puk_overview);
  }

  @Bindable
  protected SyleRoOverviewViewModel mDataContext;
}
