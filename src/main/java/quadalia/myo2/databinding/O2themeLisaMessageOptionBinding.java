/*
 * Gives typed access to the views of the o2theme_lisa_message_option layout and holds two bound
 * view models: the row's own LisaMessageOptionViewModel and the enclosing LisaViewModel. The
 * static inflate and bind methods build or attach a binding for that layout. Each shorter overload
 * fills in the default binding component and delegates to the deprecated form that takes an
 * explicit component. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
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
import quadalia.myo2.lisa.vm.LisaMessageOptionViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;

public abstract class O2themeLisaMessageOptionBinding extends ViewDataBinding {
  /**
   * Option view model for this row, assigned by the subclass setter and returned unchanged by
   * getDataContext.
   */
  @Bindable
  protected LisaMessageOptionViewModel mDataContext;

  /**
   * Enclosing view model, bound separately so the row can reach state held outside its own option.
   */
  @Bindable
  protected LisaViewModel mParentDataContext;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected O2themeLisaMessageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark it changed, so the next rebind refreshes the views
   * that depend on it.
   */
  public abstract void setDataContext(@Nullable LisaMessageOptionViewModel dataContext);

  @Nullable
  public LisaMessageOptionViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable LisaViewModel parentDataContext);

  @Nullable
  public LisaViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeLisaMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeLisaMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static O2themeLisaMessageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeLisaMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through ViewDataBinding, so the object returned is the binding built for this
    // layout id.
    return ViewDataBinding.<O2themeLisaMessageOptionBinding>inflateInternal(inflater, R.layout.o2theme_lisa_message_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeLisaMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeLisaMessageOptionBinding>inflateInternal(inflater, R.layout.o2theme_lisa_message_option, null, false, component);
  }

  @Deprecated
  public static O2themeLisaMessageOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view before it is
    // cast to this type.
    return (O2themeLisaMessageOptionBinding)bind(component, view, R.layout.o2theme_lisa_message_option);
  }
}
