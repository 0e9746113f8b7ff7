/*
 * Typed binding for the contracts activity layout, exposing only the fragment container as a final
 * field, with no bound variables. Each static factory passes R.layout.edit_contracts_activity to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those return the concrete subclass.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class EditContractsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container arrives already resolved from the inflated layout; the subclass passes zero
   * local fields because nothing in this layout is observed.
   */
  protected EditContractsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static EditContractsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added under root; with false, root only supplies layout
   * params, if any.
   */
  @Deprecated
  @NonNull
  public static EditContractsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditContractsActivityBinding>inflateInternal(inflater, R.layout.edit_contracts_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditContractsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContractsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<EditContractsActivityBinding>inflateInternal(inflater, R.layout.edit_contracts_activity, null, false, component);
  }

  public static EditContractsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditContractsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only for views inflated from
    // edit_contracts_activity.
    return (EditContractsActivityBinding)bind(component, view, R.layout.edit_contracts_activity);
  }
}
