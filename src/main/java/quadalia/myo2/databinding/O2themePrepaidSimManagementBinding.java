/*
 * Binds the prepaid SIM management layout to a PrepaidSimManagementViewModel. The static inflate
 * and bind methods create the concrete binding for that layout. Callers then pass the view model
 * to setDataContext, and getDataContext returns whatever was last stored in mDataContext. Every
 * instance is a subclass, because the class is abstract, and that subclass's setDataContext
 * performs the view updates.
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
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel;

import velsalix.ExtTextLink;

public abstract class O2themePrepaidSimManagementBinding extends ViewDataBinding {
  /**
   * This is the only layout view exposed to callers. The constructor receives it, so it is set for
   * as long as the binding exists.
   */
  @NonNull
  public final ExtTextLink thirdPartyEntry;

  /**
   * This field holds the bound view model. The implementing setDataContext writes it, and
   * getDataContext reads it back; it is null until a model is set.
   */
  @Bindable
  protected PrepaidSimManagementViewModel mDataContext;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the implementing class passes 2.
   */
  protected O2themePrepaidSimManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink thirdPartyEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdPartyEntry = thirdPartyEntry;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind rather than
   * updating views at once.
   */
  public abstract void setDataContext(@Nullable PrepaidSimManagementViewModel dataContext);

  @Nullable
  public PrepaidSimManagementViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themePrepaidSimManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themePrepaidSimManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themePrepaidSimManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themePrepaidSimManagementBinding>inflateInternal(inflater, R.layout.o2theme_prepaid_sim_management, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themePrepaidSimManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themePrepaidSimManagementBinding>inflateInternal(inflater, R.layout.o2theme_prepaid_sim_management, root, attachToRoot, component);
  }

  public static O2themePrepaidSimManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themePrepaidSimManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout. bind looks up or creates the
    // binding for that layout id.
    return (O2themePrepaidSimManagementBinding)bind(component, view, R.layout.o2theme_prepaid_sim_management);
  }
}
