/*
 * Declares the typed binding for the prepaid SIM activation layout. The static inflate and bind
 * methods create or attach an instance for that layout, and subclasses supply setDataContext to
 * push a PrePaidZalviLiaViewModel into the views.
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
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaViewModel;

public abstract class O2themePrepaidZalviLiaBinding extends ViewDataBinding {
  @NonNull
  public static O2themePrepaidZalviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themePrepaidZalviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<O2themePrepaidZalviLiaBinding>inflateInternal(inflater, R.layout.o2theme_prepaid_sim_activation, root, attachToRoot, component);
  }

  @NonNull
  public static O2themePrepaidZalviLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themePrepaidZalviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<O2themePrepaidZalviLiaBinding>inflateInternal(inflater, R.layout.o2theme_prepaid_sim_activation, null, false, component);
  }

  public static O2themePrepaidZalviLiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themePrepaidZalviLiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on that layout
    // matching.
    return (O2themePrepaidZalviLiaBinding)bind(component, view, R.layout.o2theme_prepaid_sim_activation);
  }

  /**
   * Bindable, so notifyPropertyChanged for this property reaches observers; the subclass sets it
   * in setDataContext.
   */
  @Bindable
  protected PrePaidZalviLiaViewModel mDataContext;

  protected O2themePrepaidZalviLiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable PrePaidZalviLiaViewModel dataContext);

  @Nullable
  public PrePaidZalviLiaViewModel getDataContext() {
    return mDataContext;
  }
}
