/*
 * Declares the binding type for the national usage details layout. It holds one
 * NationalNgDetailViewModel as its bound data and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the layout id to the ViewDataBinding internals, while a concrete subclass
 * supplies setDataContext and the view updates.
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
import quadalia.myo2.mibevo.details.detailsNg.national.NationalNgDetailViewModel;

public abstract class O2themeMibevoDetailsNgocsNationalUsageBinding extends ViewDataBinding {
  /**
   * Read back by getDataContext; only subclasses write it, through setDataContext.
   */
  @Bindable
  protected NationalNgDetailViewModel mDataContext;

  protected O2themeMibevoDetailsNgocsNationalUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can mark its data dirty and request a rebind as well as
   * storing the field.
   */
  public abstract void setDataContext(@Nullable NationalNgDetailViewModel dataContext);

  @Nullable
  public NationalNgDetailViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeMibevoDetailsNgocsNationalUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMibevoDetailsNgocsNationalUsageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailsNgocsNationalUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new hierarchy is returned detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<O2themeMibevoDetailsNgocsNationalUsageBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_national_usage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailsNgocsNationalUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeMibevoDetailsNgocsNationalUsageBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_national_usage, root, attachToRoot, component);
  }

  public static O2themeMibevoDetailsNgocsNationalUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMibevoDetailsNgocsNationalUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id, so the view passed in should be the root of a
    // hierarchy inflated from that layout.
    return (O2themeMibevoDetailsNgocsNationalUsageBinding)bind(component, view, R.layout.o2theme_mibevo_details_ngocs_national_usage);
  }
}
