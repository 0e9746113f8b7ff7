/*
 * Describes the data-bound row for one address service link. It holds three bindable values: the
 * link, a first-row flag and the owning ContractDslServiceViewModel. It also offers static inflate
 * and bind factories for the o2theme_contract_dsl_address_link layout. Getters return the
 * protected fields directly, and the setters are abstract, with
 * O2themeContractDslAddressLinkBindingImpl supplying them. The services binding in this package
 * builds these rows by passing this layout id to ExtListContainer.bindItems.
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
import quadalia.myo2.contract.ContractDslServiceViewModel;
import quadalia.myo2.contract.external.ExternalServiceLink;

public abstract class O2themeContractDslAddressLinkBinding extends ViewDataBinding {
  @Bindable
  protected ExternalServiceLink mDataContext;

  /**
   * Held as a Boolean object rather than a primitive, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  /**
   * The view model that owns the list this row sits in; the row reads its openLink command, not
   * its own link, to react to a tap.
   */
  @Bindable
  protected ContractDslServiceViewModel mParentDataContext;

  /**
   * The local field count sizes the base class's table of observed fields; the implementation
   * passes 0 because this row observes nothing.
   */
  protected O2themeContractDslAddressLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ExternalServiceLink getDataContext() {
    return mDataContext;
  }

  public abstract void setDataContext(@Nullable ExternalServiceLink dataContext);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public ContractDslServiceViewModel getParentDataContext() {
    return mParentDataContext;
  }

  public abstract void setParentDataContext(@Nullable ContractDslServiceViewModel parentDataContext);

  @NonNull
  public static O2themeContractDslAddressLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every short inflate form fills in DataBindingUtil.getDefaultComponent(), so all overloads
    // end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeContractDslAddressLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeContractDslAddressLinkBinding>inflateInternal(inflater, R.layout.o2theme_contract_dsl_address_link, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeContractDslAddressLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeContractDslAddressLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent ViewGroup the inflated view is left unattached, and the caller must add it to
    // a container itself.
    return ViewDataBinding.<O2themeContractDslAddressLinkBinding>inflateInternal(inflater, R.layout.o2theme_contract_dsl_address_link, null, false, component);
  }

  public static O2themeContractDslAddressLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeContractDslAddressLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from o2theme_contract_dsl_address_link.
    return (O2themeContractDslAddressLinkBinding)bind(component, view, R.layout.o2theme_contract_dsl_address_link);
  }
}
